// Stand-in for measurement's internal x7_2: t gives the one z7_2.
package com.google.android.gms.internal.measurement;

public final class x7_2 {
    public static final StandInHolder<z7_2> t = new StandInHolder<>(new z7_2());
}
