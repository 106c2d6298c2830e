/*
 * Coroutine completion hook that wakes the thread blocked waiting for the result.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class UnparkOnComplete extends CoroutineBase {

    public final Thread blockedThread;

    public final EventLoopHandle completion;

    public UnparkOnComplete(Operation operation, Thread thread, EventLoopHandle eventLoop) {
        super(operation, true);
        this.blockedThread = thread;
        this.completion = eventLoop;
    }

    @Override
    public final void afterCompletion(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.blockedThread;
        // Completion running on the blocked thread itself needs no unpark, because that thread is
        // running rather than parked.
        if (!Intrinsics.areEqual(currentThread, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
