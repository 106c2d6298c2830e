/*
 * A Kotlin coroutine body, written out as a state machine, that runs folderImageLoader for one
 * folder and activity. create builds a fresh copy for each start, and invoke starts that copy.
 * invokeSuspend makes the call once: label moves from 0 to 1 before the call, so a resumed run
 * skips straight to completion.
 */
package unnamed;

import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Loads one folder's photos into the AI photo picker (FolderImageLoader.kt's folderImageLoader). */
public final class FolderImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String folder;
    public final LibrarySelectImageAIActivity activity;
    private int label;

    public FolderImageLoader(String folder, LibrarySelectImageAIActivity activity, Continuation completion) {
        super(2, completion);
        this.folder = folder;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FolderImageLoader(folder, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FolderImageLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // If folderImageLoader suspends, its marker is returned so the caller waits. On
            // resume, label 1 skips the call and the run ends with Unit.
            Object done = FolderImageLoaderKt.folderImageLoader(folder, activity, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
