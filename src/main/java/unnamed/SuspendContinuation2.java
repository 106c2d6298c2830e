/*
 * Continuation object for EffectRepository.loadInternal whose fields carry that method's locals,
 * label and result across suspension points. On resumption, invokeSuspend stores the result, sets
 * label's top bit and calls loadInternal again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2
extends ContinuationImpl {
    public EffectRepository outer;
    public EffectCache state;
    public EffectSource resultLoader;
    public d72 flow;
    public int label;
    public Object result;
    public final EffectRepository owner;

    public SuspendContinuation2(EffectRepository effectRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = effectRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        SuspendContinuation2 suspendContinuation2 = this;
        suspendContinuation2.result = object;
        suspendContinuation2.label |= Integer.MIN_VALUE;
        return EffectRepository.loadInternal(suspendContinuation2.owner, null, this);
    }
}
