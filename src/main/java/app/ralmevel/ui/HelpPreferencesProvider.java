/*
 * Supplies the help screen's private preferences file on demand, so the fragment can create it
 * lazily once it has a context.
 */
package app.ralmevel.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument function that gives HelpSupportFragment's SharedPreferences, behind its lazy
 * preferences. Every mode does the same; the fragment passes 1.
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
        HelpSupportFragment fragment = (HelpSupportFragment) this.target;
        // requireContext throws if the fragment is not attached, so invoke must run only while it
        // is.
        return fragment.requireContext().getSharedPreferences("help_support", Context.MODE_PRIVATE);
    }
}
