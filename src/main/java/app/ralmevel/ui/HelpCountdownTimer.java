package app.ralmevel.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ticks once per second until the help cooldown ends. It writes the remaining time to the owner's
 * countdown view and allows sending again when it finishes.
 */
public final class HelpCountdownTimer extends CountDownTimer {
    public final HelpSupportFragment owner;

    public HelpCountdownTimer(long j, HelpSupportFragment helpSupportFragment) {
        super(j, 1000L);
        this.owner = helpSupportFragment;
    }

    @Override
    public final void onFinish() {
        HelpSupportFragment fragment = this.owner;

        TextView view = fragment.countdownTextView;
        if (view != null) {
            view.setText("");
            // Sending is allowed again only when the timer runs out, or when updateCountdown finds
            // the cooldown over.
            fragment.canSend = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("countdownTextView");
            throw null;
        }
    }

    @Override
    public final void onTick(long j) {
        // Splits the remaining time into hours, minutes and seconds. For example, 45,296,000 ms
        // shows 12:34:56, and anything under 1000 ms shows 00:00:00.
        long ms = j / 3600000;
        long ms2 = j % 3600000;
        long ms3 = ms2 / 60000;
        long ms4 = (ms2 % 60000) / 1000;

        HelpSupportFragment fragment = this.owner;

        TextView view = fragment.countdownTextView;
        if (view != null) {
            String formatted = String.format("%02d:%02d:%02d", ms, ms3, ms4);
            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");

            view.setText(formatted);

            fragment.remainingMillis = j;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("countdownTextView");
            throw null;
        }
    }
}
