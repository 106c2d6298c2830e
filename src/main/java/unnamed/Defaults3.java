/*
 * Exposes two coroutine dispatchers, Default and IO; MusicController launches its background work
 * on DEFAULT_CONFIG, the IO dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class Defaults3 {
    public static final CoroutineDispatcher DEFAULT_POLICY = Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = Dispatchers.getIO();
    }
}
