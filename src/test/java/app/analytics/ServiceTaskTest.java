/*
 * Checks that DelayedServiceTask disconnects or warns by mode once its scheduler runs it, and that
 * ServiceConnector's accessors return the context's components only while they are initialized.
 */
package app.analytics;

import static org.junit.Assert.*;

import android.os.Binder;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServiceTaskTest {
    private final MeasurementContext context = new MeasurementContext(RuntimeEnvironment.getApplication());
    private final ServiceConnector connector = context.getServiceConnector();

    @Test
    public void delayedTaskDisconnectsOrWarns() throws Exception {
        connector.service = new Binder();
        // get blocks until the task has run on the worker thread, so the asserts see its effect.
        new DelayedServiceTask(connector, context.taskScheduler, 0).schedule(10).get();
        assertFalse(connector.isConnected());
        // Mode 1 logs the long-queue warning at WARN under Logger.TAG.
        new DelayedServiceTask(connector, context.taskScheduler, 1).schedule(0).get();
        assertTrue(ShadowLog.getLogsForTag(Logger.TAG).contains(
                new ShadowLog.LogItem(Log.WARN, Logger.TAG, "Tasks have been queued for a long time", null)));
    }

    @Test
    public void accessorsNeedInitializedComponents() {
        assertSame(context.clientHelper, connector.getClientHelper());
        assertSame(context.eventStore, connector.getEventStore());
        assertSame(context.sessionTracker, connector.getSessionTracker());
        assertSame(context.powerHelper, connector.getPowerHelper());
        assertSame(context.appInfo, connector.getAppInfo());
        assertSame(connector, connector.getServiceConnector());
        // The test thread is not the worker, so this throws.
        assertThrows(IllegalStateException.class, connector::requireWorkerThread);
        // Clearing the flag is enough for the accessor to throw, even though the component still
        // exists.
        context.eventStore.initialized = false;
        assertThrows(IllegalStateException.class, connector::getEventStore);
    }
}
