/*
 * A Kotlin coroutine body that adds each image of a list to the selection of a
 * LibrarySelectImageAIActivity, but only while that activity's loadJob is still active. invoke
 * makes a fresh copy through create and runs invokeSuspend on it at once. The copy keeps the same
 * activity, list and mode. The mode byte picks a branch in each method, and mode 0 and every other
 * mode run the same steps.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.jalnorex.slideshow.data.model.ImageSelectAI;
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;

import java.util.ArrayList;

public final class ImageSelectAiContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create keeps 0 as 0 and turns any other value into 1.
     */
    public final byte mode;
    public final LibrarySelectImageAIActivity activity;
    public final ArrayList images;

    public ImageSelectAiContinuation(LibrarySelectImageAIActivity activity, ArrayList images, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.activity = activity;
        this.images = images;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte mode = this.mode;
        ArrayList images = this.images;
        LibrarySelectImageAIActivity activity = this.activity;
        switch (mode) {
            case 0:
                return new ImageSelectAiContinuation(activity, images, continuation, (byte) 0);
            default:
                return new ImageSelectAiContinuation(activity, images, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ArrayList images = this.images;
        LibrarySelectImageAIActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // The resumed result goes through ResultUtils.throwOnFailure before the activity
                // is touched.
                ResultUtils.throwOnFailure(result);
                Job job = activity.loadJob;
                // A loadJob that is null or no longer active skips the loop, so none of the images
                // are added.
                if (job != null && job.isActive()) {
                    for (ImageSelectAI image : (ArrayList<ImageSelectAI>) images) {
                        activity.addSelectedImage(image);
                    }
                }
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                Job job = activity.loadJob;
                if (job != null && job.isActive()) {
                    for (ImageSelectAI image : (ArrayList<ImageSelectAI>) images) {
                        activity.addSelectedImage(image);
                    }
                }
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation typedContinuation = (Continuation) continuation;
        switch (mode) {
            case 0:
                ((ImageSelectAiContinuation) create(coroutineScope, typedContinuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ImageSelectAiContinuation) create(coroutineScope, typedContinuation)).invokeSuspend(unit);
                return unit;
        }
    }
}
