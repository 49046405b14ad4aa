/*
 * Gives analytics components typed access to the MeasurementContext that owns them by casting the
 * inherited owner field on every call. The component getters pass the field to
 * MeasurementContext.requireInitialized before returning it. getAppInfo and getServiceConnector
 * defer entirely to the context's own getters. requireWorkerThread checks that the context's task
 * scheduler exists and then lets the scheduler check the calling thread.
 */
package app.analytics;

import base.ScopedComponent;

public abstract class BaseAnalytics extends ScopedComponent {
    @Override
    public final void requireWorkerThread() {
        // An owner that is not a MeasurementContext makes this cast, and every getter below, throw
        // ClassCastException.
        MeasurementContext measurementContext = (MeasurementContext) this.owner;
        TaskScheduler taskScheduler = measurementContext.taskScheduler;
        MeasurementContext.requireComponent(taskScheduler);
        taskScheduler.requireWorkerThread();
    }

    public final AppInfoProvider getAppInfo() {
        return ((MeasurementContext) this.owner).getAppInfo();
    }

    public final ClientHelper getClientHelper() {
        MeasurementContext measurementContext = (MeasurementContext) this.owner;
        MeasurementContext.requireInitialized(measurementContext.clientHelper);
        return measurementContext.clientHelper;
    }

    public final EventStore getEventStore() {
        MeasurementContext measurementContext = (MeasurementContext) this.owner;
        MeasurementContext.requireInitialized(measurementContext.eventStore);
        return measurementContext.eventStore;
    }

    public final SessionTracker getSessionTracker() {
        MeasurementContext measurementContext = (MeasurementContext) this.owner;
        MeasurementContext.requireInitialized(measurementContext.sessionTracker);
        return measurementContext.sessionTracker;
    }

    public final PowerHelper getPowerHelper() {
        MeasurementContext measurementContext = (MeasurementContext) this.owner;
        MeasurementContext.requireInitialized(measurementContext.powerHelper);
        return measurementContext.powerHelper;
    }

    public final ServiceConnector getServiceConnector() {
        return ((MeasurementContext) this.owner).getServiceConnector();
    }
}
