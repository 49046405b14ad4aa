package app.analytics;

/**
 * Tells the device's power state. A MeasurementContext creates it.
 */
public final class PowerHelper extends BaseAnalytics {
}
