/*
 * Decides whether the installed Play Store package is recent enough for install referrer use by
 * comparing its version code against a fixed minimum.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

public final class PlayStoreCheck {
    public final MeasurementContext measurementContext;

    public PlayStoreCheck(ContextHolder contextHolder) {
        this.measurementContext = contextHolder.measurementContext;
    }

    public final boolean isPlayStoreCompatible() {
        int versionCode;
        MeasurementContext measurementContext = this.measurementContext;
        try {
            Context context = measurementContext.appContext;
            PackageManagerWrapper packageWrapper = Wrappers.packageManager(context);
            // A null wrapper also yields false, but returns before any version is read.
            if (packageWrapper == null) {
                Logger logger = measurementContext.logger;
                MeasurementContext.requireComponent(logger);
                logger.generalLogger.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            versionCode = packageWrapper.getPackageInfo("com.android.vending", PackageManager.GET_META_DATA).versionCode;
        } catch (Exception e) {
            Logger logger2 = measurementContext.logger;
            MeasurementContext.requireComponent(logger2);
            logger2.generalLogger.logWithValue(e, "Failed to retrieve Play Store version for Install Referrer");
            versionCode = 0;
        }
        // The minimum is inclusive: 80837300 passes and 80837299 fails.
        return versionCode >= 80837300;
    }
}
