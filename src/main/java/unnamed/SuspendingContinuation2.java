/*
 * Continuation frame for a suspend call on CoroutineOwner. Its fields keep state across
 * suspension. On resume it stores the result, sets the top bit of state, and re-enters
 * owner.resumeWith with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public int state;
    public long label;
    public Object result;
    public FlowState flow;
    public final CoroutineOwner owner;

    public SuspendingContinuation2(CoroutineOwner flow, ContinuationImpl $completion) {
        super($completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of state marks this frame as resumed, which resumeWith can check.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resumeWith(this);
    }
}
