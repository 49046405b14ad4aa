// Stand-in for measurement's internal u9: the holder that s9.t gives.
package com.google.android.gms.internal.measurement;

public final class u9 {
    public static final StandInFlag a = new StandInFlag("u9.a", false);
}
