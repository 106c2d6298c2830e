/*
 * Runnable with two modes over a TaskQueue: mode 0 hops onto the queue's executor by submitting a
 * mode 1 copy of itself, and any other mode runs target.executeNext() on the current thread.
 */
package unnamed;

public final class ExecutorTask implements Runnable {
    public final byte mode;
    public final TaskQueue target;

    public ExecutorTask(TaskQueue target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        TaskQueue target = this.target;
        switch(mode) {
            case 0:
                ExecutorTask task = new ExecutorTask(target, (byte) 1);
                target.executor.execute(task);
                return;
            default:
                target.executeNext();
                return;
        }
    }
}
