// Stand-in for measurement's internal x8: the holder that v8.t gives.
package com.google.android.gms.internal.measurement;

public final class x8 {
    public static final StandInFlag a = new StandInFlag("x8.a", false);
}
