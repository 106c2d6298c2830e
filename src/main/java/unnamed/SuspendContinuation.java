package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for the suspending LazyProvider.provide call; it saves the resumed value and state
 * when provide suspends.
 */
public final class SuspendContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public final LazyProvider owner;

    public SuspendContinuation(LazyProvider lp0, Continuation obj) {
        super(obj);
        owner = lp0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Stores the resumed value, sets the top bit of state and calls owner.provide again with
        // this continuation as its last argument.
        state |= 0x80000000;
        return owner.provide(null, this);
    }
}
