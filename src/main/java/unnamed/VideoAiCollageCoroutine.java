/*
 * Implements fourteen variants of a Kotlin suspend lambda bound to a VideoAIAddPhotoActivity, each
 * a single step that reacts to an outcome of the AI add-photo flow. create copies the receiver
 * with a new continuation, invoke builds that copy and runs invokeSuspend straight away, and
 * invokeSuspend does the work for the chosen index. Most variants dismiss loading and then report
 * an error message or show an error. The others finish the progress display, start image
 * processing on the two chosen photos, or open or retry the rendered result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import java.io.File;

// The index selects which step of the add-photo screen this coroutine runs.
public final class VideoAiCollageCoroutine extends SuspendLambda implements Function2 {
    /**
     * Fixed per instance. Values 0 through 12 each select their own branch, and any other value
     * takes the default branch.
     */
    public final byte index;
    /**
     * The screen that every branch reads and updates; copies made by create share the same
     * activity.
     */
    public final VideoAIAddPhotoActivity activity;

    public VideoAiCollageCoroutine(VideoAIAddPhotoActivity videoAIAddPhotoActivity, Continuation completion, byte b) {
        // Arity two matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.index = b;
        this.activity = videoAIAddPhotoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch keeps the index, but the default branch always yields 13, so an out-of-range
        // index such as -1 becomes 13 in the copy.
        switch (this.index) {
            case 0:
                return new VideoAiCollageCoroutine(this.activity, continuation, (byte) 0);
            case 1:
                return new VideoAiCollageCoroutine(this.activity, continuation, (byte) 1);
            case 2:
                return new VideoAiCollageCoroutine(this.activity, continuation, (byte) 2);
            case 3:
                return new VideoAiCollageCoroutine(this.activity, continuation, (byte) 3);
            case 4:
                return new VideoAiCollageCoroutine(this.activity, continuation, (byte) 4);
            case 5:
                return new VideoAiCollageCoroutine(this.activity, continuation, (byte) 5);
            case 6:
                return new VideoAiCollageCoroutine(this.activity, continuation, (byte) 6);
            case 7:
                return new VideoAiCollageCoroutine(this.activity, continuation, (byte) 7);
            case 8:
                return new VideoAiCollageCoroutine(this.activity, continuation, (byte) 8);
            case 9:
                return new VideoAiCollageCoroutine(this.activity, continuation, (byte) 9);
            case 10:
                return new VideoAiCollageCoroutine(this.activity, continuation, (byte) 10);
            case 11:
                return new VideoAiCollageCoroutine(this.activity, continuation, (byte) 11);
            case 12:
                return new VideoAiCollageCoroutine(this.activity, continuation, (byte) 12);
            default:
                return new VideoAiCollageCoroutine(this.activity, continuation, (byte) 13);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing: it builds a fresh copy for this call, runs its body
        // synchronously and returns Unit whatever invokeSuspend produced.
        switch (this.index) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((VideoAiCollageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                ((VideoAiCollageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit2);
                return unit2;
            case 2:
                Unit unit3 = Unit.INSTANCE;
                ((VideoAiCollageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit3);
                return unit3;
            case 3:
                Unit unit4 = Unit.INSTANCE;
                ((VideoAiCollageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit4);
                return unit4;
            case 4:
                Unit unit5 = Unit.INSTANCE;
                ((VideoAiCollageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit5);
                return unit5;
            case 5:
                Unit unit6 = Unit.INSTANCE;
                ((VideoAiCollageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit6);
                return unit6;
            case 6:
                Unit unit7 = Unit.INSTANCE;
                ((VideoAiCollageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit7);
                return unit7;
            case 7:
                Unit unit8 = Unit.INSTANCE;
                ((VideoAiCollageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit8);
                return unit8;
            case 8:
                Unit unit9 = Unit.INSTANCE;
                ((VideoAiCollageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit9);
                return unit9;
            case 9:
                Unit unit10 = Unit.INSTANCE;
                ((VideoAiCollageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit10);
                return unit10;
            case 10:
                Unit unit11 = Unit.INSTANCE;
                ((VideoAiCollageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit11);
                return unit11;
            case 11:
                Unit unit12 = Unit.INSTANCE;
                ((VideoAiCollageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit12);
                return unit12;
            case 12:
                Unit unit13 = Unit.INSTANCE;
                ((VideoAiCollageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit13);
                return unit13;
            default:
                Unit unit14 = Unit.INSTANCE;
                ((VideoAiCollageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit14);
                return unit14;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No branch suspends; every branch runs to the end and returns this Unit.
        Unit unit = Unit.INSTANCE;
        VideoAIAddPhotoActivity activity = this.activity;
        switch (this.index) {
            case 0:
                // Every branch starts with the same throwOnFailure check on the resume value
                // before any UI work.
                ResultUtils.throwOnFailure(obj);
                // Branches 0 and 1 dismiss loading first, then report a message naming the collage
                // step that failed.
                VideoAIAddPhotoActivityExt.dismissLoading(activity);
                VideoAIAddPhotoActivityExt.reportError(activity, "collageAndCreateVideoAITwoImage: decode copy failed");
                return unit;
            case 1:
                ResultUtils.throwOnFailure(obj);
                VideoAIAddPhotoActivityExt.dismissLoading(activity);
                VideoAIAddPhotoActivityExt.reportError(activity, "collageAndCreateVideoAITwoImage: image dimensions are null");
                return unit;
            case 2:
                ResultUtils.throwOnFailure(obj);
                // Branches 2 and 3 report fetchSampleOutput problems without dismissing loading,
                // unlike most error branches.
                VideoAIAddPhotoActivityExt.reportError(activity, "fetchSampleOutput: comboOutputs is null or empty");
                return unit;
            case 3:
                ResultUtils.throwOnFailure(obj);
                VideoAIAddPhotoActivityExt.reportError(activity, "fetchSampleOutput: response success=false or data=null");
                return unit;
            case 4:
                ResultUtils.throwOnFailure(obj);
                // Branch 4 leaves the response to a failed request entirely to handleRequestError.
                VideoAIAddPhotoActivityExt.handleRequestError(activity);
                return unit;
            case 5:
                {
                    ResultUtils.throwOnFailure(obj);
                    // Branch 5 sets progress to 70, completes it, and only then reveals the
                    // completed layout.
                    VideoAIAddPhotoActivityExt.setProgress(activity, 70);
                    VideoAIAddPhotoActivityExt.completeProgress(activity);
                    LinearLayoutCompat compat = ((ActivityVideoAiAddPhotoBinding) activity.getBinding()).layoutCompleted;
                    // getClass() serves only as a null check: a missing layoutCompleted view
                    // throws NullPointerException before show runs.
                    compat.getClass();
                    ViewExt.show(compat);
                    return unit;
                }
            case 6:
                ResultUtils.throwOnFailure(obj);
                // With an empty outputPath there is no file to check, so the branch shows the
                // something_wrong toast with short duration and finishes the activity.
                if (activity.outputPath.length() == 0) {
                    Toast.makeText(activity, R.string.something_wrong, 0).show();
                    activity.finish();
                } else {
                    AIStudioItem item = activity.getSelectedItem();
                    // With no selected item the branch does nothing further and just returns Unit.
                    if (item != null) {
                        // There are three outcomes in order: an existing output file opens the
                        // result, no network shows the no-internet layout, and otherwise a
                        // StudioItemTask with index 5 is launched.
                        if (new File(activity.outputPath).exists()) {
                            activity.stopLoading();
                            Analytics.logEvent("RenderAIScr_Sample_Success");
                            // Loading stops and the success event is logged before openResult
                            // receives the item's id, type and outputPath.
                            VideoAIAddPhotoActivityExt.openResult(activity, item.getId(), item.getType(), activity.outputPath, true);
                        } else if (!NetworkUtils.isConnected(activity.getHelper().context)) {
                            // layoutNoInternet is shown as well as showNoNetwork, and the
                            // getClass() null check applies to it in the same way.
                            LinearLayoutCompat compat = ((ActivityVideoAiAddPhotoBinding) activity.getBinding()).layoutNoInternet;
                            compat.getClass();
                            ViewExt.show(compat);
                            VideoAIAddPhotoActivityExt.showNoNetwork(activity);
                        } else {
                            // The task runs on the IO dispatcher within the activity's lifecycle
                            // scope, so it does not outlive the screen.
                            CoroutineLauncher.launch(LifecycleScopes.of(activity), CoroutineDispatchers.IO, new StudioItemTask(item, activity, null, (byte) 5), 2);
                        }
                    }
                }
                return unit;
            case 7:
                ResultUtils.throwOnFailure(obj);
                VideoAIAddPhotoActivityExt.dismissLoading(activity);
                // Branches 7 and 10 share the generic error path: dismiss loading, then showError.
                VideoAIAddPhotoActivityExt.showError(activity);
                return unit;
            case 8:
                {
                    ResultUtils.throwOnFailure(obj);
                    // The list holds the first photo's file, then the second's; getClass() throws
                    // NullPointerException if either file is null, so processImages always
                    // receives two non-null files.
                    File[] files = new File[2];
                    (files[0] = activity.firstPhoto.getFileImage()).getClass();
                    (files[1] = activity.secondPhoto.getFileImage()).getClass();
                    VideoAIAddPhotoActivityExt.processImages(activity, CollectionBuilders.listOf(files));
                    return unit;
                }
            case 9:
                ResultUtils.throwOnFailure(obj);
                VideoAIAddPhotoActivityExt.dismissLoading(activity);
                // Branches 9 and 12 report a missing photo file from requestAfterAgreeDialog; 9
                // carries the babydance tag.
                VideoAIAddPhotoActivityExt.reportError(activity, "requestAfterAgreeDialog: fileImage is null (babydance)");
                return unit;
            case 10:
                ResultUtils.throwOnFailure(obj);
                VideoAIAddPhotoActivityExt.dismissLoading(activity);
                VideoAIAddPhotoActivityExt.showError(activity);
                return unit;
            case 11:
                {
                    ResultUtils.throwOnFailure(obj);
                    // Branch 11 repeats branch 8 exactly, building the same ordered pair and
                    // passing it to processImages.
                    File[] files = new File[2];
                    (files[0] = activity.firstPhoto.getFileImage()).getClass();
                    (files[1] = activity.secondPhoto.getFileImage()).getClass();
                    VideoAIAddPhotoActivityExt.processImages(activity, CollectionBuilders.listOf(files));
                    return unit;
                }
            case 12:
                ResultUtils.throwOnFailure(obj);
                VideoAIAddPhotoActivityExt.dismissLoading(activity);
                VideoAIAddPhotoActivityExt.reportError(activity, "requestAfterAgreeDialog: fileImage is null");
                return unit;
            // The default branch serves index 13 and any other unlisted index, and reports the
            // literal condition text of a four-value null check.
            default:
                ResultUtils.throwOnFailure(obj);
                VideoAIAddPhotoActivityExt.dismissLoading(activity);
                VideoAIAddPhotoActivityExt.reportError(activity, "!(w != null && h != null && w1 != null && h1 != null)");
                return unit;
        }
    }
}
