/*
 * Base continuation for coroutines tied to the empty context. The constructor rejects a completion
 * with any other context, and getContext always returns the empty one.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RestrictedSuspendContinuation extends SuspendContinuationImpl {
    public RestrictedSuspendContinuation(Continuation completion) {
        super(completion);
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            Logger2.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public Operation getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
