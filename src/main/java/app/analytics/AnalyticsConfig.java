/*
 * Holds the deep-link refresh flag and reads long flags by app name; with no stored per-app
 * values, a read always yields the flag's built-in default.
 */
package app.analytics;

public final class AnalyticsConfig {
    // Milliseconds after which a stored deep link is due for refresh: one day.
    public static final LongFlag REFRESH_INTERVAL = new LongFlag("deep_link_refresh_interval", 86400000L);

    /**
     * Returns the flag's value for the named app. This config holds no per-app values, so every
     * name, null included, reads the flag's default.
     */
    public long getLongFlag(String name, LongFlag flag) {
        return flag.defaultValue;
    }

    /**
     * Pairs a flag's name with its default; getLongFlag reads only defaultValue, never name.
     */
    public static final class LongFlag {
        public final String name;
        public final long defaultValue;

        public LongFlag(String name, long defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
