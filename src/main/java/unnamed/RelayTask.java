/*
 * Runs block once in a fresh coroutine copy and hands the outcome to target. A returned value goes
 * to target.complete and any throwable goes to target.completeExceptionally. label tells a first
 * run from a resume after block has suspended. Either way the coroutine itself ends with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs block in the coroutine it is started in and hands its result, or its failure, to target.
 */
public final class RelayTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompletableDeferred target;
    public final Function2 block;
    /**
     * Copied into each task that create makes; invokeSuspend never reads it.
     */
    public final byte kind;
    private Object scope;
    /**
     * 0 until block has been called, then 1, so that a resume takes the else branch.
     */
    private int label;

    public RelayTask(CompletableDeferred target, Function2 block, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets its own task, with label 0 and value kept as the scope block receives.
        RelayTask task = new RelayTask(target, block, completion, kind);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RelayTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                // Set before block runs so that, if block suspends, the resume reads its value
                // from result instead of calling block again.
                label = 1;
                value = block.invoke(scope, this);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
            } else {
                ResultKt.throwOnFailure(result);
                value = result;
            }
        } catch (Throwable t) {
            // The failure is passed to target and not rethrown, so the coroutine still completes
            // normally.
            target.completeExceptionally(t);
            return kotlin.Unit.INSTANCE;
        }
        target.complete(value);
        return kotlin.Unit.INSTANCE;
    }
}
