/*
 * Groups a lock object with three ConcurrentHashMaps as public fields; it has no methods, so
 * callers decide how each one is used.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry {
    public final Object lock = new Object();
    public final ConcurrentHashMap listeners = new ConcurrentHashMap();
    public final ConcurrentHashMap sessions = new ConcurrentHashMap();
    public final ConcurrentHashMap handlers = new ConcurrentHashMap();
}
