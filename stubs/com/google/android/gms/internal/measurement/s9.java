// Stand-in for measurement's internal s9: t gives the one u9.
package com.google.android.gms.internal.measurement;

public final class s9 {
    public static final StandInHolder<u9> t = new StandInHolder<>(new u9());
}
