/*
 * Home screen whose play button link comes from Firestore, plus an in-app update check and a
 * messaging topic subscription. onCreateView binds the button, registers an activity result
 * launcher and requests Play update info, which an AppUpdateFunction in mode 0 handles on the main
 * thread. Each onResume fetches the play_now_link document and, through mode 1, points the button
 * at its link. It also requests the topic subscription while topicSubscribed is false. The
 * callbacks read fields that onCreateView sets, so it must run before they do.
 */
package app.ralmevel.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melvefen.tcwinnerscircle.R;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/** [Fragment] subclass. */
public final class HomeFragment extends Fragment {
    /**
     * The Firestore collection that holds the links the app opens.
     */
    public static final String LINKS_COLLECTION = "links";
    public final FirebaseFirestore firestore;
    /**
     * Not saved in any state bundle, so each new fragment instance starts false and asks again.
     */
    public boolean topicSubscribed = false;
    public AppUpdateManager appUpdateManager;
    public ActivityResultLauncher updateLauncher;
    public Button playNowButton;

    public HomeFragment() {
        // Taken at construction, so the default Firebase app must already be initialized when the
        // fragment is created, or getInstance throws.
        this.firestore = FirebaseFirestore.getInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.fragment_home, container, false);

        View view = inflate.findViewById(R.id.button);
        Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.button)");
        this.playNowButton = (Button) view;
        // The launcher is registered while the fragment is still being created; registering after
        // it reaches STARTED would throw.
        ActivityResultLauncher activityResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new HomeErrorLogger(9));
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher, "registerForActivityResul\u2026e\n            }\n        }");

        this.updateLauncher = activityResultLauncher;

        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(requireContext());
        Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(requireContext())");

        this.appUpdateManager = appUpdateManager;

        // The request completes after this method has returned, so nothing here waits for it.
        Task result = appUpdateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(result, "appUpdateManager.appUpdateInfo");

        // Both the wrapper and the function use mode 0, the update-info branch.
        ForwardingListener callback = new ForwardingListener(new AppUpdateFunction(this, 0), 0);
        // Delivery on the main thread runs mode 0 on the same thread as the lifecycle methods that
        // set the fields it reads.
        result.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback);

        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        // Null when onCreateView never ran, in which case the manager call is skipped.
        if (appUpdateManager != null) {
            EmptyCallback callback = new EmptyCallback();
            appUpdateManager.unregisterListener(callback);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Until topicSubscribed is true, every resume requests the "ralmeVel" subscription again.
        if (!this.topicSubscribed) {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();

            Task subscribeTask = messaging.subscribeToTopic("ralmeVel");

            // Completion is reported to TopicSubscriptionListener, which is given this fragment.
            subscribeTask.addOnCompleteListener(new TopicSubscriptionListener(25, this));
        }

        // Read on every resume, so a changed link in Firestore takes effect the next time the
        // screen returns.
        Task linkTask = this.firestore.collection(LINKS_COLLECTION)
                .document("play_now_link")
                .get();

        // Mode 1 sets playNowButton's listener only when a non-empty value arrives. Until then, no
        // listener is set here.
        ForwardingListener linkListener = new ForwardingListener(new AppUpdateFunction(this, 1), 1);
        Executor executor = TaskExecutors.MAIN_THREAD;
        linkTask.addOnSuccessListener(executor, linkListener);

        // A failed fetch only goes to HomeErrorLogger, so the button keeps whatever listener it
        // already had.
        linkTask.addOnFailureListener(executor, new HomeErrorLogger(8));
    }
}
