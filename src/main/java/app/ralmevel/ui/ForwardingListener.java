/*
 * Adapts a Kotlin one-argument function to a Play services task success listener, so HomeFragment
 * can feed update info and Firestore documents straight into an AppUpdateFunction.
 */
package app.ralmevel.ui;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes every value unchanged to the wrapped function. All modes behave the same.
 */
public final class ForwardingListener implements OnSuccessListener {
    /**
     * Stored only to pick a branch, and it does not change the outcome. HomeFragment passes the
     * same number as the wrapped function's mode.
     */
    public final int mode;
    public final Function1 function;

    public ForwardingListener(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object value) {
        int mode = this.mode;
        Function1 function = this.function;

        switch (mode) {
            case 0:
                // Throws before any call if the listener was built with a null function.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The function's return value is discarded, since the listener returns void.
                function.invoke(value);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
        }
    }
}
