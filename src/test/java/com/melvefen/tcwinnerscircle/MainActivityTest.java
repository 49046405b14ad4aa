/*
 * Checks the app's top-level navigation under Robolectric: the splash's timed hand-off to
 * MainActivity, which screen each bottom bar item and drawer item shows, when the bottom bar is
 * visible, the toolbar's drawer toggle, the about and privacy texts, and the notification
 * permission flow. shown() drains the main looper before reading fragment_container, so every
 * navigation step is followed by it before anything is asserted. Each test builds its own
 * activities, and the permission test relies on the permission starting out not granted.
 */
package com.melvefen.tcwinnerscircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ralmevel.ui.AboutAppFragment;
import app.ralmevel.ui.HelpSupportFragment;
import app.ralmevel.ui.HomeFragment;
import app.ralmevel.ui.PrivacyPolicyFragment;
import app.ralmevel.ui.TelegramFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The permission MainActivity is expected to request at startup, as the last test checks.
     */
    private static final String PERMISSION = "android.permission.POST_NOTIFICATIONS";

    private static Fragment shown(MainActivity activity) {
        shadowOf(activity.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void splashOpensMainActivityAfterThreeSeconds() {
        splashScreen splash = Robolectric.buildActivity(splashScreen.class).setup().get();
        // 2.9 s of delay must start nothing; the next 0.1 s reaches the 3 s mark, which must start
        // MainActivity and finish the splash.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenShowsHomeAndSwitchesScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bottom = activity.findViewById(R.id.bottom_navigation);
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        assertTrue(shown(activity) instanceof HomeFragment);

        // The bottom bar's gift codes item must show giftCard and keep the bar visible.
        bottom.setSelectedItemId(R.id.nav_gift_codes);
        assertTrue(shown(activity) instanceof giftCard);
        assertEquals(View.VISIBLE, bottom.getVisibility());

        // screens[i] is the fragment class expected after drawer item items[i], so the two arrays
        // must keep the same length and order.
        Class<?>[] screens = {TelegramFragment.class, HelpSupportFragment.class, AboutAppFragment.class,
                PrivacyPolicyFragment.class, giftCard.class, HomeFragment.class};
        int[] items = {R.id.nav_telegram, R.id.nav_help, R.id.nav_about, R.id.nav_privacy, R.id.nav_gift_codes, R.id.nav_home};
        for (int i = 0; i < items.length; i++) {
            drawer.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i], shown(activity).getClass());
            // Only the gift codes and home screens keep the bottom bar; every other screen hides
            // it with GONE.
            boolean withBar = screens[i] == giftCard.class || screens[i] == HomeFragment.class;
            assertEquals(withBar ? View.VISIBLE : View.GONE, bottom.getVisibility());
        }

        // Reselecting the current screen keeps the fragment that shows.
        Fragment home = shown(activity);
        // Home is reselected from both the bottom bar and the drawer; assertSame requires that
        // neither made a new fragment instance.
        bottom.setSelectedItemId(R.id.nav_home);
        drawer.getMenu().performIdentifierAction(R.id.nav_home, 0);
        assertSame(home, shown(activity));
    }

    @Test
    public void toolbarToggleOpensTheDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Every toolbar child with a content description is clicked, and that set includes the
        // navigation button that toggles the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i).getContentDescription() != null) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The drawer slides open frame by frame, as drawing would move it.
        for (int frame = 0; frame < 60; frame++) {
            // Sixty frames of 16 ms, 960 ms in all, are allowed for the slide to finish.
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.drawerLayout.computeScroll();
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void aboutAndPrivacyShowTheirText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_about, 0);
        // The first child of each screen's root view is taken as the text view that holds the
        // string resource.
        TextView about = (TextView) ((ViewGroup) shown(activity).getView()).getChildAt(0);
        assertEquals(activity.getString(R.string.about_text), about.getText().toString());
        drawer.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        TextView privacy = (TextView) ((ViewGroup) shown(activity).getView()).getChildAt(0);
        assertEquals(activity.getString(R.string.privacy_text), privacy.getText().toString());
    }

    @Test
    public void notificationPermissionIsAskedAndExplained() {
        // Not granted: the system request is made; a denial shows the dialog; its OK asks again.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(PERMISSION, request.requestedPermissions[0]);
        // The denial is delivered by hand with the request's own code, since Robolectric shows no
        // system dialog to answer.
        activity.onRequestPermissionsResult(request.requestCode, new String[] {PERMISSION},
                new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        // A different request object proves that OK asked again, rather than the first request
        // still being the latest one.
        assertFalse(request == shadowOf(activity).getLastRequestedPermission());

        // A rationale shows the dialog instead of the request.
        ShadowDialog.reset();
        // The rationale flag is set on the application's package manager, so it holds for the
        // activity built next; the reset above clears the first dialog, so getLatestDialog can
        // only find one that this activity shows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSION, true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());

        // Granted: nothing is asked or shown.
        ShadowDialog.reset();
        // Granting on the application covers activities built afterwards, and the reset above
        // makes null mean that no dialog was shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSION);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
