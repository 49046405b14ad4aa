/*
 * Turns a finished Play Services task into HomeFragment state, choosing the action by a mode fixed
 * at construction.
 */
package app.ralmevel.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener chosen by mode. 25 ends HomeFragment's topic subscription: a success marks
 * the fragment subscribed, a failure is logged and leaves it unsubscribed, so the next resume
 * tries again.
 */
public final class TopicSubscriptionListener implements OnCompleteListener {
    public final int mode;
    public final Object target;

    public TopicSubscriptionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            // Other modes ignore the completed task.
            case 25:
                HomeFragment fragment = (HomeFragment) this.target;
                if (task.isSuccessful()) {
                    // Nothing here clears the flag again, so once set it stays true for this
                    // fragment instance.
                    fragment.topicSubscribed = true;
                } else {
                    // The task's exception goes to the log with its stack trace.
                    Log.e("homeFragment", "Topic subscription failed", task.getException());
                }
        }
    }
}
