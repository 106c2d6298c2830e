/*
 * Holds the connection state for one component: its name, the current binder, whether it is bound,
 * a queue of pending items and a retry count, which start as unbound, empty and zero.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionState {
    public final ComponentName componentName;
    public ServiceBinder binder;
    public boolean isBound = false;
    public final ArrayDeque pendingQueue = new ArrayDeque();
    public int retryCount = 0;

    public ServiceConnectionState(ComponentName componentName) {
        this.componentName = componentName;
    }
}
