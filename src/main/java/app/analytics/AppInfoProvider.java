package app.analytics;

/**
 * Gives the app's own information. A MeasurementContext creates it.
 */
public final class AppInfoProvider extends BaseAnalytics {
}
