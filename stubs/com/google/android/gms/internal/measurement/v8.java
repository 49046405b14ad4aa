// Stand-in for measurement's internal v8: t gives the one x8.
package com.google.android.gms.internal.measurement;

public final class v8 {
    public static final StandInHolder<x8> t = new StandInHolder<>(new x8());
}
