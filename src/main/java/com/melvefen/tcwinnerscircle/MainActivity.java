/*
 * Hosts the app's screens in one container, swapping in fragments picked from a navigation drawer
 * and starting on HomeFragment. onCreate must bind the drawer, fragment manager and bottom
 * navigation first, because switchFragment and the drawer callback use them. switchFragment
 * records the shown fragment in currentFragment so that picking the same screen type again does
 * nothing. It shows the bottom navigation only for HomeFragment and giftCard. On Android 13 and
 * later, onCreate also checks the notification permission. It then logs, shows an explanation
 * dialog, or starts the system request through a launcher registered at construction.
 */
package com.melvefen.tcwinnerscircle;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import app.ralmevel.ui.AboutAppFragment;
import app.ralmevel.ui.HelpSupportFragment;
import app.ralmevel.ui.HomeFragment;
import app.ralmevel.ui.NotificationPermissionCallback;
import app.ralmevel.ui.NotificationPermissionDialogListener;
import app.ralmevel.ui.PrivacyPolicyFragment;
import app.ralmevel.ui.TelegramFragment;

public final class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{
    public final ActivityResultLauncher permissionLauncher;
    public DrawerLayout drawerLayout;
    public FragmentManager fragmentManager;
    /**
     * The last fragment handed to switchFragment. It is null until onCreate shows HomeFragment,
     * and it is updated when the transaction is committed, not when the transaction runs.
     */
    public Fragment currentFragment;
    public BottomNavigationView bottomNavigationView;

    // Method to switch fragments
    public final void switchFragment(Fragment fragment) {
        // Compares classes rather than instances, and handles null. On the first call
        // currentFragment is null, so the swap always happens. Picking TelegramFragment while a
        // TelegramFragment is shown throws away the new instance and commits nothing.
        if (!Intrinsics.areEqual(fragment.getClass(), currentFragment != null ? currentFragment.getClass() : null)) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The first pair animates this replacement; the second pair is used when a transaction
            // is popped in reverse.
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right);
            // Replace the container content
            fragmentTransaction.replace(R.id.fragment_container, fragment);
            fragmentTransaction.commit();

            // Recorded here because commit() is asynchronous; the check above reads this field
            // instead of asking the fragment manager.
            currentFragment = fragment;

            // Only the home and gift code screens keep the bottom navigation; every other screen
            // hides it with GONE, so it takes no layout space.
            if (fragment instanceof HomeFragment || fragment instanceof giftCard) {
                bottomNavigationView.setVisibility(View.VISIBLE);
            } else {
                bottomNavigationView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registered at construction because result launchers must be registered before the activity
     * starts; onCreate later uses it to request the permission.
     */
    public MainActivity() {
        // Initialize activity result launcher for notification permission
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new NotificationPermissionCallback(this));
    }

    // Explain why the notification permission is needed
    public final void showNotificationPermissionDialog() {
        // Build the alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Notification Permission Required");
        builder.setMessage("The permission is needed because whenever new gift codes arrive, you will get the chance of acquiring the reward first. Only 50 redemptions are possible, and after that, the code is expired, and you will not get the chance of getting rewarded. Please go and manually turn on the notification from the mobile setting.");
        // The listener is given this activity. The negative button has a null listener, so Cancel
        // only dismisses the dialog.
        NotificationPermissionDialogListener positiveListener = new NotificationPermissionDialogListener(this);
        builder.setPositiveButton("OK", positiveListener);
        builder.setNegativeButton("Cancel", null);

        // Create and show the alert dialog
        builder.create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_main);

        // Set up drawer and navigation toggle
        drawerLayout = findViewById(R.id.drawer_layout);

        // Initialize fragment manager
        fragmentManager = getSupportFragmentManager();

        // Set up bottom navigation
        bottomNavigationView = findViewById(R.id.bottom_navigation);

        // Log activity open event
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Logged on every onCreate, including recreation after a configuration change, with a
        // fixed method parameter.
        Bundle bundle = new Bundle();
        bundle.putString("method", "Google Play");
        firebaseAnalytics.logEvent("app_open", bundle);

        // Request notification permission for Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // When a rationale should be shown, the
            // explanation dialog is shown instead of launching the system request.
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                Log.i("NotificationPermission", "Permission already granted");
            } else if (shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                showNotificationPermissionDialog();
            } else {
                // The user's answer is delivered to the NotificationPermissionCallback registered
                // in the constructor.
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }

        // Set navigation item listener for bottom navigation
        bottomNavigationView.setOnNavigationItemSelectedListener(new NotificationPermissionCallback(this));

        // Set up the toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Set up ActionBarDrawerToggle
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as a drawer listener keeps its toolbar icon in step with the
        // drawer opening and closing.
        drawerLayout.addDrawerListener(drawerToggle);
        // Sync the toggle with the state of the start drawer
        drawerToggle.syncState();

        // Set navigation item listener for navigation drawer
        NavigationView navView = findViewById(R.id.nav_view);
        // Drawer selections come back to onNavigationItemSelected below.
        navView.setNavigationItemSelectedListener(this);

        // Show the home fragment
        switchFragment(new HomeFragment());
    }

    // Switches to the screen picked in the drawer, then closes the drawer
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // An id not listed here switches nothing, but the drawer still closes and the item is
        // still reported as handled.
        switch (item.getItemId()) {
            case R.id.nav_home:
                switchFragment(new HomeFragment());
                break;
            case R.id.nav_gift_codes:
                switchFragment(new giftCard());
                break;
            case R.id.nav_telegram:
                switchFragment(new TelegramFragment());
                break;
            case R.id.nav_help:
                switchFragment(new HelpSupportFragment());
                break;
            case R.id.nav_about:
                switchFragment(new AboutAppFragment());
                break;
            case R.id.nav_privacy:
                switchFragment(new PrivacyPolicyFragment());
                break;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView the selection was handled, so the item is shown as
        // selected.
        return true;
    }
}
