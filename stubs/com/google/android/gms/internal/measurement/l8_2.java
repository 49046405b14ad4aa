// Stand-in for measurement's internal l8_2: the holder that j8_2.t gives.
package com.google.android.gms.internal.measurement;

public final class l8_2 {
    public static final StandInFlag a = new StandInFlag("l8_2.a", false);
}
