/*
 * Kotlin continuation for a suspending process call on ComponentOwner; when resumed it re-enters
 * process with itself and wraps any finished value in Results.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScopedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComponentOwner owner;

    public ScopedContinuation(ComponentOwner componentOwner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = componentOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object process = this.owner.process(0, this);
        // The suspension marker must pass through unwrapped so the caller also suspends; only a
        // real value is wrapped.
        return process == CoroutineSingletons.COROUTINE_SUSPENDED ? process : new Results(process);
    }
}
