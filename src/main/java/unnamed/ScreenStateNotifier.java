package unnamed;

import java.util.concurrent.Executor;

/**
 * Reacts to an ad event by forwarding a lifecycle task to the ad's current event target. When the
 * ad has no response yet, it may instead wait for the pending load and pending job to finish and
 * then retry through a callback. The ad state is read under its own lock, and the forwarding runs
 * on the stored executor.
 */
public final class ScreenStateNotifier implements AdEventListener {
    public final NativeAdState adState;
    public final AdConfig config;
    public final Executor executor;
    public final Executor2 callbackExecutor;

    public ScreenStateNotifier(NativeAdState nativeAdState, AdConfig adConfig, Executor executor, Executor2 executor2) {
        this.adState = nativeAdState;
        this.config = adConfig;
        this.executor = executor;
        this.callbackExecutor = executor2;
    }

    @Override
    public final void onAdEvent() {
        AdConfig adConfig = this.config;
        // When the config is disabled, events are ignored.
        if (!adConfig.enabled) {
            return;
        }
        NativeAdState nativeAdState = this.adState;
        AdResponse response = nativeAdState.getResponse();
        // A missing response does not always end the call: the code can defer until the pending
        // work completes.
        if (response == null) {
            SettableResult pendingLoad;
            synchronized (nativeAdState) {
                pendingLoad = nativeAdState.pendingLoad;
            }
            // Waiting happens only when a load is pending and the WAIT_FOR_PENDING_LOAD flag is
            // on. Otherwise the response stays null and nothing is sent.
            if (pendingLoad == null || !((Boolean) AppRepositories.INSTANCE.themeRepository.get(AdConstants.WAIT_FOR_PENDING_LOAD))) {
                response = null;
            } else {
                // Retry once both pending operations have finished.
                SettableResult pendingLoad2;
                synchronized (nativeAdState) {
                    pendingLoad2 = nativeAdState.pendingLoad;
                }
                CancelableJob pendingJob;
                synchronized (nativeAdState) {
                    pendingJob = nativeAdState.pendingJob;
                }
                // The fields are read again, one under each lock, so either may have been cleared
                // in between. When either is null, the event is dropped instead of waited on.
                if (pendingLoad2 == null || pendingJob == null) {
                    return;
                }
                SettableResult[] pending = {pendingLoad2, pendingJob};
                // Combines the two pending results, and the listener on the callback executor
                // fires once the combined future finishes.
                ListenableTask combined = new FutureAggregate(ChannelMasks.of(pending), false);
                TaskCallback taskCallback = new TaskCallback(this, (byte) 6);
                Executor2 executor2 = this.callbackExecutor;
                combined.addListener(new CallbackRunnable(combined, taskCallback, (byte) 0), executor2);
                return;
            }
        }
        if (response != null) {
            AdEventTarget target = nativeAdState.primaryTarget();
            AdEventTarget fallback = nativeAdState.fallbackTarget();
            // The primary target is preferred, and the fallback is used only when there is no
            // primary. When both are null, nothing runs.
            if (target == null) {
                target = fallback == null ? null : fallback;
            }
            if (target != null) {
                LifecycleTask lifecycleTask = new LifecycleTask(target, (byte) 5);
                this.executor.execute(lifecycleTask);
            }
        }
    }
}
