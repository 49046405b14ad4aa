// Stand-in for measurement's internal s7_2: the holder that q7_2.t gives.
package com.google.android.gms.internal.measurement;

public final class s7_2 {
    public static final StandInFlag y = new StandInFlag("s7_2.y", "");
    public static final StandInFlag O = new StandInFlag("s7_2.O", 0L);
}
