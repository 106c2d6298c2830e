/*
 * Resume frame for SuspendingTask.execute. On each resume it stores the result, sets the top bit
 * of label and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object spilledValue;
    public Object result;
    public int label;
    public final SuspendingTask task;
    public SuspendState spilledState;

    public SuspendingContinuation(SuspendingTask task, ContinuationImpl completion) {
        super(completion);
        this.task = task;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.task.execute(this);
    }
}
