package app.ralmevel.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument function chosen by mode. 1 gives HelpSupportFragment's SharedPreferences, behind
 * its lazy preferences.
 */
public final class HelpPreferencesProvider extends Lambda implements Function0 {
    public final Object target;
    public final int mode;

    public HelpPreferencesProvider(Object target, int mode) {
        super(0);
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default:
                HelpSupportFragment fragment = (HelpSupportFragment) this.target;
                return fragment.requireContext().getSharedPreferences("help_support", Context.MODE_PRIVATE);
        }
    }
}
