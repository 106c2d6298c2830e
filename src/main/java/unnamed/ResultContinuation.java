/*
 * Coroutine continuation for ChatRepository.sendMessageSafely. On resume it stores the result,
 * sets the sign bit of label so the callee knows it is being resumed, and calls back in. A
 * finished result is wrapped in Results, while the suspension marker is passed through unchanged.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ChatRepository outer;

    public ResultContinuation(ChatRepository chatRepository, ContinuationImpl completion) {
        super(completion);
        this.outer = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.outer.sendMessageSafely(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Results(outcome);
    }
}
