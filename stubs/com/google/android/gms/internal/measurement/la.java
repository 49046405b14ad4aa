// Stand-in for measurement's internal la: t gives the one na.
package com.google.android.gms.internal.measurement;

public final class la {
    public static final StandInHolder<na> t = new StandInHolder<>(new na());
}
