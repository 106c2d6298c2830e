package unnamed;

import java.util.concurrent.Executor;

/** A Google Mobile Ads listener with the executor that its calls run on. */
public final class ServiceWrapper {
    public final Object listener;
    public final Executor executor;

    public ServiceWrapper(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
