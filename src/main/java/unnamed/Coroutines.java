/*
 * Wraps kotlinx.coroutines builders for Java callers. launch and async start at once with
 * CoroutineStart.DEFAULT. A null launch context is swapped for the empty context, so the scope's
 * context is used unchanged, and the defaults mask is accepted but ignored.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders as the callers call them: a null context is the scope's own, and the last
 * int is Kotlin's unused defaults mask.
 */
public final class Coroutines {
    private Coroutines() {
    }

    /**
     * EmptyCoroutineContext adds nothing when merged with the scope's context, and it keeps null
     * from reaching BuildersKt.
     */
    private static CoroutineContext orEmpty(CoroutineContext context) {
        return context == null ? EmptyCoroutineContext.INSTANCE : context;
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return BuildersKt.launch(scope, orEmpty(context), CoroutineStart.DEFAULT, block);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block) {
        return launch(scope, context, block, 0);
    }

    public static Deferred async(CoroutineScope scope, Function2 block, int defaultsMask) {
        // Always uses the empty context, so the deferred work inherits the scope's dispatcher and
        // job.
        return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // Returns either the block's result or COROUTINE_SUSPENDED. In the second case, the
        // caller's continuation is resumed later with the result.
        return BuildersKt.withContext(context, block, continuation);
    }
}
