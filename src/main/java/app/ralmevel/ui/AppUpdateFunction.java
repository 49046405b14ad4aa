package app.ralmevel.ui;

import android.content.IntentSender;
import android.util.Log;
import android.view.View;

import k5.i_2;

/**
 * Mode 0 takes update info and may start the update flow. Any other mode sets updateButton to open
 * the string read from the state as a link.
 */
public final class AppUpdateFunction extends e8.g_2 implements d8.l_2 {
    public final int mode;
    public final HomeFragment fragment;

    public AppUpdateFunction(HomeFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object f(Object input) {
        v7.g_2 unit = v7.g_2.a;
        int mode = this.mode;
        HomeFragment fragment = this.fragment;

        switch (mode) {
            case 0:
                int updateAllowed = 0;

                u4.a_2 appUpdateInfo = (u4.a_2) input;
                if (appUpdateInfo.a == 2 && appUpdateInfo.b >= 4) {
                    // Both bits are set, so b2 is always 3 and this exception is never thrown.
                    byte b2 = (byte) ((byte) (0 | 1) | 2);
                    if (b2 != 3) {
                        StringBuilder sb = new StringBuilder();
                        if ((b2 & 1) == 0) sb.append(" appUpdateType");
                        if ((b2 & 2) == 0) sb.append(" allowAssetPackDeletion");

                        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                    }

                    // The same options are checked again below. Both checks must give a non-null
                    // result before the flow starts.
                    if (appUpdateInfo.a(new u4.j_2(1, false)) != null) {
                        updateAllowed = 1;
                    }

                    if (updateAllowed != 0) {
                        // Any exception thrown in this block is logged and swallowed.
                        try {
                            u4.e_2 appUpdateManager = fragment.appUpdateManager;
                            if (appUpdateManager == null) {
                                i_2.B("appUpdateManager");
                                throw null;
                            }

                            androidx.activity.result.d_2 activityLauncher = fragment.updateLauncher;
                            if (activityLauncher == null) {
                                i_2.B("activityResultLauncher");
                                throw null;
                            }

                            int flowAllowed = 0;

                            byte b3 = (byte) ((byte) (0 | 1) | 2);
                            if (b3 != 3) {
                                StringBuilder sb2 = new StringBuilder();
                                if ((b3 & 1) == 0) sb2.append(" appUpdateType");
                                if ((b3 & 2) == 0) sb2.append(" allowAssetPackDeletion");

                                throw new IllegalStateException("Missing required properties:".concat(sb2.toString()));
                            }

                            u4.j_2 appUpdateOptions = new u4.j_2(1, false);
                            if (appUpdateInfo.a(appUpdateOptions) != null) {
                                flowAllowed = 1;
                            }

                            // Field i marks this info as used. It is set before launching, so one
                            // info object starts the flow at most once.
                            if (flowAllowed != 0 && !appUpdateInfo.i) {
                                appUpdateInfo.i = true;

                                IntentSender intentSender = appUpdateInfo.a(appUpdateOptions).getIntentSender();
                                i_2.g(intentSender, "intentSender");

                                androidx.activity.result.k_2 request = new androidx.activity.result.k_2(intentSender, null, 0, 0);
                                activityLauncher.a(request);
                            }
                        } catch (Exception e) {
                            Log.e("homeFragment", "Failed to start update flow", e);
                        }
                    }
                }

                return unit;
            default:
                j6.g_2 state = (j6.g_2) input;
                // Uses the same guard as CodeActionFunction kind 1: no listener is set for a null
                // state, a null c or an empty username.
                if (state != null && state.c != null) {
                    String username = state.a();
                    if (!(username == null || username.length() == 0)) {
                        View button = fragment.updateButton;
                        if (button != null)
                            button.setOnClickListener(new ActionClickListener(fragment, 1, username));
                        else {
                            i_2.B("button");
                            throw null;
                        }
                    }
                }
        }

        return unit;
    }
}
