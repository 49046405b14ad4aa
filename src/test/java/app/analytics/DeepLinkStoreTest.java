/*
 * Checks DeepLinkStore against a real MeasurementContext. Storing runs only on the worker thread
 * and writes nothing for an empty bundle or while measurement is disabled. A refresh is due only
 * after the configured interval, and verbose logging depends on the log level and customValue.
 */
package app.analytics;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkStoreTest {
    private final MeasurementContext context = new MeasurementContext(RuntimeEnvironment.getApplication());
    private final DeepLinkStore store = new DeepLinkStore(context);

    private void storeOnWorker(Bundle bundle) throws Exception {
        // Waiting on the future makes the store finish on the worker thread before the test reads
        // preferences.
        context.taskScheduler.schedule(() -> store.storeDeepLink(null, bundle), 0).get();
    }

    @Test
    public void storeDeepLink() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("a", "1");
        assertThrows(IllegalStateException.class, () -> store.storeDeepLink(null, bundle));
        storeOnWorker(new Bundle());
        context.disabled = true;
        storeOnWorker(bundle);
        assertTrue(context.appPreferences.getPrefs().getAll().isEmpty());

        context.disabled = false;
        long before = System.currentTimeMillis();
        storeOnWorker(bundle);
        // A bundle holding a=1 is stored as auto?a=1.
        assertEquals("auto?a=1", context.appPreferences.getPrefs().getString("deep_link", null));
        assertTrue(context.appPreferences.deepLinkTimestamp.get() >= before);
    }

    @Test
    public void isRefreshDue() {
        // With no timestamp stored, StoredLong reads 0 and no refresh is due.
        assertFalse(store.isRefreshDue());
        context.appPreferences.deepLinkTimestamp.set(System.currentTimeMillis());
        assertFalse(store.isRefreshDue());
        // Going one second past the one-day interval makes a refresh due.
        context.appPreferences.deepLinkTimestamp.set(System.currentTimeMillis() - AnalyticsConfig.REFRESH_INTERVAL.defaultValue - 1000);
        assertTrue(store.isRefreshDue());
    }

    @Test
    public void shouldLogVerbose() {
        assertFalse(store.shouldLogVerbose());
        ShadowLog.setLoggable(Logger.TAG, Log.DEBUG);
        assertTrue(store.shouldLogVerbose());
        context.customValue = "custom";
        assertFalse(store.shouldLogVerbose());
    }
}
