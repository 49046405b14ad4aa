// Stand-in for measurement's internal z9: t gives the one ba.
package com.google.android.gms.internal.measurement;

public final class z9 {
    public static final StandInHolder<ba> t = new StandInHolder<>(new ba());
}
