// Stand-in for measurement's internal ba: the holder that z9.t gives.
package com.google.android.gms.internal.measurement;

public final class ba {
    public static final StandInFlag a = new StandInFlag("ba.a", false);
}
