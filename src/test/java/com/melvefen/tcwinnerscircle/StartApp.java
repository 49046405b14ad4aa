/*
 * Follows the launch chain through Intents rather than named classes. The launcher Intent picks
 * the first activity, and the Intent that activity starts after three simulated seconds picks the
 * second; activityClass() resolves both. The second activity then gets one more second of looper
 * time before its fragment and visible texts are printed and a 1080 by 1920 rendering is taken.
 */
package com.melvefen.tcwinnerscircle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): plays the host's part. Launches the manifest's MAIN/LAUNCHER activity, lets
 * the splash delay pass, brings up the activity it started, prints what shows and writes
 * target/start.png. Not part of the test run; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The Intent for the manifest's launcher activity; it is null if the package declares
        // none, which would fail in activityClass().
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        System.out.println("Launcher: " + splash.getClass().getSimpleName());
        // Three seconds of simulated time let the splash's delayed start run;
        // getNextStartedActivity then returns that Intent, or null if nothing was started.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(activityClass(next), next).setup().get();
        shadowOf(shown.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The cast requires the shown activity to be a FragmentActivity; an empty
        // fragment_container is printed as null.
        Fragment fragment = ((FragmentActivity) shown).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        System.out.println("Splash finished: " + splash.isFinishing());
        System.out.println("Activity: " + shown.getClass().getSimpleName());
        System.out.println("Fragment: " + (fragment == null ? null : fragment.getClass().getSimpleName()));
        View root = shown.getWindow().getDecorView();
        printTexts(root);
        // The decor view is measured and laid out at exactly 1080 by 1920, so the picture's size
        // does not depend on the emulated display.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Under the class's NATIVE graphics mode, draw paints real pixels into the bitmap; the
        // quality of 100 is ignored for lossless PNG, and the write fails if the target directory
        // is missing.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Only the component's class name is used, so the Intent must carry an explicit component;
        // a missing one throws here.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped along with its whole subtree, and text views with
        // empty text print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
