/*
 * Executor that queues runnables and hands a single drain task to a delegate executor, so queued
 * work reaches the delegate through that one task. runState tracks whether a drain is pending or
 * running. All state changes happen while holding the queue's lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    public final ArrayDeque queue = new ArrayDeque<>();
    public int runState = 1;
    public long submitCount = 0L;
    public final SendRequestTask drainTask = new SendRequestTask(this);
    public final Executor delegate;

    public SerialExecutor(Executor executor) {
        Preconditions2.checkNotNull(executor);
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        Preconditions2.checkNotNull(runnable);
        long oldSubmitCount;
        RunnableTask task;
        synchronized (queue) {
            int state = runState;
            // states 3 and 4: a drain is already scheduled, just enqueue
            if (state == 4 || state == 3) {
                queue.add(runnable);
                return;
            }
            oldSubmitCount = submitCount;
            task = new RunnableTask(runnable, (byte) 3);
            queue.add(task);
            runState = 2;
        }
        try {
            delegate.execute(drainTask);
        } catch (RuntimeException | Error e) {
            synchronized (queue) {
                int state = runState;
                boolean removed = (state == 1 || state == 2) && queue.removeLastOccurrence(task);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        // If the state is still 2 and submitCount is unchanged since enqueueing, no drain has
        // started in between, so the state moves to 3.
        if (runState == 2) {
            synchronized (queue) {
                if (submitCount == oldSubmitCount && runState == 2) {
                    runState = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
