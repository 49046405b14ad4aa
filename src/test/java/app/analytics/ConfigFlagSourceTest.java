/*
 * Checks ConfigFlagSource's per-mode behaviour: which flag supply reads for modes 0 to 25, what
 * get returns, what matches accepts for modes 26 to 28 and the no-argument form, and the inclusive
 * bounds of validateTimestamp.
 */
package app.analytics;

import static org.junit.Assert.*;

import com.google.android.gms.internal.measurement.*;

import java.net.ProxySelector;
import java.util.Collections;

import flags.Flag;
import keys.FlagKeys;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import provider.DefaultValue;
import registry.RegistryEntry;
import registry.Scope;

@RunWith(RobolectricTestRunner.class)
public class ConfigFlagSourceTest {
    @Test
    public void supplyReadsEachModesFlag() {
        // Index i holds the flag that mode i reads; modes 23 to 25 read the last one.
        StandInFlag[] flags = {u9.a, r8.a, z7_2.c, o9.a, o9.c, na.a, l8_2.a, aa.a, aa.b, ga.a, s7_2.y, x8.a, j9.b,
                s7_2.O, v9.f, v9.b, v9.c, ba.a, k8_2.c, k8_2.b, k8_2.d, c9.b, c9.c, c9.d};
        // Math.min caps the index at 23, so modes 23, 24 and 25 all read the last flag in the
        // array.
        for (int mode = 0; mode <= 25; mode++) {
            StandInFlag flag = flags[Math.min(mode, 23)];
            // Mode 13's long is 2^32 + 1; its expected value 1 is what keeping the low 32 bits of
            // that long gives.
            Object value = mode == 10 ? "overridden" : mode == 13 ? (Object) 4294967297L : Boolean.TRUE;
            flag.override(value);
            try {
                assertEquals(mode == 13 ? (Object) 1 : value, new ConfigFlagSource(mode).supply());
            } finally {
                // Clearing the override in finally keeps a failed mode from leaving its value set
                // for later modes and tests.
                flag.override(null);
            }
        }
        assertEquals(Boolean.FALSE, new ConfigFlagSource().supply());
    }

    @Test
    public void getByMode() {
        ConfigFlagSource source = new ConfigFlagSource(0);
        assertTrue(source.get() instanceof DefaultValue);
        // Mode 0 builds a new DefaultValue on each call rather than keeping one.
        assertNotSame(source.get(), source.get());
        assertSame(ProxySelector.getDefault(), new ConfigFlagSource(new Object()).get());
    }

    @Test
    public void matchesByMode() {
        assertTrue(new ConfigFlagSource(26).matches(new RegistryEntry("e", true, new Scope())));
        assertFalse(new ConfigFlagSource(26).matches(new RegistryEntry("e", false, new Scope())));
        assertTrue(new ConfigFlagSource(27).matches(Boolean.TRUE));
        assertTrue(new ConfigFlagSource(28).matches(Collections.singletonMap(FlagKeys.DEFAULT_KEY, new Flag(true))));
        // Mode 28 needs the map's default key; a flag under any other key does not match.
        assertFalse(new ConfigFlagSource(28).matches(Collections.singletonMap("other", new Flag(true))));
        assertTrue(new ConfigFlagSource().matches(new Flag(true)));
        assertFalse(new ConfigFlagSource().matches(new Flag(false)));
    }

    @Test
    public void validateTimestamp() {
        ConfigFlagSource.validateTimestamp(-62135596800L, 0);
        // Both extremes are accepted; the next step out on either field throws, with the offending
        // value in the message.
        ConfigFlagSource.validateTimestamp(253402300799L, 999999999);
        assertEquals("Timestamp nanoseconds out of range: 1000000000", assertThrows(IllegalArgumentException.class,
                () -> ConfigFlagSource.validateTimestamp(0, 1000000000)).getMessage());
        assertEquals("Timestamp seconds out of range: 253402300800", assertThrows(IllegalArgumentException.class,
                () -> ConfigFlagSource.validateTimestamp(253402300800L, 0)).getMessage());
    }
}
