// Stand-in for measurement's internal aa: the holder that y9.t gives.
package com.google.android.gms.internal.measurement;

public final class aa {
    public static final StandInFlag a = new StandInFlag("aa.a", false);
    public static final StandInFlag b = new StandInFlag("aa.b", false);
}
