/*
 * Continuation that re-enters ChatRepository.loadConversation: invokeSuspend stores the outcome,
 * marks label, calls loadConversation with this continuation, and wraps a finished value in
 * Results.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultWrapperContinuation extends ContinuationImpl {
    public final ChatRepository owner;
    public int label;
    public Object result;

    public ResultWrapperContinuation(ChatRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        int label = this.label;
        // Sets the top bit of label and keeps its lower bits.
        this.label = label | Integer.MIN_VALUE;
        Object loaded = owner.loadConversation(null, this);
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED is passed through unwrapped so the caller suspends as well.
        if (loaded == suspended) {
            return loaded;
        } else {
            return new Results(loaded);
        }
    }
}
