/*
 * Coroutine bodies that hand the cropper's results to a CropImageView, chosen by tag: 0 delivers a
 * finished crop held in a CropResultHolder, and 1 delivers a loaded image held in a LoadResult.
 * create builds a PhotoFlowCoroutine with the same tag and arguments and the scope as its
 * receiver, invoke runs that copy, and invokeSuspend does the delivery. The view is reached
 * through the holder's cropImageViewRef, whose get may return null. Each delivery therefore first
 * checks that the scope is active and the view exists; otherwise the result's bitmap is recycled.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.canhub.cropper.CropImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.add_widget.pickphoto.PickPhotoWidgetActivity;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity;
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.main.MainActivity;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

// The image cropper's own result deliveries that were merged into PhotoFlowCoroutine (tag 0: a
// crop's result, tag 1: a loaded image), moved here verbatim; nothing in the app makes them (the
// cropper's worker jobs do). This file stays out of the build.
public final class PhotoFlowCoroutineLibraryRoles extends SuspendLambda implements Function2 {
    /**
     * Picks the role: 0 for a crop result, 1 for a loaded image; any other value makes create,
     * invoke and invokeSuspend throw IllegalStateException.
     */
    public final byte tag;
    /**
     * The coroutine scope, which create sets on the copy; invokeSuspend checks that it is still
     * active before touching the view.
     */
    public Object receiver;
    /**
     * For tag 0 an ImageCropHolder, for tag 1 a CropImageLoader; both expose the cropImageViewRef
     * that the result is delivered to.
     */
    public final Object arg1;
    /**
     * For tag 0 a CropResultHolder, for tag 1 a LoadResult.
     */
    public final Object arg2;

    public PhotoFlowCoroutineLibraryRoles(Object arg1, Object arg2, Continuation completion, byte tag) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, completion);
        this.tag = tag;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte tag = this.tag;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (tag) {
            case 0:
                {
                    // Each call returns a fresh PhotoFlowCoroutine with the same tag and
                    // arguments, carrying the given scope as its receiver.
                    PhotoFlowCoroutine copy = new PhotoFlowCoroutine((ImageCropHolder) arg1, (CropResultHolder) arg2, completion, (byte) 0);
                    copy.receiver = value;
                    return copy;
                }
            case 1:
                {
                    PhotoFlowCoroutine copy = new PhotoFlowCoroutine((CropImageLoader) arg1, (LoadResult) arg2, completion, (byte) 1);
                    copy.receiver = value;
                    return copy;
                }
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        // The casts require the first argument to be a CoroutineScope and the second a
        // Continuation; anything else throws ClassCastException.
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) completion;
        switch (tag) {
            case 0:
                {
                    ((PhotoFlowCoroutine) create(coroutineScope, cont)).invokeSuspend(unit);
                    // Unit is returned whatever the copy's invokeSuspend yields.
                    return unit;
                }
            case 1:
                {
                    ((PhotoFlowCoroutine) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (tag) {
            case 0:
                {
                    CropResultHolder holder = (CropResultHolder) arg2;
                    // If throwIfError throws for the incoming result, the method leaves before any
                    // delivery or recycling.
                    ResultUtils.throwIfError(result);
                    if (CoroutineScopeKt.isActive((CoroutineScope) this.receiver)) {
                        CropImageView view = (CropImageView) ((ImageCropHolder) arg1).cropImageViewRef.get();
                        if (view != null) {
                            view.L = null;
                            view.i();
                            CropViewCallback callback = view.B;
                            if (callback != null) {
                                // The listener gets a CropResult built from the view's current
                                // crop points, crop rect, whole-image rect and rotation, together
                                // with the holder's uri, error and sample size.
                                callback.onCropImage(view,
                                        new CropResult(view.C, holder.uri, holder.error, view.getCropPoints(), view.getCropRect(),
                                        view.getWholeImageRect(), view.getRotatedDegrees(), holder.sampleSize));
                            }
                            // On this path the holder's bitmap is not recycled. It is recycled
                            // below only when the result is dropped.
                            return unit;
                        }
                    }
                    // The view is gone or the scope is no longer active: free the cropped bitmap.
                    Bitmap bitmap = holder.bitmap;
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    return unit;
                }
            case 1:
                {
                    LoadResult loadResult = (LoadResult) arg2;
                    Uri uri = loadResult.uri;
                    ResultUtils.throwIfError(result);
                    if (CoroutineScopeKt.isActive((CoroutineScope) this.receiver)) {
                        CropImageView view = (CropImageView) ((CropImageLoader) arg1).cropImageViewRef.get();
                        if (view != null) {
                            view.K = null;
                            view.i();
                            Exception exception = loadResult.error;
                            // Only a load without error copies the result's rotation and flip
                            // flags into the view and hands over its bitmap. The listener below is
                            // called either way, with the exception or null.
                            if (exception == null) {
                                // The rotation stored in the view is the same value passed to g.
                                // For example, a LoadResult with degreesRotated 90 sets the view's
                                // rotation to 90 and passes 90 along with the bitmap, uri and
                                // sample size.
                                int rotation = view.j = loadResult.degreesRotated;
                                view.l = loadResult.flipHorizontally;
                                view.m = loadResult.flipVertically;
                                view.g(loadResult.bitmap, 0, uri, loadResult.loadSampleSize, rotation);
                            }
                            // The listener is read only after the bitmap hand-over, so on a
                            // successful load it sees the view already updated.
                            ImageLoadCallback listener = view.A;
                            if (listener != null) {
                                listener.onImageLoaded(view, uri, exception);
                            }
                            return unit;
                        }
                    }
                    // The load result is dropped because the scope is inactive or the view is
                    // gone, so its bitmap is freed here.
                    Bitmap bitmap = loadResult.bitmap;
                    // A null bitmap, as in a failed load, leaves nothing to free.
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    return unit;
                }
            default:
                throw new IllegalStateException();
        }
    }
}
