/*
 * An ExecutorService that sends work to a fixed-size thread pool. A thread that has put a Deque
 * into the inlineTasks ThreadLocal can instead run execute() calls itself, one after another. All
 * other methods delegate straight to the pool, so submit, invokeAll and invokeAny never run
 * inline. close() shuts the pool down and blocks until it ends.
 */
package unnamed;

import java.util.Collection;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** ExecutorService backed by a thread pool; threads with a registered task queue run tasks inline. */
public final class DirectExecutorService implements ExecutorService, AutoCloseable {

    /**
     * The pool has one core and one maximum thread per available processor and an unbounded queue,
     * so extra tasks wait instead of being rejected. Core threads may time out, so threads idle
     * for 60 seconds exit and the pool can shrink to zero.
     */
    public final ThreadPoolExecutor executor;

    public DirectExecutorService() {
        ThreadFactory factory = Executors.defaultThreadFactory();
        int processors = Runtime.getRuntime().availableProcessors();
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        ThreadFactoryHolder threadFactory = new ThreadFactoryHolder(factory);
        ThreadPoolExecutor pool = new ThreadPoolExecutor(processors, processors, 60L, TimeUnit.SECONDS, queue, threadFactory);
        executor = pool;
        pool.allowCoreThreadTimeOut(true);
    }
    /**
     * Per-thread Deque of tasks waiting to run inline. It is null on threads that never set one,
     * and those threads always hand work to the pool.
     */
    public static final ThreadLocal inlineTasks = new ThreadLocal<>();

    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.executor.awaitTermination(timeout, unit);
    }

    public final void close() {
        if ((Object) this == ForkJoinPool.commonPool()) {
            return;
        }
        ThreadPoolExecutor pool = executor;
        boolean terminated = pool.isTerminated();
        if (!terminated) {
            shutdown();
            int interrupted = 0;
            // Waits in one-day slices until the pool ends. The first interrupt escalates to
            // shutdownNow, later ones are absorbed, and the thread's interrupt flag is restored
            // once waiting is over.
            while (!terminated) {
                try {
                    terminated = pool.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e1) {
                    if (interrupted == 0) {
                        shutdownNow();
                        interrupted = 1;
                    }
                }
            }
            if (interrupted != 0) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
    public final void execute(Runnable command) {
        ThreadLocal tasks = inlineTasks;
        Deque deque = (Deque) tasks.get();
        // Run inline, draining tasks queued on this thread meanwhile
        if (deque != null && deque.size() <= 1) {
            deque.add(command);
            if (deque.size() <= 1) {
                Runnable next = command;
                try {
                    do {
                        next.run();
                        deque.removeFirst();
                        // Each finished task is removed from the front, so the next queued one, if
                        // any, runs on the same thread.
                        next = (Runnable) deque.peekFirst();
                    } while (next != null);
                } finally {
                    // a task that throws leaves its entry behind, which would hold back this thread's later tasks
                    deque.clear();
                }

                return;
            }
            return;
        }
        // Reached with no deque, or with a deque already holding a running task and a waiting one.
        // The command is wrapped and handed to the pool.
        DispatchRunnable task = new DispatchRunnable(command, (byte)7);
        executor.execute(task);
    }

    public final List invokeAll(Collection tasks) throws InterruptedException {
        List executorFutures = this.executor.invokeAll(tasks);
        return executorFutures;
    }

    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.executor.invokeAll(tasks, timeout, unit);
    }

    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        Object object = this.executor.invokeAny(tasks);
        return object;
    }

    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException,
            TimeoutException {
        Object object = this.executor.invokeAny(tasks, timeout, unit);
        return object;
    }

    public final boolean isShutdown() {
        boolean shutdowned = this.executor.isShutdown();
        return shutdowned;
    }

    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }

    public final void shutdown() {
        this.executor.shutdown();
    }

    public final List shutdownNow() {
        List shutdownNow = this.executor.shutdownNow();
        return shutdownNow;
    }

    public final Future submit(Runnable runnable) {
        Future future = this.executor.submit(runnable);
        return future;
    }

    public final Future submit(Runnable task, Object result) {
        Future runnable = this.executor.submit(task, result);
        return runnable;
    }

    public final Future submit(Callable task) {
        Future runnable = this.executor.submit(task);
        return runnable;
    }


    public final String toString() {
        return this.executor.toString();
    }
}
