/*
 * Delayed task execution; TaskScheduler runs it on its worker thread.
 */
package app.analytics;

import java.util.concurrent.Future;

public interface Scheduler {
    /**
     * Runs the task after the delay; the future tells when it has run.
     */
    Future<?> schedule(Runnable task, long delayMillis);
}
