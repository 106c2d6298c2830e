package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds a stream's resource (a Runnable run on disposal) until DisposableUtils disposes it. */
public final class RunnableDisposable extends AtomicReference<Object> {
    public boolean isDisposed() {
        return get() == DisposableUtils.DISPOSED;
    }
}
