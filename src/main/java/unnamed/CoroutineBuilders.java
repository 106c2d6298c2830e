/*
 * Passes launch, async and withContext unchanged to Coroutines, so both classes share one handling
 * of null contexts and defaults masks.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/** The same builders as {@link Coroutines}, under the name other callers use. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        // Inside Coroutines.launch, a null context becomes the scope's own context and
        // defaultsMask is ignored.
        return Coroutines.launch(scope, context, block, defaultsMask);
    }

    public static Deferred async(CoroutineScope scope, Function2 block, int defaultsMask) {
        // Takes no context, so the job always runs in the scope's own context.
        return Coroutines.async(scope, block, defaultsMask);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return Coroutines.withContext(context, block, continuation);
    }
}
