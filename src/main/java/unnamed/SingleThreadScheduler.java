/*
 * Scheduler in which every instance owns one single-thread scheduled executor, held in an
 * AtomicReference. Each worker wraps that executor, and direct tasks are submitted to it, so all
 * work is serialized on one thread. Its threads come from a shared factory whose priority is read
 * from the rx2.single-priority system property. A rejected direct submission is reported and
 * answered with a no-op handle rather than thrown.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleThreadScheduler extends ProtoBaseMessage {
    public static final ScheduledExecutorService SHARED_EXECUTOR;
    public static final NamedThreadFactory THREAD_FACTORY;
    public final AtomicReference executor = new AtomicReference();

    static {
        // Created with no core threads and shut down at once, so anything submitted to
        // SHARED_EXECUTOR is rejected.
        ScheduledExecutorService service = Executors.newScheduledThreadPool(0);
        SHARED_EXECUTOR = service;
        service.shutdown();
        // Clamps the priority to 1..10, with a default of 5. Example: 12 becomes 10, 0 becomes 1,
        // and an absent property gives 5.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue()));
        THREAD_FACTORY = new NamedThreadFactory(true, priority, "RxSingleScheduler");
    }

    public SingleThreadScheduler() {
        boolean enabled = SchedulerPurger.purgeEnabled;
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, THREAD_FACTORY);
        // Only ScheduledThreadPoolExecutor pools are recorded, and only when purging is enabled.
        if (SchedulerPurger.purgeEnabled && (service instanceof ScheduledThreadPoolExecutor)) {
            SchedulerPurger.cache.put((ScheduledThreadPoolExecutor) service, service);
        }
        // lazySet publishes the executor without a full fence. get in the two methods below then
        // reads it.
        this.executor.lazySet(service);
    }

    @Override
    public final ScheduledTaskExecutor createWorker() {
        // Every worker wraps the same executor, so work from different workers still runs on the
        // one thread.
        return new ScheduledWorker((ScheduledExecutorService) this.executor.get());
    }

    @Override
    public final TaskHandle scheduleDirect(Runnable runnable) {
        DirectTask task = new DirectTask(runnable);
        try {
            // The Future is attached to the task, so its handle can reach the submitted job.
            task.setFuture(((ScheduledExecutorService) this.executor.get()).submit(task));
            return task;
        } catch (RejectedExecutionException e2) {
            CodecUtils.reportUndeliverable(e2);
            return NoOpHandle.INSTANCE;
        }
    }
}
