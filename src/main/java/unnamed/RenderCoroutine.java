/*
 * Runs one of RenderActivity's two suspending steps, chosen by step: 0 calls startRenderService,
 * and any other value calls runRenderPipeline. The step gets this object as its continuation. If
 * the step suspends, the resume arrives with label 1 and only rethrows a failure. The step's
 * return value is dropped either way, and the coroutine finishes with Unit.
 */
package unnamed;

import com.jalnorex.slideshow.features.render.RenderActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The render screen's two coroutines: step 0 waits and binds RenderService, step 1 runs the
 * render loop (RenderCoroutine.kt).
 */
public final class RenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RenderActivity activity;
    public final byte step;
    private int label;

    public RenderCoroutine(RenderActivity activity, Continuation completion, byte step) {
        super(2, completion);
        this.activity = activity;
        this.step = step;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A new copy per start resets label to 0; the scope value is not kept because neither step
        // takes it.
        return new RenderCoroutine(activity, completion, step);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RenderCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call so that a resume after suspension does not start the step a
            // second time.
            label = 1;
            Object next = step == 0 ? RenderCoroutineKt.startRenderService(activity, this)
                    : RenderCoroutineKt.runRenderPipeline(activity, this);
            if (next == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return next;
            }
        } else {
            // A failure that the step resumed with is rethrown here and ends the coroutine.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
