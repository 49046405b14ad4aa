// Stand-in for measurement's internal y9: t gives the one aa.
package com.google.android.gms.internal.measurement;

public final class y9 {
    public static final StandInHolder<aa> t = new StandInHolder<>(new aa());
}
