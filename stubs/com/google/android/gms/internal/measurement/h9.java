// Stand-in for measurement's internal h9: t gives the one j9.
package com.google.android.gms.internal.measurement;

public final class h9 {
    public static final StandInHolder<j9> t = new StandInHolder<>(new j9());
}
