/*
 * Saves a deep link built from a path and a bundle into app preferences, together with the time it
 * was saved. Later calls use that time to decide whether a refresh is due. storeDeepLink writes
 * both value and timestamp, while hasStoredTimestamp and isRefreshDue read only the timestamp.
 */
package app.analytics;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public final class DeepLinkStore {
    public final MeasurementContext context;

    public DeepLinkStore(MeasurementContext context) {
        this.context = context;
    }

    /**
     * Must run on the scheduler's worker thread, and does nothing when the context is disabled or
     * the bundle is empty. Each bundle key becomes a query parameter after the path, and a null or
     * empty path becomes auto. For example, a null path with a bundle mapping a to the string 1
     * yields auto?a=1.
     */
    public final void storeDeepLink(String path, Bundle bundle) {
        MeasurementContext context = this.context;
        TaskScheduler taskScheduler = context.taskScheduler;
        MeasurementContext.requireComponent(taskScheduler);
        taskScheduler.requireWorkerThread();
        if (context.isDisabled()) {
            return;
        }
        String uri = null;
        if (!bundle.isEmpty()) {
            if (path == null || path.isEmpty()) {
                path = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (String paramKey : bundle.keySet()) {
                builder.appendQueryParameter(paramKey, bundle.getString(paramKey));
            }
            uri = builder.build().toString();
        }
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        AppPreferences prefs = context.appPreferences;
        MeasurementContext.requireReady(prefs);
        prefs.deepLinkValue.setStoredValue(uri);
        MeasurementContext.requireReady(prefs);
        context.clock.getClass();
        // The time comes from the system wall clock, and the clock field is only checked for null.
        // It is written after the value.
        prefs.deepLinkTimestamp.set(System.currentTimeMillis());
    }

    public final boolean shouldLogVerbose() {
        MeasurementContext context = this.context;
        // Returns true only when there is no custom value and the logger accepts DEBUG.
        if (TextUtils.isEmpty(context.customValue)) {
            Logger logger = context.logger;
            MeasurementContext.requireComponent(logger);
            if (logger.isLoggable(Log.DEBUG)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasStoredTimestamp() {
        AppPreferences prefs = this.context.appPreferences;
        MeasurementContext.requireReady(prefs);
        // A zero or negative timestamp counts as nothing stored.
        return prefs.deepLinkTimestamp.get() > 0;
    }

    public final boolean isRefreshDue() {
        if (!hasStoredTimestamp()) {
            return false;
        }
        MeasurementContext context = this.context;
        context.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        AppPreferences prefs = context.appPreferences;
        MeasurementContext.requireReady(prefs);
        // Due only when strictly more than the configured interval has passed. With an interval of
        // 1000 and a stored time of 5000, a current time of 6000 gives false and 6001 gives true.
        return currentTimeMillis - prefs.deepLinkTimestamp.get() > context.config.getLongFlag(null, AnalyticsConfig.REFRESH_INTERVAL);
    }

    /**
     * The int argument is ignored.
     */
    public DeepLinkStore(MeasurementContext context, int i) {
        this.context = context;
    }
}
