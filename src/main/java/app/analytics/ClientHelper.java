package app.analytics;

/**
 * Serves the clients of the library. A MeasurementContext creates it.
 */
public final class ClientHelper extends BaseAnalytics {
}
