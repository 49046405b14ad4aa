// Stand-in for measurement's internal a9: t gives the one c9.
package com.google.android.gms.internal.measurement;

public final class a9 {
    public static final StandInHolder<c9> t = new StandInHolder<>(new c9());
}
