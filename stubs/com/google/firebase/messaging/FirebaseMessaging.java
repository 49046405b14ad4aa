// Stand-in for Firebase Cloud Messaging, which needs Play services and Google's push server: it
// records each topic subscription that the app asks for and completes it through a real gms Task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** Every topic subscription asked for, in order. */
    public final List<String> topics = new ArrayList<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        // Succeeds at once for any topic, null included, without the real topic-name check.
        return Tasks.forResult(null);
    }
}
