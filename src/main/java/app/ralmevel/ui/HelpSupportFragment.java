/*
 * Help screen with name, contact and message inputs and a send button, limited by a 12-hour
 * cooldown between sends. The last send time is read from SharedPreferences under
 * SENT_TIMESTAMP_KEY. updateCountdown compares that time with the clock and either starts a
 * HelpCountdownTimer for the rest of the cooldown or clears the countdown text. canSend and
 * remainingMillis are shared with that timer, which updates them as it runs. onPause stops the
 * timer, and onResume rebuilds it from the stored timestamp.
 */
package app.ralmevel.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.melvefen.tcwinnerscircle.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/** A simple [Fragment] subclass. */
public final class HelpSupportFragment extends Fragment {
    public EditText nameInput;
    public EditText teleInput;
    public EditText messageInput;
    public Button sendButton;
    public ProgressBar progressBar;
    public TextView countdownTextView;
    public CountDownTimer countdownTimer;
    /**
     * Created on the first getValue rather than at construction; updateCountdown is the first
     * user.
     */
    public final Lazy preferences = LazyKt.lazy(new HelpPreferencesProvider(this, 1));
    public final String SENT_TIMESTAMP_KEY = "message_sent_timestamp";
    /**
     * 43,200,000 ms.
     */
    public final long cooldownMillis = 12 * 60 * 60 * 1000;
    /**
     * Set when a cooldown starts, then refreshed by the timer on each tick.
     */
    public long remainingMillis;
    /**
     * Stays true until updateCountdown finds a send inside the cooldown.
     */
    public boolean canSend = true;

    public final void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public final void updateCountdown() {
        // A missing timestamp defaults to 0, which makes the elapsed time the whole epoch time and
        // so always past the cooldown.
        long lastSentTime = ((SharedPreferences) preferences.getValue()).getLong(SENT_TIMESTAMP_KEY, 0);
        long timeElapsed = System.currentTimeMillis() - lastSentTime;

        // For example, a send 2 hours ago leaves 10 hours, or 36,000,000 ms. A timestamp in the
        // future gives a negative elapsed time, which also counts as cooldown, with more than 12
        // hours left.
        if (timeElapsed < cooldownMillis) {
            canSend = false;
            remainingMillis = cooldownMillis - timeElapsed;
            // The earlier timer is cancelled first so two timers never write the same text view.
            if (countdownTimer != null) countdownTimer.cancel();

            // start() returns the timer itself, so the field holds the running instance that
            // onPause cancels.
            countdownTimer = new HelpCountdownTimer(remainingMillis, this).start();
        } else {
            if (countdownTextView != null) countdownTextView.setText("");
            else {
                Intrinsics.throwUninitializedPropertyAccessException("countdownTextView");
                throw null;
            }

            canSend = true;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        View inflate = layoutInflater.inflate(R.layout.fragment_help_and_support, viewGroup, false);

        View nameInput = inflate.findViewById(R.id.etName);
        Intrinsics.checkNotNullExpressionValue(nameInput, "rootView.findViewById(R.id.etName)");
        this.nameInput = (EditText) nameInput;

        View teleInput = inflate.findViewById(R.id.etTele);
        Intrinsics.checkNotNullExpressionValue(teleInput, "rootView.findViewById(R.id.etTele)");
        this.teleInput = (EditText) teleInput;

        View messageInput = inflate.findViewById(R.id.etMes);
        Intrinsics.checkNotNullExpressionValue(messageInput, "rootView.findViewById(R.id.etMes)");
        this.messageInput = (EditText) messageInput;

        View sendButton = inflate.findViewById(R.id.sendbtn);
        Intrinsics.checkNotNullExpressionValue(sendButton, "rootView.findViewById(R.id.sendbtn)");
        Button sendBtn = (Button) sendButton;
        this.sendButton = sendBtn;

        View progressBar = inflate.findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "rootView.findViewById(R.id.progressBar)");
        this.progressBar = (ProgressBar) progressBar;

        View countdownTextView = inflate.findViewById(R.id.countdownTextView);
        Intrinsics.checkNotNullExpressionValue(countdownTextView, "rootView.findViewById(R.id.countdownTextView)");
        this.countdownTextView = (TextView) countdownTextView;

        if (sendBtn != null) sendBtn.setOnClickListener(new SendMessageClickListener(4, this));
        else {
            Intrinsics.throwUninitializedPropertyAccessException("sendBtn");
            throw null;
        }

        // Runs after countdownTextView is assigned, because updateCountdown and the timer both
        // write to it.
        this.updateCountdown();
        return inflate;
    }

    @Override
    public final void onPause() {
        super.onPause();

        CountDownTimer countDownTimer = this.countdownTimer;
        // Stops updates while paused. remainingMillis keeps its last value, but onResume
        // recomputes the time from the stored timestamp instead.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Recomputing from the timestamp accounts for time spent paused. On first display this
        // follows the call in onCreateView, and that timer is cancelled and replaced.
        this.updateCountdown();
    }
}
