// Stand-in for measurement's internal j8_2: t gives the one l8_2.
package com.google.android.gms.internal.measurement;

public final class j8_2 {
    public static final StandInHolder<l8_2> t = new StandInHolder<>(new l8_2());
}
