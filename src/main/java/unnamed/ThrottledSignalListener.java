/*
 * Turns a stream of enabled and disabled signals into controller lifecycle tasks on an executor. A
 * task is posted only when the state differs from the last one seen. Signals are ignored while the
 * controller is null or the SIGNAL_FLAG registry flag is off, and the whole check runs under this
 * object's lock.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ThrottledSignalListener implements SignalListener {
    public final BannerController controller;
    public final Executor remoteData;
    public final AtomicReference pendingState = new AtomicReference();
    public ThrottledSignalListener(BannerController bannerController, Executor executor) {
        this.controller = bannerController;
        this.remoteData = executor;
    }

    @Override
    public final void onSignal(ErrorInfo adErrorInfo) {
        synchronized (this) {
            BannerController current = this.controller;
            if (current != null) {
                FlagKey flagKey = AdConstants.SIGNAL_FLAG;
                if ((Boolean) FlagRegistry.INSTANCE.flags.get(flagKey)) {
                    boolean enabled = adErrorInfo.enabled;
                    // pendingState starts null, so the first signal always dispatches. Enabled
                    // posts a LifecycleTask of type 3 and disabled one of type 2, and a repeat of
                    // the same value posts nothing.
                    AtomicReference state = this.pendingState;
                    // Only dispatch when the state actually changes
                    if (enabled) {
                        Boolean on = Boolean.TRUE;
                        if (!on.equals(state.getAndSet(on))) {
                            this.remoteData.execute(new LifecycleTask(current, (byte)3));
                            return;
                        }

                        return;
                    }

                    Boolean off = Boolean.FALSE;
                    if (!off.equals(state.getAndSet(off))) {
                        this.remoteData.execute(new LifecycleTask(current, (byte)2));
                        return;
                    }
                }
            }

        }
    }

}
