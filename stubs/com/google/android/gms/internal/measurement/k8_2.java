// Stand-in for measurement's internal k8_2: the holder that i8_2.t gives.
package com.google.android.gms.internal.measurement;

public final class k8_2 {
    public static final StandInFlag c = new StandInFlag("k8_2.c", false);
    public static final StandInFlag b = new StandInFlag("k8_2.b", false);
    public static final StandInFlag d = new StandInFlag("k8_2.d", false);
}
