package app.analytics;

import android.content.Context;

import packages.PackageManagers;

public final class PlayStoreCheck {
    public final MeasurementContext measurementContext;

    public PlayStoreCheck(ContextHolder contextHolder) {
        this.measurementContext = contextHolder.measurementContext;
    }

    /**
     * Returns false when no package manager is available or any lookup fails, because a failure
     * counts as version 0. The threshold is inclusive, so 80837300 passes.
     */
    public final boolean isPlayStoreCompatible() {
        int versionCode;
        MeasurementContext measurementContext = this.measurementContext;
        try {
            Context context = measurementContext.appContext;
            androidx.emoji2.text.p_2 packageWrapper = PackageManagers.get(context);
            if (packageWrapper == null) {
                Logger logger = measurementContext.logger;
                MeasurementContext.requireComponent(logger);
                logger.generalLogger.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            versionCode = packageWrapper.c("com.android.vending", 128).versionCode;
        } catch (Exception e) {
            Logger logger2 = measurementContext.logger;
            MeasurementContext.requireComponent(logger2);
            logger2.generalLogger.logWithValue(e, "Failed to retrieve Play Store version for Install Referrer");
            versionCode = 0;
        }
        return versionCode >= 80837300;
    }
}
