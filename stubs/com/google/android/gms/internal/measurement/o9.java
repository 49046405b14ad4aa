// Stand-in for measurement's internal o9: the holder that m9.t gives.
package com.google.android.gms.internal.measurement;

public final class o9 {
    public static final StandInFlag a = new StandInFlag("o9.a", false);
    public static final StandInFlag c = new StandInFlag("o9.c", false);
}
