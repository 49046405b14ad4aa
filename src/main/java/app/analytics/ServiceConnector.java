/*
 * Tracks the bound service as a nullable binder, connected exactly while it is set, and hands out
 * the owner's logger after checking it exists.
 */
package app.analytics;

import android.os.IBinder;

public final class ServiceConnector extends BaseAnalytics {
    // The bound service, null when not connected.
    public IBinder service;

    public boolean isConnected() {
        return this.service != null;
    }

    public void disconnect() {
        this.service = null;
    }

    public Logger getLogger() {
        Logger logger = ((MeasurementContext) this.owner).logger;
        MeasurementContext.requireComponent(logger);
        return logger;
    }
}
