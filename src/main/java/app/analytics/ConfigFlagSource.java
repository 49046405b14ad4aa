/*
 * Packs several small strategies into one class, chosen by the mode integer set at construction.
 * As a value supplier it reads one configuration flag, as a value provider it creates a default
 * object, and as a filter it tests an object's enabled or active state. Each method switches on
 * mode independently, so one number means different things to each, and an unlisted mode takes
 * that switch's default branch. Modes 24 and 25, from the no-argument and Object constructors,
 * reach every default branch.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.a9;
import com.google.android.gms.internal.measurement.aa;
import com.google.android.gms.internal.measurement.ba;
import com.google.android.gms.internal.measurement.c9;
import com.google.android.gms.internal.measurement.ea;
import com.google.android.gms.internal.measurement.ga;
import com.google.android.gms.internal.measurement.h9;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.j9;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.la;
import com.google.android.gms.internal.measurement.m9;
import com.google.android.gms.internal.measurement.na;
import com.google.android.gms.internal.measurement.o9;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.r8;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.s9;
import com.google.android.gms.internal.measurement.t9;
import com.google.android.gms.internal.measurement.u9;
import com.google.android.gms.internal.measurement.v8;
import com.google.android.gms.internal.measurement.v9;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.x8;
import com.google.android.gms.internal.measurement.y9;
import com.google.android.gms.internal.measurement.z7_2;
import com.google.android.gms.internal.measurement.z9;

import java.net.ProxySelector;
import java.util.Map;

import filter.Filter;
import flags.Flag;
import keys.FlagKeys;
import provider.DefaultValue;
import provider.ValueProvider;
import registry.RegistryEntry;
import text.StringHelpers;

public class ConfigFlagSource implements ValueSupplier, Filter, ValueProvider {
    // Selects which behaviour each method uses.
    public int mode;

    /**
     * Ignores both arguments and always yields 1.0.
     */
    public float getScale(float f, float f2) {
        return 1.0f;
    }

    public ConfigFlagSource() {
        this(24);
    }

    /**
     * Throws IllegalArgumentException unless nanos is 0 to 999,999,999 and seconds is within the
     * fixed range, whose lower bound is inclusive and upper bound exclusive. Nanos is tested
     * first, so when both are out of range the nanos error is reported. For example, nanos
     * 1,000,000,000 fails even with seconds 0, and seconds 253402300800 fails because that bound
     * is excluded.
     */
    public static final void validateTimestamp(long seconds, int nanos) {
        if (!(0 <= nanos && nanos < 1000000000)) {
            throw new IllegalArgumentException(StringHelpers.concat("Timestamp nanoseconds out of range: ", nanos).toString());
        }
        if (!(-62135596800L <= seconds && seconds < 253402300800L)) {
            throw new IllegalArgumentException("Timestamp seconds out of range: " + seconds);
        }
    }

    /**
     * Any int is accepted unchecked; a value a switch does not list simply lands in that switch's
     * default.
     */
    public ConfigFlagSource(int mode) {
        this.mode = mode;
    }

    /**
     * The argument is ignored; the instance always gets mode 25.
     */
    public ConfigFlagSource(Object obj) {
        this(25);
    }

    /**
     * Modes 0 to 22 each map to one flag, and 23 and every other value, negatives included, read
     * the flag in the default branch. Several modes share one holder and read different fields of
     * it, as 3 and 4 or 14 to 16 do. Callers must cast the result to suit the mode they built.
     */
    @Override
    public Object supply() {
        // Each mode reads one flag; the getClass() calls fail fast on a missing flag holder.
        switch (this.mode) {
            case 0:
                ((u9) s9.t.get()).getClass();
                return Boolean.valueOf(((Boolean) u9.a.a()).booleanValue());
            case 1:
                ((r8) p8_2.t.get()).getClass();
                return Boolean.valueOf(((Boolean) r8.a.a()).booleanValue());
            case 2:
                ((z7_2) x7_2.t.get()).getClass();
                return Boolean.valueOf(((Boolean) z7_2.c.a()).booleanValue());
            case 3:
                ((o9) m9.t.get()).getClass();
                return Boolean.valueOf(((Boolean) o9.a.a()).booleanValue());
            case 4:
                ((o9) m9.t.get()).getClass();
                return Boolean.valueOf(((Boolean) o9.c.a()).booleanValue());
            case 5:
                ((na) la.t.get()).getClass();
                return Boolean.valueOf(((Boolean) na.a.a()).booleanValue());
            case 6:
                ((l8_2) j8_2.t.get()).getClass();
                return Boolean.valueOf(((Boolean) l8_2.a.a()).booleanValue());
            case 7:
                ((aa) y9.t.get()).getClass();
                return Boolean.valueOf(((Boolean) aa.a.a()).booleanValue());
            case 8:
                ((aa) y9.t.get()).getClass();
                return Boolean.valueOf(((Boolean) aa.b.a()).booleanValue());
            case 9:
                ((ga) ea.t.get()).getClass();
                return Boolean.valueOf(((Boolean) ga.a.a()).booleanValue());
            case 10:
                ((s7_2) q7_2.t.get()).getClass();
                // Mode 10 is the only one returning a String rather than a Boolean.
                return (String) s7_2.y.a();
            case 11:
                ((x8) v8.t.get()).getClass();
                return Boolean.valueOf(((Boolean) x8.a.a()).booleanValue());
            case 12:
                ((j9) h9.t.get()).getClass();
                return Boolean.valueOf(((Boolean) j9.b.a()).booleanValue());
            case 13:
                ((s7_2) q7_2.t.get()).getClass();
                // The Long is narrowed by an int cast that keeps only the low 32 bits: 4294967297L
                // becomes 1, and values past Integer.MAX_VALUE wrap to negatives.
                return Integer.valueOf((int) ((Long) s7_2.O.a()).longValue());
            case 14:
                ((v9) t9.t.get()).getClass();
                return Boolean.valueOf(((Boolean) v9.f.a()).booleanValue());
            case 15:
                ((v9) t9.t.get()).getClass();
                return Boolean.valueOf(((Boolean) v9.b.a()).booleanValue());
            case 16:
                ((v9) t9.t.get()).getClass();
                return Boolean.valueOf(((Boolean) v9.c.a()).booleanValue());
            case 17:
                ((ba) z9.t.get()).getClass();
                return Boolean.valueOf(((Boolean) ba.a.a()).booleanValue());
            case 18:
                ((k8_2) i8_2.t.get()).getClass();
                return Boolean.valueOf(((Boolean) k8_2.c.a()).booleanValue());
            case 19:
                ((k8_2) i8_2.t.get()).getClass();
                return Boolean.valueOf(((Boolean) k8_2.b.a()).booleanValue());
            case 20:
                ((k8_2) i8_2.t.get()).getClass();
                return Boolean.valueOf(((Boolean) k8_2.d.a()).booleanValue());
            case 21:
                ((c9) a9.t.get()).getClass();
                return Boolean.valueOf(((Boolean) c9.b.a()).booleanValue());
            case 22:
                ((c9) a9.t.get()).getClass();
                return Boolean.valueOf(((Boolean) c9.c.a()).booleanValue());
            default:
                ((c9) a9.t.get()).getClass();
                return Boolean.valueOf(((Boolean) c9.d.a()).booleanValue());
        }
    }

    /**
     * Only mode 0 builds a DefaultValue, a new one on every call; all other modes return whatever
     * ProxySelector.getDefault currently holds.
     */
    @Override
    public Object get() {
        switch (this.mode) {
            case 0:
                return new DefaultValue();
            default:
                return ProxySelector.getDefault();
        }
    }

    /**
     * The argument must be the type the mode expects, or the cast throws ClassCastException.
     */
    @Override
    public boolean matches(Object obj) {
        switch (this.mode) {
            case 26:
                return ((RegistryEntry) obj).active;
            case 27:
                // Unboxing a null argument here throws NullPointerException.
                return (Boolean) obj;
            case 28: {
                // A missing key or a null value under DEFAULT_KEY gives false instead of throwing.
                Flag flag = (Flag) ((Map) obj).get(FlagKeys.DEFAULT_KEY);
                return flag != null && flag.enabled;
            }
            // Modes without a case, including 24 from the no-argument constructor, treat the
            // argument as a Flag.
            default:
                return ((Flag) obj).enabled;
        }
    }
}
