/*
 * Dispatches CloseEvent.INSTANCE on the first closeOnce call. Later calls return early under the
 * same lock.
 */
package unnamed;

import java.util.Set;

public final class OnceCloseable extends BaseSubscriber2 {

    public boolean closed;

    public final synchronized void closeOnce() {
        if (this.closed) return;
        dispatch(CloseEvent.INSTANCE);
        this.closed = true;
    }

    public OnceCloseable(Set probe) {
        super(probe);
    }
}
