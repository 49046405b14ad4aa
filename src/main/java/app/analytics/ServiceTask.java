/*
 * Tasks bind to one Scheduler at construction; schedule hands this task itself to that scheduler,
 * so run executes wherever that scheduler puts work.
 */
package app.analytics;

import java.util.concurrent.Future;

/**
 * A task that its scheduler runs after a delay.
 */
public abstract class ServiceTask implements Runnable {
    public final Scheduler scheduler;

    public ServiceTask(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public final Future<?> schedule(long delayMillis) {
        return this.scheduler.schedule(this, delayMillis);
    }
}
