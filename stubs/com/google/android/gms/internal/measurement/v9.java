// Stand-in for measurement's internal v9: the holder that t9.t gives.
package com.google.android.gms.internal.measurement;

public final class v9 {
    public static final StandInFlag f = new StandInFlag("v9.f", false);
    public static final StandInFlag b = new StandInFlag("v9.b", false);
    public static final StandInFlag c = new StandInFlag("v9.c", false);
}
