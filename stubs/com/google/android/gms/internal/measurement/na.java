// Stand-in for measurement's internal na: the holder that la.t gives.
package com.google.android.gms.internal.measurement;

public final class na {
    public static final StandInFlag a = new StandInFlag("na.a", false);
}
