/*
 * Android logging for the analytics code: isLoggable asks whether the tag is enabled at a level,
 * while each channel prints at its fixed level without that check.
 */
package app.analytics;

import android.util.Log;

/**
 * Writes to android.util.Log under one tag, through a channel per level.
 */
public final class Logger {
    public static final String TAG = "Analytics";

    public final Channel generalLogger = new Channel(Log.INFO);
    public final Channel warnLogger = new Channel(Log.WARN);

    public boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static final class Channel {
        public final int level;

        public Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(this.level, TAG, message);
        }

        public void logWithValue(Object value, String message) {
            // Appends the value after a colon, so value 5 with message "count" prints "count: 5".
            Log.println(this.level, TAG, message + ": " + value);
        }
    }
}
