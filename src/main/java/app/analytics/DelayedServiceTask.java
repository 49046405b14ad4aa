/*
 * A scheduled task bound to a service connector whose action is picked by taskId.
 */
package app.analytics;

public final class DelayedServiceTask extends ServiceTask {
    public final ServiceConnector service;
    public final int taskId;

    public DelayedServiceTask(ServiceConnector serviceConnector, Scheduler scheduler, int taskId) {
        super(scheduler);
        this.taskId = taskId;
        this.service = serviceConnector;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        ServiceConnector serviceConnector = this.service;
        // Task 0 is the inactivity timeout: after the worker-thread check, it disconnects only if
        // a connection is still open. Any other id just logs a warning that queued tasks have
        // waited too long.
        switch (taskId) {
            case 0:
                serviceConnector.requireWorkerThread();
                if (serviceConnector.isConnected()) {
                    serviceConnector.getLogger().generalLogger.log("Inactivity, disconnecting from the service");
                    serviceConnector.disconnect();
                }
                break;
            default:
                serviceConnector.getLogger().warnLogger.log("Tasks have been queued for a long time");
                break;
        }
    }
}
