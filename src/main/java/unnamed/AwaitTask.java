/*
 * Suspend lambda with two arguments whose whole body awaits one Deferred. create makes a fresh
 * copy for each run and invoke starts that copy with Unit, so the value handed back is the
 * deferred's result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

/** Waits for deferred and returns its value. */
public final class AwaitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Deferred deferred;
    public final byte kind;
    private int label;

    public AwaitTask(Deferred deferred, Continuation completion, byte kind) {
        super(2, completion);
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AwaitTask(deferred, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AwaitTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 0 marks the first entry. await may return the suspension marker; when the deferred
        // completes, this method runs again with label 1 and the awaited value as result, which is
        // returned after throwOnFailure.
        if (label == 0) {
            label = 1;
            Object value = deferred.await(this);
            return value;
        }
        return result;
    }
}
