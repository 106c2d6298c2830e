/*
 * Executor and dispatcher singleton for blocking I/O work. Its static initializer picks a
 * parallelism of at least 64, or the processor count when that is higher. The system property
 * kotlinx.coroutines.io.parallelism can override this value. When that value is below the
 * scheduler's maximum pool size, the shared default dispatcher is wrapped in a limiting
 * dispatcher. All dispatch calls forward to that static dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends CloseableResource implements Executor {
    public static final TaskDispatcher dispatcher;
    public static final IoDispatcher INSTANCE;

    static {
        IoDispatcher instance = new IoDispatcher();
        INSTANCE = instance;
        TaskDispatcher base = DefaultDispatcherHolder.instance;
        int processors = SystemProps.processorCount;
        // Default parallelism is 64 or the processor count, whichever is larger
        int defaultParallelism = 64;
        // With 8 processors the default stays 64; with 128 it becomes 128.
        if (64 < processors) {
            defaultParallelism = processors;
        }
        int parallelism = SystemPropertyUtils.systemProp(defaultParallelism, 12, "kotlinx.coroutines.io.parallelism");
        base.getClass();
        ParallelismChecks.checkParallelism(parallelism);
        TaskDispatcher result = base;
        // Only a limit below maxPoolSize needs a wrapper; otherwise the base dispatcher is used as
        // is.
        if (parallelism < SchedulerConfig.maxPoolSize) {
            ParallelismChecks.checkParallelism(parallelism);
            result = new ParallelismLimitedDispatcher(base, parallelism);
        }
        dispatcher = result;
    }

    @Override
    public final void close() {
        // The shared instance must never be shut down, so close always throws.
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final void dispatch(Operation operation, Runnable block) {
        dispatcher.dispatch(operation, block);
    }

    @Override
    public final void execute(Runnable command) {
        // Plain Executor calls go through enqueue with an empty coroutine context.
        enqueue(EmptyCoroutineContext.INSTANCE, command);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
