/*
 * Counts down a HelpSupportFragment's send cooldown. Each second it writes the time left as
 * HH:MM:SS into the fragment's countdown text and stores it in remainingMillis. When it finishes,
 * it clears the text and sets canSend back to true.
 */
package app.ralmevel.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class HelpCountdownTimer extends CountDownTimer {
    public final HelpSupportFragment owner;

    public HelpCountdownTimer(long millisInFuture, HelpSupportFragment owner) {
        // Ticks every 1000 ms.
        super(millisInFuture, 1000L);
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        HelpSupportFragment fragment = this.owner;

        TextView view = fragment.countdownTextView;
        if (view != null) {
            view.setText("");
            // Set only after the text is cleared, so if the view is missing the exception is
            // thrown first and canSend stays false.
            fragment.canSend = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("countdownTextView");
            throw null;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // For example, 3,725,000 ms is 1 hour with 125,000 ms left over, which is 2 minutes and 5
        // seconds, shown as 01:02:05. Leftover milliseconds are truncated.
        long hours = millisUntilFinished / 3600000;
        long underAnHour = millisUntilFinished % 3600000;
        long minutes = underAnHour / 60000;
        long seconds = (underAnHour % 60000) / 1000;

        HelpSupportFragment fragment = this.owner;

        TextView view = fragment.countdownTextView;
        if (view != null) {
            String formatted = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");

            view.setText(formatted);

            // Kept in step with the text on each tick.
            fragment.remainingMillis = millisUntilFinished;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("countdownTextView");
            throw null;
        }
    }
}
