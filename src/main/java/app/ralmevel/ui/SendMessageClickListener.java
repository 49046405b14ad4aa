/*
 * Handles the help screen's send button by checking input, writing a support message document to
 * Firestore and, only after the write succeeds, clearing the form and starting the cooldown. The
 * fragment's canSend flag, input fields, progress bar and preferences are all reached through
 * target.
 */
package app.ralmevel.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;

/**
 * Click listener chosen by mode. 4 is HelpSupportFragment's send button: it checks the cooldown
 * and the fields, stores the message in Firestore and starts the cooldown once it is stored.
 */
public final class SendMessageClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SendMessageClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 4 makes a click do nothing.
        switch (this.mode) {
            case 4:
                HelpSupportFragment fragment = (HelpSupportFragment) this.target;
                if (!fragment.canSend) {
                    fragment.showToast("You can send another message when the countdown ends");
                    return;
                }
                String name = fragment.nameInput.getText().toString().trim();
                String telegram = fragment.teleInput.getText().toString().trim();
                String message = fragment.messageInput.getText().toString().trim();
                // Fields are trimmed first, so one holding only spaces counts as empty and blocks
                // the send.
                if (name.isEmpty() || telegram.isEmpty() || message.isEmpty()) {
                    fragment.showToast("Please fill in all fields");
                    return;
                }
                // The progress bar is shown before the asynchronous write and hidden in both the
                // success and the failure callback.
                fragment.progressBar.setVisibility(View.VISIBLE);
                // One time is taken so the document's timestamp and the stored cooldown start are
                // the same value.
                long now = System.currentTimeMillis();
                HashMap<String, Object> data = new HashMap<>();
                data.put("name", name);
                data.put("telegram", telegram);
                data.put("message", message);
                data.put("timestamp", now);
                FirebaseFirestore.getInstance().collection("support_messages").add(data)
                        .addOnSuccessListener(reference -> {
                            fragment.progressBar.setVisibility(View.GONE);
                            fragment.nameInput.setText("");
                            fragment.teleInput.setText("");
                            fragment.messageInput.setText("");
                            SharedPreferences preferences = (SharedPreferences) fragment.preferences.getValue();
                            // The send time is saved only on success, so a failed write never
                            // starts the cooldown.
                            preferences.edit().putLong(fragment.SENT_TIMESTAMP_KEY, now).apply();
                            fragment.updateCountdown();
                            fragment.showToast("Message sent");
                        })
                        .addOnFailureListener(e -> {
                            fragment.progressBar.setVisibility(View.GONE);
                            // On failure the fields keep their text so the user can send again.
                            fragment.showToast("Failed to send the message");
                        });
        }
    }
}
