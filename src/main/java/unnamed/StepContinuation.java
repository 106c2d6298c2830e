/*
 * Runs one pass of the prefetcher as a two-parameter Kotlin suspend lambda. invoke builds a fresh
 * copy through create, carrying the same prefetcher and mode, and starts it with Unit.
 * invokeSuspend rethrows a failed result, then calls runPrefetch with this coroutine's context. It
 * completes with Unit without suspending on its own.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The prefetcher's loop, launched in its scope by SlideshowRenderer.startPrefetch. */
public final class StepContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoFramePrefetcher prefetcher;
    public final byte mode;

    public StepContinuation(VideoFramePrefetcher prefetcher, Continuation completion, byte mode) {
        super(2, completion);
        this.prefetcher = prefetcher;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StepContinuation(prefetcher, completion, mode);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StepContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Hands over this coroutine's own context, which includes its Job, rather than a new one.
        prefetcher.runPrefetch(getContext());
        return Unit.INSTANCE;
    }
}
