/*
 * Builds every analytics component once, in the constructor, and keeps them as final fields so all
 * parts share one clock, scheduler, logger and preference store. Components that extend
 * ScopedComponent go through initialize, which points them back at this context and marks them
 * ready. The static require methods let accessors refuse a missing or unmarked component with
 * IllegalStateException. The disabled flag and customValue are plain mutable fields that callers
 * read and set directly.
 */
package app.analytics;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import base.ScopedComponent;

/**
 * Creates and holds the library's components for one app.
 */
public final class MeasurementContext {
    public final Context appContext;
    public final Clock clock;
    public final AnalyticsConfig config;
    public final TaskScheduler taskScheduler;
    public final Logger logger;
    public final AppPreferences appPreferences;
    public final ClientHelper clientHelper;
    public final EventStore eventStore;
    public final SessionTracker sessionTracker;
    public final PowerHelper powerHelper;
    public final ServiceConnector serviceConnector;
    public final AppInfoProvider appInfo;
    // A value the app set for itself; null when unset.
    public String customValue;
    // Set when the app turns measurement off.
    public boolean disabled;

    public MeasurementContext(Context context) {
        // The application context outlives any activity, so holding it here does not keep a screen
        // alive.
        this.appContext = context.getApplicationContext();
        this.clock = DefaultClock.getInstance();
        this.config = new AnalyticsConfig();
        this.taskScheduler = new TaskScheduler();
        this.logger = new Logger();
        // Components get their owner only after their constructor returns, so a constructor must
        // not use owner-based accessors such as getPrefs.
        this.appPreferences = initialize(new AppPreferences());
        this.clientHelper = initialize(new ClientHelper());
        this.eventStore = initialize(new EventStore());
        this.sessionTracker = initialize(new SessionTracker());
        this.powerHelper = initialize(new PowerHelper());
        this.serviceConnector = initialize(new ServiceConnector());
        this.appInfo = initialize(new AppInfoProvider());
    }

    private <T extends ScopedComponent> T initialize(T component) {
        component.owner = this;
        component.initialized = true;
        return component;
    }

    public boolean isDisabled() {
        return this.disabled;
    }

    public ServiceConnector getServiceConnector() {
        return this.serviceConnector;
    }

    public AppInfoProvider getAppInfo() {
        return this.appInfo;
    }

    public static void requireComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireInitialized(ScopedComponent component) {
        requireComponent(component);
        // A component built but never passed through initialize, or with the flag cleared
        // afterwards, fails here even though it is non-null.
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass().getSimpleName());
        }
    }

    /**
     * The same check, as the preference callers name it.
     */
    public static void requireReady(ScopedComponent component) {
        requireInitialized(component);
    }
}
