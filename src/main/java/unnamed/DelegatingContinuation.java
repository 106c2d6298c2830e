/*
 * Kotlin continuation for a suspending handle call on EndOfInput; on resumption it stores the
 * result and re-enters handle with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object firstValue;
    public Object result;
    public int label;
    public final EndOfInput owner;

    public DelegatingContinuation(EndOfInput endOfInput, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = endOfInput;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the flag Kotlin's state-machine convention uses to tell
        // handle it is resuming with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
