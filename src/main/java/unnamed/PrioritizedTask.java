/*
 * Wraps a runnable or callable as a future that can be ordered in a priority queue: background
 * tasks come before foreground ones, and within each group tasks run in creation order by an index
 * taken from the shared counter in TaskExecutor. A task that fails has its exception logged with
 * its description before the future stores it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {

    public final boolean background;
    public final long index;
    public final String description;
    public final TaskExecutor executor;

    public PrioritizedTask(TaskExecutor executor, Runnable runnable, boolean background, String description) {
        super(runnable, null);

        // Each constructor takes the next value of the shared static counter, so tasks built later
        // get larger indexes and compareTo can order them by creation; an index equal to
        // Long.MAX_VALUE is logged as an error.
        this.index = TaskExecutor.taskCounter.getAndIncrement();
        this.executor = executor;
        this.description = description;
        this.background = background;
        if (this.index == Long.MAX_VALUE) {
            executor.getLogger().error.log("Tasks index overflow");
        }
    }

    public PrioritizedTask(TaskExecutor executor, Callable callable, boolean background) {
        super(callable);

        this.index = TaskExecutor.taskCounter.getAndIncrement();
        this.executor = executor;
        // Callable tasks have no caller-supplied description, so setException logs this fixed text
        // instead.
        this.description = "Task exception on worker thread";
        this.background = background;
        if (this.index == Long.MAX_VALUE) {
            executor.getLogger().error.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object o) {
        PrioritizedTask other = (PrioritizedTask) o;
        boolean otherBackground = other.background;
        boolean thisBackground = this.background;
        // Background status decides first: a background task compared with a foreground one
        // returns -1, so it is taken first from an ascending priority queue.
        if (thisBackground != otherBackground) {
            return thisBackground ? -1 : 1;
        }
        long thisIndex = this.index;
        long otherIndex = other.index;
        if (thisIndex < otherIndex) {
            return -1;
        }
        if (thisIndex > otherIndex) {
            return 1;
        }
        // Equal indexes give an equal ordering, which is logged as a warning before returning 0.
        executor.getLogger().warning.log(thisIndex, "Two tasks share the same index. index");
        return 0;
    }

    @Override
    public final void setException(Throwable throwable) {
        // Logging happens before the superclass stores the exception, so the failure is recorded
        // before any waiter on get() sees it.
        executor.getLogger().error.log(throwable, this.description);
        super.setException(throwable);
    }
}
