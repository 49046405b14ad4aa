/*
 * Routes both Play Services failure callbacks and activity results through one handler that picks
 * its action from the mode.
 */
package app.ralmevel.ui;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * HomeFragment's logging callbacks, chosen by mode. 8 logs a failed read of the play-now link, and
 * 9 logs an update flow that did not end with RESULT_OK.
 */
public final class HomeErrorLogger implements OnFailureListener, ActivityResultCallback {
    public final int mode;

    public HomeErrorLogger(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onFailure(Exception e) {
        handle(e);
    }

    @Override
    public final void onActivityResult(Object result) {
        handle(result);
    }

    private void handle(Object value) {
        switch (this.mode) {
            // Mode 8 expects an Exception; every other mode is handled as an ActivityResult, so a
            // value of the wrong kind fails the cast.
            case 8:
                Log.e("homeFragment", "Failed to read the play now link", (Exception) value);
                return;
            default:
                int resultCode = ((ActivityResult) value).getResultCode();
                // RESULT_OK is -1, so a cancelled flow with code 0 logs "Result code: 0" while a
                // successful one logs nothing.
                if (resultCode != Activity.RESULT_OK) {
                    Log.e("homeFragment", "Update flow failed! Result code: " + resultCode);
                }
        }
    }
}
