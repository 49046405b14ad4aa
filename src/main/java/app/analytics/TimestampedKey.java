package app.analytics;

import android.os.SystemClock;

public final class TimestampedKey {
    public final String key;
    public final long timestamp;

    public TimestampedKey(ContextHolder contextHolder, String key) {
        this.key = key;
        // Fails fast if the holder has no clock.
        ((com.google.android.gms.internal.measurement.r0_2) contextHolder.getClock()).getClass();
        // This is monotonic time since boot, not wall-clock time, so compare it only with other
        // elapsedRealtime values.
        this.timestamp = SystemClock.elapsedRealtime();
    }
}
