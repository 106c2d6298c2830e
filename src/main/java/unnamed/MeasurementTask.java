/*
 * A single task type runs one of several measurement-service calls, chosen by mode. Mode 0 loads
 * the service from the dynamite module and initializes it, and mode 1 asks it for the maximum
 * number of user properties. Mode 2 forwards activity creation, and any other mode forwards
 * activity save-instance-state. Mode 0 stores the loaded service in the manager's
 * measurementState, which the other modes read. The meaning of arg1, arg2 and owner depends on
 * mode, and doWork casts them back to match. onCleanup answers the mode 1 receiver with null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdw;

public final class MeasurementTask extends TimedTask {
    public final byte mode;
    public final Object arg1;
    public final Object arg2;
    public final Object owner;

    /**
     * Callers choose the mode, and the arguments must match its casts: mode 0 needs a Context and
     * a Bundle, and mode 1 needs a String and a BundleResultReceiver.
     */
    public MeasurementTask(MeasurementAnalyticsManager analyticsManager, Object obj, Object obj2, byte b) {
        super(analyticsManager, true);
        this.mode = b;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.owner = analyticsManager;
    }

    /**
     * The Bundle goes into arg2 and the Activity into arg1, even though the parameter order is
     * reversed.
     */
    public MeasurementTask(ActivityCallbacks activityCallbacks, Bundle bundle, Activity activity) {
        super((MeasurementAnalyticsManager) activityCallbacks.manager, true);
        this.mode = (byte) 2;
        this.arg2 = bundle;
        this.arg1 = activity;
        this.owner = activityCallbacks;
    }

    public MeasurementTask(ActivityCallbacks activityCallbacks, Activity activity, BundleResultReceiver bundleResultReceiver) {
        super((MeasurementAnalyticsManager) activityCallbacks.manager, true);
        this.mode = (byte) 3;
        this.arg1 = activity;
        this.arg2 = bundleResultReceiver;
        this.owner = activityCallbacks;
    }

    @Override
    public final void doWork() {
        WorkerStatus workerStatus;
        switch (this.mode) {
            case 0:
                // Any exception in this branch, including a failed cast or null check, goes to
                // handleException instead of propagating.
                try {
                    Preconditions2.checkNotNull((Context) this.arg1);
                    MeasurementAnalyticsManager analyticsManager = (MeasurementAnalyticsManager) this.owner;
                    Context context = (Context) this.arg1;
                    // Loads the measurement service from the dynamite module
                    try {
                        // A failed module load is reported and leaves measurementState null, so
                        // initialization is skipped.
                        workerStatus = MeasurementServiceStub.asInterface(DynamiteLoader.load(context, DynamiteLoader.VERSION_POLICY, "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
                    } catch (ModuleLoadException e) {
                        analyticsManager.handleException(e, true, false);
                        workerStatus = null;
                    }
                    analyticsManager.measurementState = workerStatus;
                    if (((MeasurementAnalyticsManager) this.owner).measurementState != null) {
                        int localVersion = DynamiteLoader.getLocalVersion((Context) this.arg1, "com.google.android.gms.measurement.dynamite");
                        int remoteVersion = DynamiteLoader.getRemoteVersion((Context) this.arg1, "com.google.android.gms.measurement.dynamite", false);
                        // The higher version is passed on, and the flag is set when the remote
                        // version is older. For local 5 and remote 3 this gives 5 and true.
                        int maxVersion = Math.max(localVersion, remoteVersion);
                        zzdw initParams = new zzdw(106000L, maxVersion, remoteVersion < localVersion, null, null, null, (Bundle) this.arg2, SlideshowPreviewHelper.resolvePackageName((Context) this.arg1));
                        WorkerStatus workerStatus2 = ((MeasurementAnalyticsManager) this.owner).measurementState;
                        Preconditions2.checkNotNull(workerStatus2);
                        // Initialization is timed from the startTimeMillis captured by TimedTask.
                        workerStatus2.initialize(new WrappedObject((Context) this.arg1), initParams, this.startTimeMillis);
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    ((MeasurementAnalyticsManager) this.owner).handleException(e2, true, false);
                    return;
                }
            case 1:
                WorkerStatus workerStatus3 = ((MeasurementAnalyticsManager) this.owner).measurementState;
                // Depends on the service stored by a mode 0 task.
                Preconditions2.checkNotNull(workerStatus3);
                workerStatus3.getMaxUserProperties((String) this.arg1, (BundleResultReceiver) this.arg2);
                return;
            case 2:
                // Only the screen_service entry is copied, and only when it holds a Bundle. A null
                // saved state stays null.
                Bundle bundle = null;
                if (((Bundle) this.arg2) != null) {
                    bundle = new Bundle();
                    if (((Bundle) this.arg2).containsKey("com.google.app_measurement.screen_service")) {
                        Object obj = ((Bundle) this.arg2).get("com.google.app_measurement.screen_service");
                        if (obj instanceof Bundle) {
                            bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                        }
                    }
                }
                WorkerStatus workerStatus4 = ((MeasurementAnalyticsManager) ((ActivityCallbacks) this.owner).manager).measurementState;
                Preconditions2.checkNotNull(workerStatus4);
                workerStatus4.onActivityCreated(new WrappedObject((Activity) this.arg1), bundle, this.startElapsedRealtime);
                return;
            default:
                WorkerStatus workerStatus5 = ((MeasurementAnalyticsManager) ((ActivityCallbacks) this.owner).manager).measurementState;
                Preconditions2.checkNotNull(workerStatus5);
                workerStatus5.onActivitySaveInstanceState(new WrappedObject((Activity) this.arg1), (BundleResultReceiver) this.arg2, this.startElapsedRealtime);
                return;
        }
    }

    @Override
    public void onCleanup() {
        // Only mode 1 has cleanup: it sends the receiver null so the request still gets an answer.
        switch (this.mode) {
            case 1:
                ((BundleResultReceiver) this.arg2).onBundleReceived(null);
                break;
        }
    }
}
