// Stand-in for the holder supplier of the measurement library's internal classes: get() gives the
// one flag holder it was built with.
package com.google.android.gms.internal.measurement;

public final class StandInHolder<T> {
    public final T holder;

    public StandInHolder(T holder) {
        this.holder = holder;
    }

    public T get() {
        return this.holder;
    }
}
