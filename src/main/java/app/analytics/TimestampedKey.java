/*
 * Pairs a key with SystemClock.elapsedRealtime at construction, which counts from boot, including
 * sleep, and is unaffected by wall-clock changes.
 */
package app.analytics;

import android.os.SystemClock;

import com.google.android.gms.common.util.Clock;

public final class TimestampedKey {
    public final String key;
    public final long timestamp;

    public TimestampedKey(ContextHolder contextHolder, String key) {
        this.key = key;
        // Fails fast if the holder has no clock.
        ((Clock) contextHolder.getClock()).getClass();
        this.timestamp = SystemClock.elapsedRealtime();
    }
}
