/*
 * Provider that builds one of two handler objects from a callback, a handler map, a source and a
 * metrics logger, chosen by variant; each get call reads the providers again and returns a new
 * object.
 */
package unnamed;

import java.util.Map;

public final class StoreFactory implements Provider2 {
    public final byte variant;
    public final InstanceProvider callbackProvider;
    public final Supplier2 sourceProvider;
    public final InstanceProvider mapProvider;
    public final Supplier2 loggerProvider;

    /**
     * Variant 1. The source comes second here but third in the other constructor, and only the
     * type of the second parameter, ContextProvider versus InstanceProvider, tells the two
     * overloads apart.
     */
    public StoreFactory(InstanceProvider callbackProvider, ContextProvider sourceProvider, InstanceProvider mapProvider, ContextProvider loggerProvider) {
        this.variant = (byte) 1;
        this.callbackProvider = callbackProvider;
        this.sourceProvider = sourceProvider;
        this.mapProvider = mapProvider;
        this.loggerProvider = loggerProvider;
    }

    public StoreFactory(InstanceProvider callbackProvider, InstanceProvider mapProvider, InstanceProvider sourceProvider, ContextProvider loggerProvider) {
        this.variant = (byte) 0;
        this.callbackProvider = callbackProvider;
        this.mapProvider = mapProvider;
        this.sourceProvider = sourceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        byte variant = this.variant;
        Supplier2 loggerProvider = this.loggerProvider;
        InstanceProvider mapProvider = this.mapProvider;
        Supplier2 sourceProvider = this.sourceProvider;
        InstanceProvider callbackProvider = this.callbackProvider;
        switch (variant) {
            case 0:
                // Callback and map are read straight from the instance field of their providers,
                // while source and logger go through get().
                ResultCallback2 taskHandler = (ResultCallback2) callbackProvider.instance;
                Map handlers = (Map) mapProvider.instance;
                // Variant 0 treats the source as RequestSettings and builds a TimedFutureWriter.
                RequestSettings settings = (RequestSettings) sourceProvider.get();
                MetricsLogger metricsLogger = (MetricsLogger) loggerProvider.get();
                return new TimedFutureWriter(taskHandler, handlers, settings, metricsLogger);
            default:
                ResultCallback2 taskHandler2 = (ResultCallback2) callbackProvider.instance;
                // Any other variant treats the source as a RequestQueue and builds a
                // ReflectiveInvoker, passing the queue before the map.
                RequestQueue queue = (RequestQueue) sourceProvider.get();
                Map handlers2 = (Map) mapProvider.instance;
                MetricsLogger metricsLogger2 = (MetricsLogger) loggerProvider.get();
                return new ReflectiveInvoker(taskHandler2, queue, handlers2, metricsLogger2);
        }
    }
}
