/*
 * Schedules delayed work on a single worker thread and remembers that thread so callers can assert
 * they run on it.
 */
package app.analytics;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on one worker thread of its own.
 */
public final class TaskScheduler implements Scheduler {
    public final ScheduledExecutorService executor;
    // Set when the executor starts its thread.
    public volatile Thread workerThread;

    public TaskScheduler() {
        this.executor = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread thread = new Thread(task, "analytics-worker");
            // A daemon thread does not keep the process from exiting.
            thread.setDaemon(true);
            // The factory runs only when the executor starts a thread, on the first task, so until
            // then workerThread is null and requireWorkerThread throws for every caller.
            this.workerThread = thread;
            return thread;
        });
    }

    public void requireWorkerThread() {
        if (Thread.currentThread() != this.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    @Override
    public Future<?> schedule(Runnable task, long delayMillis) {
        return this.executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
