package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class MinTimestampTracker {
    public TrackerDelegate delegate;
    public LifecycleState lowestTime;

    /**
     * During the delegate call, lowestTime holds the lower of the two states. Afterwards it always
     * holds the new target state.
     */
    public final void trackMinimum(LifecycleOwner owner, LifecycleEvent event) {
        LifecycleState newState = event.getTargetState();
        LifecycleState current = this.lowestTime;
        // Hold the lower of both states while the delegate is notified.
        this.lowestTime = newState.compareTo(current) < 0 ? newState : current;
        this.delegate.onStateChanged(owner, event);
        this.lowestTime = newState;
    }
}
