/*
 * Keeps the stored deep link and the time it was stored in the app's private analytics preferences
 * file. Every read and write goes through getPrefs, which reaches the owning MeasurementContext's
 * application context.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences extends BaseAnalytics {
    public final PrefsBackedValue deepLinkValue;
    public final StoredLong deepLinkTimestamp;

    public AppPreferences() {
        this.deepLinkValue = new PrefsBackedValue(this, "deep_link");
        this.deepLinkTimestamp = new StoredLong("deep_link_timestamp");
    }

    public SharedPreferences getPrefs() {
        // owner is set only after construction, so this must not run from the constructor.
        return ((MeasurementContext) this.owner).appContext.getSharedPreferences("app.analytics", Context.MODE_PRIVATE);
    }

    /**
     * A long kept in the preferences; 0 when absent.
     */
    public final class StoredLong {
        public final String key;

        public StoredLong(String key) {
            this.key = key;
        }

        public long get() {
            return getPrefs().getLong(this.key, 0);
        }

        public void set(long value) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            getPrefs().edit().putLong(this.key, value).apply();
        }
    }
}
