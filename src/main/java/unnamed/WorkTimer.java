/*
 * Keeps two maps keyed by work id, startTimes and listeners, and guards both with a single lock
 * object. stopTimer removes an id from startTimes and, when an entry was present, removes it from
 * listeners too.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {
    public final ProductResponse scheduler;
    public final HashMap startTimes;
    public final HashMap listeners;
    public final Object lock;

    static {
        ByteStringHasher.createTag("WorkTimer");
    }

    public WorkTimer(ProductResponse scheduler) {
        super();
        this.startTimes = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
        this.scheduler = scheduler;
    }

    public final void stopTimer(GenerationalWorkId id) {
        synchronized (this.lock) {
            // The listeners entry is removed only if startTimes held the id, so stopping an
            // unknown id changes nothing.
            if(((RemoveTaskRunnable)this.startTimes.remove(id)) != null) {
                ByteStringHasher logger = ByteStringHasher.getInstance();
                Objects.toString(id);
                logger.getClass();
                this.listeners.remove(id);
            }
        }
    }
}
