package com.melvefen.tcwinnerscircle;

import a7.f_2;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import c.c_2;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import e.m_2;

import kotlin.jvm.internal.Intrinsics;

import app.ralmevel.ui.HomeFragment;
import app.ralmevel.ui.NotificationPermissionCallback;
import app.ralmevel.ui.NotificationPermissionDialogListener;

public final class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{
    public static final int DEFAULT_VALUE = 0;
    public final ActivityResultLauncher permissionLauncher;
    public DrawerLayout drawerLayout;
    public FragmentManager fragmentManager;
    public Fragment currentFragment;
    public BottomNavigationView bottomNavigationView;

    // Method to switch fragments
    public final void switchFragment(Fragment fragment) {
        // Only swaps when the class differs from the current fragment's, so reselecting the same
        // screen adds no transaction; on the first call currentFragment is null and any class
        // differs.
        if (!Intrinsics.areEqual(fragment.getClass(), currentFragment != null ? currentFragment.getClass() : null)) {
            a_2 fragmentTransaction = new a_2(fragmentManager);
            fragmentTransaction.b = R.anim.enter_from_right;
            fragmentTransaction.c = R.anim.exit_to_left;
            fragmentTransaction.d = R.anim.enter_from_left;
            fragmentTransaction.e = R.anim.exit_to_right;
            // Replace the container content (operation 2)
            fragmentTransaction.e(R.id.fragment_container, fragment, null, 2);
            fragmentTransaction.d(false);

            // Recorded only after the transaction is committed, so a skipped switch leaves the
            // tracked fragment unchanged.
            currentFragment = fragment;

            // The bottom bar shows only on HomeFragment and giftCard; every other screen uses
            // GONE, so the bar takes no layout space.
            if (fragment instanceof HomeFragment || fragment instanceof giftCard) {
                bottomNavigationView.setVisibility(View.VISIBLE);
            } else {
                bottomNavigationView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the activity reaches STARTED.
     */
    public MainActivity() {
        // Initialize activity result launcher for notification permission
        permissionLauncher = registerForActivityResult(new c_2(0), new NotificationPermissionCallback(this));
    }

    // Explain why the notification permission is needed
    public final void showNotificationPermissionDialog() {
        // Build the alert dialog
        m_2 builder = new m_2(this);
        builder.u.d = "Notification Permission Required";
        builder.u.f = "The permission is needed because whenever new gift codes arrive, you will get the chance of acquiring the reward first. Only 50 redemptions are possible, and after that, the code is expired, and you will not get the chance of getting rewarded. Please go and manually turn on the notification from the mobile setting.";
        NotificationPermissionDialogListener positiveListener = new NotificationPermissionDialogListener(this);
        builder.u.g = "OK";
        builder.u.h = positiveListener;
        builder.u.i = "Cancel";
        builder.u.j = null;

        // Create and show the alert dialog
        builder.c().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Set up drawer and navigation toggle
        View drawerView = findViewById(R.id.drawer_layout);
        drawerLayout = (DrawerLayout) drawerView;

        // Initialize fragment manager
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        fragmentManager = supportFragmentManager;

        // Set up bottom navigation
        View bottomNavigationLayout = findViewById(R.id.bottom_navigation);
        bottomNavigationView = (BottomNavigationView) bottomNavigationLayout;

        // Log activity open event
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("method", "Google Play");
        f1_2 measurement = firebaseAnalytics.a;
        measurement.b(new q1_2(measurement, null, "app_open", bundle, false));

        // Request notification permission for Android 13+
        if (Build.VERSION.SDK_INT >= 33) {
            // Zero equals PackageManager.PERMISSION_GRANTED. When f_2.u returns true, the
            // explanation dialog is shown instead of launching the system request.
            if (a0.i_2.a(this, "android.permission.POST_NOTIFICATIONS") == 0) {
                Log.i("NotificationPermission", "Permission already granted");
            } else if (f_2.u(this)) {
                showNotificationPermissionDialog();
            } else {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }

        // Set navigation item listener for bottom navigation
        bottomNavigationView.setOnNavigationItemSelectedListener(new NotificationPermissionCallback(this));

        // Set up the toolbar
        View toolbarView = findViewById(R.id.toolbar);
        Toolbar toolbar = (Toolbar) toolbarView;
        setSupportActionBar(toolbar);

        // Set up ActionBarDrawerToggle
        e.f_2 drawerToggle = new e.f_2(this, drawerLayout, toolbar);
        drawerLayout.a(drawerToggle);
        // Sync the toggle with the state of the start (8388611) drawer
        DrawerLayout toggleDrawerLayout = drawerToggle.b;
        View startDrawer = toggleDrawerLayout.f(8388611);
        // The toggle is drawn fully open (1.0) when the start drawer is open at creation,
        // otherwise closed (0.0).
        drawerToggle.e((startDrawer != null ? DrawerLayout.o(startDrawer) : false) ? 1.0f : 0.0f);
        View currentStartDrawer = toggleDrawerLayout.f(8388611);
        // The open or closed description is picked from the same drawer state as the offset above.
        int descriptionRes = (currentStartDrawer != null ? DrawerLayout.o(currentStartDrawer) : false) ? drawerToggle.e : drawerToggle.d;
        boolean warned = drawerToggle.f;
        e.d_2 toggleDelegate = drawerToggle.a;
        // The warned flag is set after the first warning, so this toggle logs it at most once.
        if (!warned && !toggleDelegate.w()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.f = true;
        }
        toggleDelegate.A(drawerToggle.c, descriptionRes);

        // Set navigation item listener for navigation drawer
        View navView = findViewById(R.id.nav_view);
        ((NavigationView) navView).setNavigationItemSelectedListener(this);

        // Show the home fragment
        switchFragment(new HomeFragment());
    }
}
