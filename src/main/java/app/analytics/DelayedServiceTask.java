package app.analytics;

public final class DelayedServiceTask extends ServiceTask {
    public final ServiceConnector service;
    public final int taskId;

    public DelayedServiceTask(ServiceConnector serviceConnector, Scheduler scheduler, int i) {
        super(scheduler);
        this.taskId = i;
        this.service = serviceConnector;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        ServiceConnector serviceConnector = this.service;
        // Task 0 disconnects after inactivity, only when still connected and on the worker thread.
        // Any other id only logs a warning.
        switch (i) {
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
