/*
 * Handles two asynchronous results for HomeFragment, chosen by mode. In mode 0 it receives Play
 * update info and starts the immediate update flow through the fragment's result launcher, but
 * only when an update is available, its priority is high enough and the immediate type is allowed.
 * In any other mode it reads the "link" field of a Firestore document and gives the fragment's
 * play button a click listener for it. It reads fragment fields directly, so onCreateView must
 * have set appUpdateManager, updateLauncher and playNowButton before these results arrive.
 */
package app.ralmevel.ui;

import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 takes update info and may start the update flow. Any other mode sets playNowButton to open
 * the string read from the state as a link.
 */
public final class AppUpdateFunction extends Lambda implements Function1 {
    public final int mode;
    public final HomeFragment fragment;

    public AppUpdateFunction(HomeFragment fragment, int mode) {
        // super(1) gives Kotlin's Lambda base the arity of a one-argument function.
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        HomeFragment fragment = this.fragment;

        switch (mode) {
            case 0:
                // Used as a flag: nonzero means the immediate update type is allowed for this
                // update.
                int updateAllowed = 0;

                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) input;
                // The immediate flow is taken for priority 4 and above.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.updatePriority() >= 4) {
                    // updatePriority runs from 0 to 5 in the Play update API, so only priorities 4
                    // and 5 reach this check. Even then, the flow is skipped if the immediate type
                    // is not allowed.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                        updateAllowed = 1;
                    }

                    if (updateAllowed != 0) {
                        try {
                            AppUpdateManager appUpdateManager = fragment.appUpdateManager;
                            // This lateinit-style check throws
                            // UninitializedPropertyAccessException. Because it sits inside the
                            // try, that exception is caught below and only logged, and throw null
                            // is never reached.
                            if (appUpdateManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }

                            ActivityResultLauncher activityLauncher = fragment.updateLauncher;
                            if (activityLauncher == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activityResultLauncher");
                                throw null;
                            }

                            // The result of the update flow is delivered to the launcher that
                            // HomeFragment registered with a StartIntentSenderForResult contract.
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activityLauncher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
                        } catch (Exception e) {
                            // Any failure ends here, including an unset field. The update is then
                            // not started, and mode 0 still returns Unit.
                            Log.e("homeFragment", "Failed to start update flow", e);
                        }
                    }
                }

                return unit;
            default:
                // The cast accepts null, which the guard below handles.
                DocumentSnapshot state = (DocumentSnapshot) input;
                // Uses the same guard as CodeActionFunction kind 1: no listener is set for a null
                // state, a missing document or an empty link.
                if (state != null && state.exists()) {
                    String link = state.getString("link");
                    if (!(link == null || link.length() == 0)) {
                        // Each qualifying result replaces the button's earlier listener with a new
                        // one carrying the latest link.
                        View button = fragment.playNowButton;
                        if (button != null)
                            button.setOnClickListener(new ActionClickListener(fragment, 1, link));
                        else {
                            // This is outside any try, so an unset button makes the exception
                            // propagate out of invoke to the task listener.
                            Intrinsics.throwUninitializedPropertyAccessException("button");
                            throw null;
                        }
                    }
                }
        }

        return unit;
    }
}
