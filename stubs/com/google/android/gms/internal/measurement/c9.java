// Stand-in for measurement's internal c9: the holder that a9.t gives.
package com.google.android.gms.internal.measurement;

public final class c9 {
    public static final StandInFlag b = new StandInFlag("c9.b", false);
    public static final StandInFlag c = new StandInFlag("c9.c", false);
    public static final StandInFlag d = new StandInFlag("c9.d", false);
}
