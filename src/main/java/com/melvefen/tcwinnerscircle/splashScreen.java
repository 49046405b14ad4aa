package com.melvefen.tcwinnerscircle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public final class splashScreen extends AppCompatActivity {

    /**
     * Delay in milliseconds, so 3000 ms equals 3 seconds.
     */
    private final long splashDelay = 3000; // 3 seconds delay
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so onDestroy can remove this exact instance from the handler queue.
     */
    private final Runnable runnable = () -> launchMainActivity(this);

    // Opens MainActivity and closes the splash screen
    private static void launchMainActivity(splashScreen activity) {
        // Skip if the activity is already finishing
        if (!activity.isFinishing()) {
            Intent mainIntent = new Intent(activity, MainActivity.class);
            activity.startActivity(mainIntent);
            activity.finish();  // Close the splash screen
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Log.d("SplashScreen", "onCreate called");

        // Schedule the transition to MainActivity
        handler.postDelayed(runnable, splashDelay);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("SplashScreen", "onDestroy called");
        // Remove the callback to avoid memory leaks
        handler.removeCallbacks(runnable);
    }

}
