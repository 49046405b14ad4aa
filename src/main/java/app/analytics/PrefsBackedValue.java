/*
 * Serves four kinds of object, chosen by constructor and recorded in kind. Kind 0 is a lazily
 * cached string preference, kind 1 a registry entry filter, kind 2 a database descriptor with a
 * host, and kind 3 an entry record. The generic fields change meaning with kind, and each method
 * casts them for one kind, so calling it on another kind throws ClassCastException.
 */
package app.analytics;

import android.content.SharedPreferences;

import java.util.List;

import checks.Checks;
import database.DatabaseRef;
import database.EntryKey;
import entries.StoredEntry;
import filter.Filter;
import registry.Registry;
import registry.RegistryEntry;
import registry.Scope;
import text.StringHelpers;

public final class PrefsBackedValue implements Filter {
    public Object value;
    public final Object key;
    public final Object owner;
    public int kind;
    public boolean loaded;

    /**
     * Writes through SharedPreferences.apply, which updates the in-memory preferences at once and
     * saves to disk in the background, then caches the value. loaded is left unchanged, so a
     * not-yet-loaded instance still reads the key back on its next getStoredValue call.
     */
    public final void setStoredValue(String newValue) {
        SharedPreferences.Editor editor = ((AppPreferences) this.owner).getPrefs().edit();
        editor.putString((String) this.key, newValue);
        editor.apply();
        this.value = newValue;
    }

    public final String getStoredValue() {
        // Reads the preference once. A missing key caches null, and later calls return that null
        // without reading again.
        if (!this.loaded) {
            AppPreferences appPreferences = (AppPreferences) this.owner;
            this.loaded = true;
            this.value = appPreferences.getPrefs().getString((String) this.key, null);
        }
        return (String) this.value;
    }

    @Override
    public final boolean matches(Object obj) {
        RegistryEntry entry = (RegistryEntry) obj;
        // An entry passes if it is active or loaded was set at construction, its name is not in
        // the exclusion list, and either its scope or the stored scope contains the other.
        if ((entry.active || this.loaded) && !((List) this.key).contains(entry.name)) {
            Scope current = (Scope) this.value;
            Scope scope = entry.scope;
            if (scope.contains(current) || ((Scope) this.value).contains(scope)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                return StringHelpers.appendAll(new StringBuilder("DatabaseInfo(databaseId:").append((DatabaseRef) this.owner).append(" host:"),
                        (String) this.value, ")");
            default:
                return super.toString();
        }
    }

    public PrefsBackedValue(AppPreferences appPreferences, String key) {
        this.kind = 0;
        this.owner = appPreferences;
        Checks.requireNotEmpty(key);
        this.key = key;
    }

    public PrefsBackedValue(Registry registry, boolean loaded, List list, Scope scope) {
        this.kind = 1;
        this.owner = registry;
        this.loaded = loaded;
        this.key = list;
        this.value = scope;
    }

    public PrefsBackedValue(DatabaseRef databaseRef, String key) {
        this.kind = 2;
        this.owner = databaseRef;
        this.key = key;
        this.value = "firestore.googleapis.com";
        this.loaded = true;
    }

    public PrefsBackedValue(EntryKey entryKey, EntryData entryData, StoredEntry storedEntry, boolean loaded) {
        this.kind = 3;
        this.key = entryKey;
        this.value = entryData;
        this.owner = storedEntry;
        this.loaded = loaded;
    }

    public PrefsBackedValue(EntryKey entryKey, EntryData entryData, StoredEntry storedEntry, boolean loaded, int i) {
        this(entryKey, entryData, storedEntry, loaded);
    }
}
