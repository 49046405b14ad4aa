package app.ralmevel.ui;

import android.util.Log;

import com.melvefen.tcwinnerscircle.MainActivity;

import k5.i_2;

/**
 * Receives the notification permission result. A grant is only logged; a denial makes the activity
 * show its notification permission dialog.
 */
public final class NotificationPermissionCallback implements androidx.activity.result.c_2, w3.d_2 {
    public final MainActivity activity;

    public NotificationPermissionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object obj) {
        // The result arrives as a boxed Boolean, so a null value would throw here on unboxing.
        boolean granted = (Boolean) obj;
        int flag = MainActivity.zero;
        MainActivity mainActivity = this.activity;
        i_2.g(mainActivity, "this$0");
        if (granted) {
            Log.i("NotificationPermission", "Permission granted");
        } else {
            Log.e("NotificationPermission", "Permission denied");
            mainActivity.showNotificationPermissionDialog();
        }
    }
}
