// Stand-in for measurement's internal ga: the holder that ea.t gives.
package com.google.android.gms.internal.measurement;

public final class ga {
    public static final StandInFlag a = new StandInFlag("ga.a", false);
}
