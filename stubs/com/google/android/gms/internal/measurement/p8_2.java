// Stand-in for measurement's internal p8_2: t gives the one r8.
package com.google.android.gms.internal.measurement;

public final class p8_2 {
    public static final StandInHolder<r8> t = new StandInHolder<>(new r8());
}
