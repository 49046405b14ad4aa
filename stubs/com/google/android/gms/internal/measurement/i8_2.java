// Stand-in for measurement's internal i8_2: t gives the one k8_2.
package com.google.android.gms.internal.measurement;

public final class i8_2 {
    public static final StandInHolder<k8_2> t = new StandInHolder<>(new k8_2());
}
