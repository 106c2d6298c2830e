/*
 * Dispatches ConsentCloseEvent.INSTANCE once. If dispatch throws, closed stays false and the next
 * call tries again.
 */
package unnamed;

import java.util.Set;

public final class OnceCloseableConsent extends BaseSubscriber2 {

    public boolean closed;

    public final synchronized void closeOnce() {
        if (this.closed) return;
        dispatch(ConsentCloseEvent.INSTANCE);
        this.closed = true;
    }

    public OnceCloseableConsent(Set closeables) {
        super(closeables);
    }
}
