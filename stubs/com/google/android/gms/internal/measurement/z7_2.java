// Stand-in for measurement's internal z7_2: the holder that x7_2.t gives.
package com.google.android.gms.internal.measurement;

public final class z7_2 {
    public static final StandInFlag c = new StandInFlag("z7_2.c", false);
}
