/*
 * Drives the app's screens through MainActivity under Robolectric and checks how each one behaves:
 * the home screen's stored link, update prompt, topic subscription and error logging, the gift
 * code list, the Telegram link and the help form's send limit. Every test reaches its screen
 * through open(), which builds one MainActivity lazily and selects a navigation drawer item.
 * idle() then drains the main looper, so posted work and completed Tasks run before anything is
 * asserted. Data is seeded directly into the shared Firestore store with store() or add().
 * startApp() first empties that store and the messaging topics, so one test never sees another
 * test's writes.
 */
package app.ralmevel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melvefen.tcwinnerscircle.MainActivity;
import com.melvefen.tcwinnerscircle.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Null until the first open() of a test; JUnit makes a new instance for each test, so each
     * test starts with a fresh activity.
     */
    private MainActivity activity;

    @Before
    public void startApp() {
        // The store and the topic list are process-wide singletons that outlive a test, so they
        // are emptied before each one.
        FirebaseFirestore.getInstance().collections.clear();
        FirebaseMessaging.getInstance().topics.clear();
        // With the notification permission granted up front, MainActivity neither requests it nor
        // shows its dialog on setup, as MainActivityTest's granted case checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    /**
     * Returns whatever fragment sits in fragment_container after the drawer item with this menu id
     * is selected; a second call in the same test reuses the activity, so a test can leave a
     * screen and come back to it.
     */
    private Fragment open(int item) {
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Runs queued main-thread work, such as the fragment transaction the menu action queued,
        // before the container is read.
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void idle() {
        shadowOf(activity.getMainLooper()).idle();
    }

    /**
     * Writes a one-field document, replacing any earlier fields of that document; the returned
     * Task is ignored because this store writes at once.
     */
    private static void store(String collection, String document, String field, String value) {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        FirebaseFirestore.getInstance().collection(collection).document(document).set(data);
    }

    /**
     * Returns the next Intent the application saw started, or null if the click started none; each
     * call takes one Intent off Robolectric's queue.
     */
    private Intent click(android.view.View button) {
        button.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeButtonOpensTheStoredLink() {
        HomeFragment home = (HomeFragment) open(R.id.nav_home);
        // No link is stored yet, so the button is expected to start nothing.
        assertNull(click(home.playNowButton));

        store(HomeFragment.LINKS_COLLECTION, "play_now_link", "link", "https://example.com/play");
        // The link is expected to be read on resume, so onResume is called by hand after storing
        // it, and idle() lets the read's listener run.
        home.onResume();
        idle();
        Intent intent = click(home.playNowButton);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/play", intent.getDataString());
    }

    @Test
    public void homeStartsTheImmediateUpdateOnlyFromPriorityFour() {
        HomeFragment home = (HomeFragment) open(R.id.nav_home);
        // Priority 4 must show the immediate flow and 3 must not; -1 skips setUpdateAvailable, so
        // that round reports no update at all.
        int[] priorities = {4, 3, -1};
        for (int priority : priorities) {
            // A fresh fake for each round, so a flow started in one round cannot carry over into
            // the next.
            FakeAppUpdateManager manager = new FakeAppUpdateManager(activity);
            if (priority >= 0) {
                manager.setUpdateAvailable(2, 1);
                manager.setUpdatePriority(priority);
            }
            // The fragment's manager is replaced so that, as the assertion expects, an update
            // started from the listener reaches this fake.
            home.appUpdateManager = manager;
            // Passes the fake's update info through ForwardingListener into AppUpdateFunction for
            // this fragment; the success listener fires during the idle() that follows.
            manager.getAppUpdateInfo().addOnSuccessListener(new ForwardingListener(new AppUpdateFunction(home, 0), 0));
            idle();
            assertEquals(priority == 4, manager.isImmediateFlowVisible());
        }
    }

    @Test
    public void homeSubscribesToTheTopicUntilItSucceeds() {
        HomeFragment home = (HomeFragment) open(R.id.nav_home);
        assertTrue(home.topicSubscribed);
        // A pause and resume with the flag already set must not subscribe again; the topic list
        // still holds exactly the one entry.
        home.onPause();
        home.onResume();
        idle();
        assertEquals(Collections.singletonList("ralmeVel"), FirebaseMessaging.getInstance().topics);

        // A failed subscription is logged and asked again on the next resume.
        home.topicSubscribed = false;
        // A failed Task handed to the listener must leave the flag false, so that the next resume
        // tries again.
        new TopicSubscriptionListener(25, home).onComplete(Tasks.forException(new Exception("offline")));
        assertFalse(home.topicSubscribed);
        home.onResume();
        idle();
        // The retry on resume adds a second subscription entry to the list.
        assertEquals(2, FirebaseMessaging.getInstance().topics.size());
    }

    @Test
    public void homeLogsAFailedReadAndAFailedUpdate() {
        // Three events go in and exactly two lines are expected under the homeFragment tag, the
        // second of them at ERROR level.
        new HomeErrorLogger(8).onFailure(new Exception("unavailable"));
        new HomeErrorLogger(9).onActivityResult(new ActivityResult(Activity.RESULT_OK, null));
        new HomeErrorLogger(9).onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null));
        assertEquals(2, ShadowLog.getLogsForTag("homeFragment").size());
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("homeFragment").get(1).type);
    }

    @Test
    public void giftCodesListsCodesAndCopiesOne() {
        Map<String, Object> first = new HashMap<>();
        first.put("giftCode", "FIRST-CODE");
        first.put("currentDate", "123456");
        Map<String, Object> second = new HashMap<>();
        second.put("giftCode", "SECOND-CODE");
        second.put("currentDate", "2024-1-1");
        // Added before the screen opens, so the first read finds both; this store keeps
        // first-write order, which fixes the row order asserted below.
        FirebaseFirestore.getInstance().collection("gift_codes").add(first);
        FirebaseFirestore.getInstance().collection("gift_codes").add(second);

        RecyclerView list = (RecyclerView) open(R.id.nav_gift_codes).getView();
        // RecyclerView creates its row views during layout, so it is measured and laid out by hand
        // before its children are counted.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getChildCount());
        // A six-digit date is expected to show split into pairs, 123456 becoming 12-34-56, while
        // 2024-1-1 shows unchanged.
        assertEquals("12-34-56", ((TextView) list.getChildAt(0).findViewById(R.id.textDate)).getText().toString());
        assertEquals("2024-1-1", ((TextView) list.getChildAt(1).findViewById(R.id.textDate)).getText().toString());

        // Copy on the second row must put that row's code, not the first row's, on the clipboard.
        list.getChildAt(1).findViewById(R.id.copy_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SECOND-CODE", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void telegramButtonOpensTheLinkInTelegramWhenInstalled() {
        TelegramFragment telegram = (TelegramFragment) open(R.id.nav_telegram);
        assertNull(click(telegram.telegramButton));

        store(HomeFragment.LINKS_COLLECTION, "telegram_link", "link", "https://t.me/somechannel");
        // Home is opened in between because the Telegram screen is expected to see the stored link
        // only after home has run.
        open(R.id.nav_home);
        telegram = (TelegramFragment) open(R.id.nav_telegram);
        // Without the Telegram app installed, the https link itself is opened.
        assertEquals("https://t.me/somechannel", click(telegram.telegramButton).getDataString());

        PackageInfo app = new PackageInfo();
        app.packageName = "org.telegram.messenger";
        shadowOf(activity.getPackageManager()).installPackage(app);
        assertEquals("tg://resolve?domain=somechannel", click(telegram.telegramButton).getDataString());
    }

    @Test
    public void helpSendsOnceThenCountsDown() {
        HelpSupportFragment help = (HelpSupportFragment) open(R.id.nav_help);
        help.nameInput.setText("Ann");
        help.teleInput.setText("@ann");
        // The message field is still empty, so the send is refused with a toast and nothing
        // reaches support_messages.
        help.sendButton.performClick();
        assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast());
        assertTrue(FirebaseFirestore.getInstance().collection("support_messages").get().getResult().getDocuments().isEmpty());

        help.messageInput.setText("Hello");
        help.sendButton.performClick();
        idle();
        assertEquals("Message sent", ShadowToast.getTextOfLatestToast());
        assertEquals(1, FirebaseFirestore.getInstance().collection("support_messages").get().getResult().getDocuments().size());
        // A successful send starts a 12-hour countdown; the pattern allows a few seconds to pass
        // before the text is read, from 12:00:00 down to 11:59:50.
        assertTrue(help.countdownTextView.getText().toString().matches("12:00:00|11:59:5\\d"));

        help.nameInput.setText("Ann");
        help.teleInput.setText("@ann");
        help.messageInput.setText("Again");
        // A second filled-in form within the window must add no message, and canSend stays false.
        help.sendButton.performClick();
        idle();
        assertEquals(1, FirebaseFirestore.getInstance().collection("support_messages").get().getResult().getDocuments().size());
        assertFalse(help.canSend);
    }

    @Test
    public void helpAllowsSendingThirteenHoursLater() {
        HelpSupportFragment help = (HelpSupportFragment) open(R.id.nav_help);
        // Backdates the saved send time by 13 * 3600000 ms, 13 hours, which is one hour past the
        // 12-hour window, so onResume should allow sending and clear the countdown.
        activity.getSharedPreferences("help_support", Context.MODE_PRIVATE).edit()
                .putLong(help.SENT_TIMESTAMP_KEY, System.currentTimeMillis() - 13 * 3600000L).apply();
        help.onResume();
        assertTrue(help.canSend);
        assertEquals("", help.countdownTextView.getText().toString());
    }
}
