// Stand-in for measurement's internal q7_2: t gives the one s7_2.
package com.google.android.gms.internal.measurement;

public final class q7_2 {
    public static final StandInHolder<s7_2> t = new StandInHolder<>(new s7_2());
}
