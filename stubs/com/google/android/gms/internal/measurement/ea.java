// Stand-in for measurement's internal ea: t gives the one ga.
package com.google.android.gms.internal.measurement;

public final class ea {
    public static final StandInHolder<ga> t = new StandInHolder<>(new ga());
}
