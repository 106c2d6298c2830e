package unnamed;

import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import java.io.File;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The add-photo screen's generation steps. Kind 0 plays the sample template's render on the
 * progress panel for a moment, then opens the sample's ready output. Kind 1 checks both photos of a
 * two-photo image template and sends them, or shows the ratio, offline or error dialog. Callers
 * start it on the IO dispatcher: the steps that touch the screen run on the main thread.
 */
public final class AiPhotoCheckRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    /** How long the sample's render is shown before its output opens. */
    public static final long SAMPLE_RENDER_MS = 3000L;

    public final VideoAIAddPhotoActivity activity;
    public final byte kind;
    private int label;

    public AiPhotoCheckRunner(VideoAIAddPhotoActivity activity, Continuation completion, byte kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AiPhotoCheckRunner(activity, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AiPhotoCheckRunner) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 0) {
            if (label == 0) {
                label = 1;
                activity.runOnUiThread(() -> VideoAIAddPhotoHelpersKt.startRenderingProgress(activity, 0));
                if (DelayKt.delay(SAMPLE_RENDER_MS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
            activity.runOnUiThread(() -> {
                AIStudioItem item = activity.getSelectedItem();
                if (item == null || activity.sampleOutputPath.isEmpty()) {
                    VideoAIAddPhotoHelpersKt.hideSamplePreview(activity);
                    VideoAIAddPhotoHelpersKt.showErrorDialog(activity, "createSample: sample output is missing");
                    return;
                }
                // The template's id: the sample result's record keeps it as its template, from which a
                // report on the sample finds the sample's address.
                VideoAIAddPhotoHelpersKt.openPreview(activity, item.getId(), item.getType(), activity.sampleOutputPath, true);
            });
            return Unit.INSTANCE;
        }
        File first = activity.firstImage.getFileImage();
        File second = activity.secondImage.getFileImage();
        Pair firstSize = first == null ? null : MediaFileHelper.readImageSize(first.getPath());
        Pair secondSize = second == null ? null : MediaFileHelper.readImageSize(second.getPath());
        activity.runOnUiThread(() -> {
            if (firstSize == null || secondSize == null) {
                VideoAIAddPhotoHelpersKt.hideSamplePreviewAndCard(activity);
                VideoAIAddPhotoHelpersKt.showErrorDialog(activity, "createImageAITwoImage: image dimensions are null");
            } else if (!MediaFileHelper.isValidPhotoSize((Integer) firstSize.getFirst(), (Integer) firstSize.getSecond())
                    || !MediaFileHelper.isValidPhotoSize((Integer) secondSize.getFirst(), (Integer) secondSize.getSecond())) {
                VideoAIAddPhotoHelpersKt.hideSamplePreviewAndCard(activity);
                VideoAIAddPhotoHelpersKt.showInvalidRatioDialog(activity);
            } else if (ConnectivityUtils.isOnline(activity.getPermissionHelper().context)) {
                VideoAIAddPhotoHelpersKt.submitGeneration(activity, CollectionsKt.listOf(first, second));
            } else {
                VideoAIAddPhotoHelpersKt.showNoInternetDialog(activity);
            }
        });
        return Unit.INSTANCE;
    }
}
