/*
 * Checks PrefsBackedValue's three uses: a preference string cached after its first read, an entry
 * filter over name, activity and scope, and a text description of a database.
 */
package app.analytics;

import static org.junit.Assert.*;

import java.util.Arrays;

import database.DatabaseRef;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import registry.Registry;
import registry.RegistryEntry;
import registry.Scope;

@RunWith(RobolectricTestRunner.class)
public class PrefsBackedValueTest {
    @Test
    public void cachesPreferenceString() {
        AppPreferences prefs = new MeasurementContext(RuntimeEnvironment.getApplication()).appPreferences;
        // commit writes synchronously, so the value is present before the first read.
        prefs.getPrefs().edit().putString("k", "first").commit();
        PrefsBackedValue value = new PrefsBackedValue(prefs, "k");
        assertEquals("first", value.getStoredValue());
        prefs.getPrefs().edit().putString("k", "changed").commit();
        // The outside change is not seen, because the first read is cached.
        assertEquals("first", value.getStoredValue());
        value.setStoredValue("written");
        assertEquals("written", value.getStoredValue());
        // setStoredValue updates both the cache and the preference.
        assertEquals("written", prefs.getPrefs().getString("k", null));
    }

    @Test
    public void matchesRegistryEntries() {
        Scope scope = new Scope("a", "b");
        PrefsBackedValue activeOnly = new PrefsBackedValue(new Registry(), false, Arrays.asList("x"), scope);
        // Scopes inside the filter's and scopes around it both match; a disjoint scope does not.
        assertTrue(activeOnly.matches(new RegistryEntry("e", true, new Scope("a"))));
        assertTrue(activeOnly.matches(new RegistryEntry("e", true, new Scope("a", "b", "c"))));
        assertFalse(activeOnly.matches(new RegistryEntry("e", true, new Scope("c"))));
        // A name in the excluded list is rejected even with a matching scope.
        assertFalse(activeOnly.matches(new RegistryEntry("x", true, scope)));
        assertFalse(activeOnly.matches(new RegistryEntry("e", false, scope)));
        PrefsBackedValue anyEntry = new PrefsBackedValue(new Registry(), true, Arrays.asList("x"), scope);
        // With the flag true, inactive entries match too.
        assertTrue(anyEntry.matches(new RegistryEntry("e", false, scope)));
    }

    @Test
    public void describesDatabaseInfo() {
        assertEquals("DatabaseInfo(databaseId:project/db host:firestore.googleapis.com)",
                new PrefsBackedValue(new DatabaseRef("project", "db"), "key").toString());
    }
}
