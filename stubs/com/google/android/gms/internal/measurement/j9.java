// Stand-in for measurement's internal j9: the holder that h9.t gives.
package com.google.android.gms.internal.measurement;

public final class j9 {
    public static final StandInFlag b = new StandInFlag("j9.b", false);
}
