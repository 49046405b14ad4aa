package app.ralmevel.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.p3_2;
import androidx.emoji2.text.u_2;
import androidx.fragment.app.Fragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melvefen.tcwinnerscircle.R;

import k5.i_2;

/** [Fragment] subclass. */
public final class HomeFragment extends Fragment {
    public final FirebaseFirestore firestore;
    /**
     * Checked on each resume. The topic subscription is requested only while this is false.
     */
    public boolean topicSubscribed = false;
    public u4.e_2 appUpdateManager;
    public androidx.activity.result.d_2 updateLauncher;
    public Button updateButton;

    public HomeFragment() {
        FirebaseFirestore firestore = FirebaseFirestore.b();
        this.firestore = firestore;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.g(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.fragment_home, container, false);

        View view = inflate.findViewById(R.id.button);
        i_2.f(view, "view.findViewById(R.id.button)");
        this.updateButton = (Button) view;
        // A new launcher and a new update check are made each time the view is created.
        androidx.activity.result.d_2 activityResultLauncher = this.registerForActivityResult(new c.e_2(), new n5.a_2(9));
        i_2.f(activityResultLauncher, "registerForActivityResul\u2026e\n            }\n        }");

        this.updateLauncher = activityResultLauncher;

        // Lazily creates the shared factory that provides the app update manager.
        Context context = requireContext();
        p3_2 managerFactory;
        // Locked on the class so concurrent callers create the shared factory only once.
        synchronized (u4.b_2.class) {
            if (u4.b_2.a == null) {
                // The application context is preferred so the cached factory does not keep this
                // fragment's context alive.
                Context applicationContext = context.getApplicationContext();
                androidx.emoji2.text.p_2 contextHolder = new androidx.emoji2.text.p_2(
                        applicationContext != null ? applicationContext : context, 0);
                u4.b_2.a = new p3_2(contextHolder);
            }
            managerFactory = u4.b_2.a;
        }
        u4.e_2 appUpdateManager = (u4.e_2) ((v4.c_2) managerFactory.g).a();
        i_2.f(appUpdateManager, "create(requireContext())");

        this.appUpdateManager = appUpdateManager;

        String packageName = appUpdateManager.c.getPackageName();

        u_2 logger = u4.h_2.e;
        u4.h_2 updateService = appUpdateManager.a;
        v4.p_2 appUpdateService = updateService.a;

        p3.q_2 result;
        // When no service is available, an error is logged (level 6 is Log.ERROR) and no request
        // is posted.
        if (appUpdateService == null) {
            Object[] args = {-9};
            logger.getClass();
            if (Log.isLoggable("PlayCore", 6)) Log.e("PlayCore", u_2.e(logger.b, "onError(%d)", args));

            result = u4.b_2.v(new u2.h_2(-9));
        } else {
            logger.d("requestUpdateInfo(%s)", packageName);

            p3.j_2 taskSource = new p3.j_2();
            v4.l_2 requestRunnable = new v4.l_2(updateService, taskSource, packageName, taskSource);
            v4.l_2 postedRunnable = new v4.l_2(appUpdateService, taskSource, taskSource, requestRunnable);

            // The request runs later on the service side. result completes after this method has
            // returned, so nothing here waits for it.
            appUpdateService.a().post(postedRunnable);

            result = taskSource.a;
        }

        i_2.f(result, "appUpdateManager.appUpdateInfo");

        // Mode 0 of both wrappers routes the update info into the update-flow branch of
        // AppUpdateFunction.
        ForwardingListener callback = new ForwardingListener(new AppUpdateFunction(this, 0), 0);
        result.b(p3.k_2.a, callback);

        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        u4.e_2 appUpdateManager = this.appUpdateManager;
        // The manager is null if onCreateView never got far enough to set it.
        if (appUpdateManager != null) {
            EmptyCallback callback = new EmptyCallback();
            synchronized (appUpdateManager) {
                appUpdateManager.b.a(callback);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Until topicSubscribed is true, every resume requests the "ralmeVel" subscription again.
        if (!this.topicSubscribed) {
            i4.i_2 store = FirebaseMessaging.l;

            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance(d5.i_2.d());
            }

            p3.q_2 task = messaging.h;
            z.g_2 subscribe = new z.g_2(20, "ralmeVel");

            task.getClass();

            g2.o_2 executor = p3.k_2.a;
            p3.q_2 subscribeTask = new p3.q_2();
            p3.n_2 continuation = new p3.n_2(executor, subscribe, subscribeTask);

            task.b.b(continuation);
            task.p();

            subscribeTask.i(new z.g_2(25, this));
        }

        // The link is fetched again on every resume, so a changed value is picked up when the
        // screen returns.
        p3.q_2 linkTask = this.firestore.a()
                .a("play_now_link")
                .a();

        // Mode 1 sets updateButton's listener only when a non-empty value arrives. Until then, no
        // listener is set here.
        ForwardingListener linkListener = new ForwardingListener(new AppUpdateFunction(this, 1), 1);
        linkTask.getClass();
        g2.o_2 executor = p3.k_2.a;
        linkTask.b(executor, linkListener);

        linkTask.a(executor, new n5.a_2(8));
    }

    public static final int FLAG_NONE = 0;
}
