/*
 * Dialog button handler that asks the activity's permissionLauncher to request the notification
 * posting permission when clicked. Its result then reaches NotificationPermissionCallback, which
 * shows the activity's dialog again on a denial.
 */
package app.ralmevel.ui;

import android.content.DialogInterface;

import com.melvefen.tcwinnerscircle.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String permission;

    public NotificationPermissionDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
        // POST_NOTIFICATIONS is a runtime permission from Android 13 (API 33) onward.
        this.permission = "android.permission.POST_NOTIFICATIONS";
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        String permission = this.permission;
        Intrinsics.checkNotNullParameter(permission, "$permission");
        // The which argument is never checked, so any button wired to this listener launches the
        // request.
        mainActivity.permissionLauncher.launch(permission);
    }
}
