/*
 * Gives holders of a MeasurementContext its clock; the tests pass one to PlayStoreCheck and
 * TimestampedKey.
 */
package app.analytics;

import com.google.android.gms.common.util.Clock;

public class ContextHolder {
    public final MeasurementContext measurementContext;

    public ContextHolder(MeasurementContext measurementContext) {
        this.measurementContext = measurementContext;
    }

    public Clock getClock() {
        return this.measurementContext.clock;
    }
}
