/*
 * Keeps the kotlinx coroutine dispatchers in static fields, several of which are aliases of one
 * another.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers, under the names their callers use. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    /**
     * ioDispatcher and background hold the very same dispatcher object as io, not separate thread
     * pools.
     */
    public static final CoroutineDispatcher ioDispatcher = io;
    public static final CoroutineDispatcher background = io;
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher MAIN = Dispatchers.getMain();
    /**
     * DEFAULT_POLICY is defaultDispatcher typed as a CoroutineContext, for calls that take a
     * context rather than a dispatcher.
     */
    public static final CoroutineContext DEFAULT_POLICY = defaultDispatcher;

    /**
     * Private, so the class is never instantiated and only its statics are used.
     */
    private DispatcherHolder() {
    }

    public static CoroutineDispatcher getDefault() {
        return defaultDispatcher;
    }
}
