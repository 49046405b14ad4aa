// Stand-in for measurement's internal m9: t gives the one o9.
package com.google.android.gms.internal.measurement;

public final class m9 {
    public static final StandInHolder<o9> t = new StandInHolder<>(new o9());
}
