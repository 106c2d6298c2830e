/*
 * Registers handlers for EventType events together with the executor each should run on. Handlers
 * are kept in a concurrent map per event class, created lazily under the instance lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry2 implements EventSubscriber, EventPublisher {

    public final HashMap listenersByType = new HashMap();
    public ArrayDeque pendingQueue = new ArrayDeque();
    public final Executor executor;

    public ListenerRegistry2(Executor executor) {
        this.executor = executor;
    }

    public final void addListener(Executor executor, EventHandler listener) {
        synchronized (this) {
            // getClass() on a null executor throws NullPointerException, which rejects a null
            // executor before anything is stored.
            executor.getClass();
            if (!this.listenersByType.containsKey(EventType.class)) {
                this.listenersByType.put(EventType.class, new ConcurrentHashMap());
            }

            ConcurrentHashMap handlers = (ConcurrentHashMap) this.listenersByType.get(EventType.class);
            // Adding the same listener again replaces its executor, so each listener is held once.
            handlers.put(listener, executor);
        }
    }
}
