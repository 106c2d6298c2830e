package unnamed;

import java.util.ArrayList;

public final class RequestHolder implements EngineHost
{
    public final Engine engine;
    public int count;
    public boolean closed;
    public final ArrayList pending;
    public final Object lock = new Object();

    public RequestHolder(MediaSourceCaller caller, boolean runInitialRefresh)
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
