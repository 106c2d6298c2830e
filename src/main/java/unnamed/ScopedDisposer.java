/*
 * Restarts unfinished requests when notified that it is enabled again; a false notification does
 * nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ScopedDisposer implements EnabledListener {
    public final ScopeOwner owner;
    public final RequestTracker tracker;

    public ScopedDisposer(ScopeOwner owner, RequestTracker tracker) {
        this.owner = owner;
        this.tracker = tracker;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        if (enabled) {
            synchronized (owner) {
                RequestTracker tracker = this.tracker;
                // Works on a snapshot of the requests under the owner's lock, so changes to the
                // set during the loop do not disturb the iteration; completed or already cleared
                // requests are left alone.
                for (Node2 node : (ArrayList<Node2>) CollectionCopies.snapshot((Set) tracker.requests)) {
                    if (!node.isComplete() && !node.isCleared()) {
                        node.clear();
                        // While the tracker is paused, the cleared request is queued in
                        // pendingRequests instead of begun.
                        if (tracker.paused) {
                            ((HashSet) tracker.pendingRequests).add(node);
                        } else {
                            node.begin();
                        }
                    }
                }
            }
        }
    }
}
