/*
 * Expires the timer for one work id. Under the owner's lock it removes that id's timer entry and,
 * if one existed, the id's listener too. It then runs a time-limit task on the listener's own
 * executor. An id with no timer entry changes nothing.
 */
package unnamed;

import java.util.Objects;

public final class RemoveTaskRunnable implements Runnable {
    public final WorkTimer owner;
    public final GenerationalWorkId key;

    public RemoveTaskRunnable(WorkTimer owner, GenerationalWorkId key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            // The listener is removed only when a timer entry was present, so a second run for the
            // same id finds nothing and does nothing.
            if (owner.timerMap.remove(this.key) != null) {
                TimeLimitListener listener = (TimeLimitListener) owner.listeners.remove(this.key);
                if (listener != null) {
                    GenerationalWorkId key = this.key;
                    ByteStringHasher logger = ByteStringHasher.getInstance();
                    Objects.toString(key);
                    logger.getClass();
                    listener.executor.execute(new TimeLimitTask(listener, (byte) 0));
                }
            } else {
                ByteStringHasher logger = ByteStringHasher.getInstance();
                this.key.toString();
                logger.getClass();
            }
        }
    }
}
