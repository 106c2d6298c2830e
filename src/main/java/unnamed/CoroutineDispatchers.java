/*
 * Holds the shared coroutine dispatchers for blocking IO work and for CPU work.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The IO and default coroutine dispatchers. */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    /**
     * Names the same IO dispatcher a second time, so work under either name runs on one pool.
     */
    public static final CoroutineDispatcher background = IO;
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private CoroutineDispatchers() {
    }
}
