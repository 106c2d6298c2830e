/*
 * Runs one of five measurement queries chosen by a type byte and hands the stored receiver to the
 * manager's measurement state, while the cleanup path answers the same receiver with a null
 * bundle. The manager is passed to the base task and also kept in a field, so doWork can reach its
 * measurementState. The type byte selects the branch in both doWork and onCleanup.
 */
package unnamed;

public final class CallbackDispatchTask extends TimedTask {

    /**
     * Selects the query: 0 is the cached app instance id, 1 the GMP app id, 2 the screen name and
     * 3 a new event id; any other value falls to the screen class.
     */
    public final byte taskType;

    public final BundleResultReceiver receiver;

    public final MeasurementAnalyticsManager manager;

    public CallbackDispatchTask(MeasurementAnalyticsManager analyticsManager, BundleResultReceiver bundleResultReceiver, byte b) {
        super(analyticsManager, true);
        this.taskType = b;
        this.receiver = bundleResultReceiver;
        this.manager = analyticsManager;
    }

    @Override // unnamed.TimedTask
    public final void doWork() {
        switch (this.taskType) {
            case 0:
                MeasurementAnalyticsManager analyticsManager = this.manager;
                WorkerStatus workerStatus = analyticsManager.measurementState;
                // Fails fast when the manager has no measurement state yet; every branch repeats
                // this check before using it.
                Preconditions2.checkNotNull(workerStatus);
                workerStatus.getCachedAppInstanceId(this.receiver);
                return;
            case 1:
                MeasurementAnalyticsManager analyticsManager2 = this.manager;
                WorkerStatus workerStatus2 = analyticsManager2.measurementState;
                Preconditions2.checkNotNull(workerStatus2);
                workerStatus2.getGmpAppId(this.receiver);
                return;
            case 2:
                MeasurementAnalyticsManager analyticsManager3 = this.manager;
                WorkerStatus workerStatus3 = analyticsManager3.measurementState;
                Preconditions2.checkNotNull(workerStatus3);
                workerStatus3.getCurrentScreenName(this.receiver);
                return;
            case 3:
                MeasurementAnalyticsManager analyticsManager4 = this.manager;
                WorkerStatus workerStatus4 = analyticsManager4.measurementState;
                Preconditions2.checkNotNull(workerStatus4);
                workerStatus4.generateEventId(this.receiver);
                return;
            default:
                MeasurementAnalyticsManager analyticsManager5 = this.manager;
                WorkerStatus workerStatus5 = analyticsManager5.measurementState;
                Preconditions2.checkNotNull(workerStatus5);
                workerStatus5.getCurrentScreenClass(this.receiver);
                return;
        }
    }

    @Override // unnamed.TimedTask
    public final void onCleanup() {
        byte b = this.taskType;
        BundleResultReceiver bundleResultReceiver = this.receiver;
        switch (b) {
            case 0:
                bundleResultReceiver.onBundleReceived(null);
                return;
            case 1:
                bundleResultReceiver.onBundleReceived(null);
                return;
            case 2:
                bundleResultReceiver.onBundleReceived(null);
                return;
            case 3:
                bundleResultReceiver.onBundleReceived(null);
                return;
            default:
                bundleResultReceiver.onBundleReceived(null);
                return;
        }
    }
}
