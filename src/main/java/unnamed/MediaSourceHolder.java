/*
 * Holds an Engine built from the given caller and flag, and answers EngineHost's questions with
 * its own lock object and the engine's current state.
 */
package unnamed;

import java.util.ArrayList;

/** media3's holder of one playlist media source (a copy of the library's internals). */
public final class MediaSourceHolder implements EngineHost
{
    public final Engine engine;
    public int count;
    public boolean closed;
    public final ArrayList pending;
    /**
     * Handed out by getLock as the object callers synchronize on.
     */
    public final Object lock = new Object();

    public MediaSourceHolder(MediaSourceCaller caller, boolean runInitialRefresh)
    {
        engine = new Engine(caller, runInitialRefresh);
        pending = new ArrayList();
    }

    @Override
    public final Object getLock()
    {
        return lock;
    }

    @Override
    public final EngineState getEngineState()
    {
        return engine.state;
    }
}
