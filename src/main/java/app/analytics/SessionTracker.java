package app.analytics;

/**
 * Follows the app's sessions. A MeasurementContext creates it.
 */
public final class SessionTracker extends BaseAnalytics {
}
