// Stand-in for measurement's internal r8: the holder that p8_2.t gives.
package com.google.android.gms.internal.measurement;

public final class r8 {
    public static final StandInFlag a = new StandInFlag("r8.a", false);
}
