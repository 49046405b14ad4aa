package app.ralmevel.ui;

import android.util.Log;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.melvefen.tcwinnerscircle.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the notification permission result. A grant is only logged; a denial makes the activity
 * show its notification permission dialog. It also hands bottom-bar picks to the activity.
 */
public final class NotificationPermissionCallback implements ActivityResultCallback, BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NotificationPermissionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result arrives as a boxed Boolean, so a null value would throw here on unboxing.
        boolean granted = (Boolean) obj;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (granted) {
            Log.i("NotificationPermission", "Permission granted");
        } else {
            Log.e("NotificationPermission", "Permission denied");
            mainActivity.showNotificationPermissionDialog();
        }
    }

    // The bottom bar's items are drawer items too, so the activity's drawer handler switches the screen
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        return activity.onNavigationItemSelected(item);
    }
}
