package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Disposes a held resource once; later calls find it disposed and do nothing. */
public final class DisposableUtils {
    public static final Object DISPOSED = new Object();

    private DisposableUtils() {
    }

    public static boolean dispose(AtomicReference reference) {
        Object current = reference.get();
        if (current == DISPOSED) {
            return false;
        }
        current = reference.getAndSet(DISPOSED);
        if (current == DISPOSED) {
            return false;
        }
        if (current instanceof Runnable) {
            ((Runnable) current).run();
        }
        return true;
    }
}
