/*
 * Holds a SuspendWorker's suspended call between resumptions: invokeSuspend stores the value it is
 * resumed with, sets the top bit of stateFlags, and re-enters the owner's execute with this same
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of a SuspendWorker's suspended call (kotlin's continuation for it). */
public final class SuspendWorkerContinuation extends ContinuationImpl {
    public final SuspendWorker owner;
    public int stateFlags;
    public Object resultValue;
    public long label;
    public Object savedState;

    public SuspendWorkerContinuation(SuspendWorker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.resultValue = resultValue;
        this.stateFlags |= -2147483648;
        return this.owner.execute(this);
    }
}
