/*
 * Forwards lifecycle events to delegate while lowestTime holds the lower of the previous state and
 * the event's target, then stores the target. Example: STARTED with ON_STOP holds CREATED, and
 * CREATED with ON_START stays CREATED during dispatch before becoming STARTED.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class MinTimestampTracker {
    public LifecycleEventObserver delegate;
    public Lifecycle.State lowestTime;

    public final void trackMinimum(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State newState = event.getTargetState();
        Lifecycle.State current = this.lowestTime;
        // Hold the lower of both states while the delegate is notified.
        this.lowestTime = newState.compareTo(current) < 0 ? newState : current;
        this.delegate.onStateChanged(owner, event);
        this.lowestTime = newState;
    }
}
