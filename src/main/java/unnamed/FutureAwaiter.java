/*
 * Completion handler that passes a job's failure or cancellation on to a CancellableTask. For a
 * reusable task, it first settles the holder's state slot with compare-and-swap loops. It then
 * cancels the task with the cause, and detaches a non-reusable task from its parent.
 */
package unnamed;

import sun.misc.Unsafe;

public final class FutureAwaiter extends AbstractCompletion {
  public final CancellableTask future;

  public FutureAwaiter(CancellableTask future) {
    this.future = future;
  }

  @Override
  public final void onFailure(Throwable error) {
    JobHandle job = getJob();
    CancellableTask task = this.future;
    // The cause is taken once, before any state change, and the same value is stored and used for
    // cancel.
    Throwable cause = task.getCancellationCause(job);
    if (task.isReusable()) {
      ReusableHolder holder = (ReusableHolder) task.delegate;
      long offset = ReusableHolder.STATE_OFFSET;
      // A claimed slot receives the cause; any other pending state is cleared.
      outer:
      while (true) {
        Object state = UnsafeAccess.UNSAFE.getObjectVolatile(holder, offset);
        MarkerToken claimed = Markers.CLAIMED;
        if (Equality.areEqual(state, claimed)) {
          Unsafe unsafe;
          do {
            unsafe = UnsafeAccess.UNSAFE;
            // Retries while the slot still reads CLAIMED; once another thread changes it, the
            // outer loop re-reads and re-decides.
            if (unsafe.compareAndSwapObject(holder, ReusableHolder.STATE_OFFSET, claimed, cause)) {
              return;
            }
          } while (unsafe.getObjectVolatile(holder, offset) == claimed);
          continue;
        }
        if (state instanceof Throwable) {
          // The slot already holds a Throwable, so this returns without calling cancel.
          return;
        }
        Unsafe unsafe;
        do {
          unsafe = UnsafeAccess.UNSAFE;
          // Success leaves both loops and falls through to cancel; if the slot changes meanwhile,
          // the outer loop starts again.
          if (unsafe.compareAndSwapObject(holder, ReusableHolder.STATE_OFFSET, state, null)) {
            break outer;
          }
        } while (unsafe.getObjectVolatile(holder, offset) == state);
      }
    }
    task.cancel(cause);
    if (!task.isReusable()) {
      task.detachChild();
    }
  }
}
