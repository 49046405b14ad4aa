// Stand-in for the flag type of the measurement library's internal classes: a named value with a
// default that a test may override.
package com.google.android.gms.internal.measurement;

public final class StandInFlag {
    public final String name;
    public final Object defaultValue;
    // The value set by override(); null reads the default.
    public Object value;

    public StandInFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object a() {
        return this.value != null ? this.value : this.defaultValue;
    }

    public void override(Object value) {
        this.value = value;
    }
}
