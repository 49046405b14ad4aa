// Stand-in for measurement's internal t9: t gives the one v9.
package com.google.android.gms.internal.measurement;

public final class t9 {
    public static final StandInHolder<v9> t = new StandInHolder<>(new v9());
}
