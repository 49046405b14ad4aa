package app.analytics;

/**
 * Keeps logged events. A MeasurementContext creates it.
 */
public final class EventStore extends BaseAnalytics {
}
