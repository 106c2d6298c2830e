/*
 * Coroutine continuation for ViewModelHolder.awaitResult that stores the resumed value and
 * re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public PendingHandle handle;
    public int label;

    public final ViewModelHolder owner;

    public ResultContinuation2(ViewModelHolder viewModelHolder, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = viewModelHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label before re-entry. result, handle and label are the state kept
        // for awaitResult between suspensions.
        label |= Integer.MIN_VALUE;
        return owner.awaitResult(this);
    }
}
