/*
 * A hand-written coroutine body that steps counter.value once a second and posts each value to the
 * binding's seekBarProgress on the UI thread. The counter is shared and advanced in place, so an
 * instance made from the same Counter carries on where the last one stopped. The loop ends when
 * the value reaches max - 1 or the activity is finishing.
 */
package unnamed;

import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The render panel's progress loop: one step a second from counter up to one short of max (the
 * configured waiting time), shown on the screen's progress bar; it ends with the screen or when
 * the job is cancelled.
 */
public final class PreviewSizeWaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Counter counter;
    public final int max;
    public final VideoAIAddPhotoActivity activity;
    public final CreateVideoBinding binding;

    public PreviewSizeWaitCoroutine(Counter counter, int max, VideoAIAddPhotoActivity activity, CreateVideoBinding binding, Continuation completion) {
        super(2, completion);
        this.counter = counter;
        this.max = max;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance that shares the same counter, activity and binding.
        return new PreviewSizeWaitCoroutine(counter, max, activity, binding, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds the instance and runs its body at once.
        return ((PreviewSizeWaitCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // With counter 0 and max 5, progress values 0, 1, 2 and 3 are shown, and the loop ends
        // when the counter reaches 4.
        while (counter.value < max - 1 && !activity.isFinishing()) {
            // Copied to a local so the UI lambda posts this step's value, not one taken after the
            // increment.
            int progress = counter.value;
            activity.runOnUiThread(() -> binding.seekBarProgress.setProgress(progress));
            // On a real suspension the step is counted now and the suspended marker is returned.
            // When the delay ends, invokeSuspend is called again and re-enters the loop from the
            // top with the advanced counter, so no label state is needed.
            if (DelayKt.delay(1000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                counter.value++;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            // Reached only when the delay finished without suspending.
            counter.value++;
        }
        // Returning Unit completes the coroutine normally.
        return Unit.INSTANCE;
    }
}
