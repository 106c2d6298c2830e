/*
 * Drives an image preview screen. onShowPreview records the chosen index and, when the file's size
 * can be read, resizes the preview to the image's aspect ratio. Glide then loads the image,
 * keeping the old picture as placeholder. relaunch returns to the main screen picked from the
 * launch source and closes this one.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.preview_image.PreviewImageActivity;


public abstract class PreviewImageUtils {
    public static final void onShowPreview(PreviewImageActivity previewImageActivity, int i) {
        // An out-of-range index returns at once and leaves the current index and view untouched.
        if (i < 0 || i >= previewImageActivity.imagePaths.size()) {
            return;
        }
        previewImageActivity.currentIndex = i;
        Object obj = previewImageActivity.imagePaths.get(i);
        String str = (String) obj;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the size without loading pixels. An unreadable file leaves
        // non-positive sizes, and the resizing is skipped.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        int i2 = options.outWidth;
        int i3 = options.outHeight;
        if (i2 > 0 && i3 > 0) {
            // Height is limited to between 130sdp and 300sdp, and the usable width is the screen
            // width minus 20sdp on each side.
            int dimensionPixelSize = previewImageActivity.getResources().getDimensionPixelSize(R.dimen._300sdp);
            int dimensionPixelSize2 = previewImageActivity.getResources().getDimensionPixelSize(R.dimen._130sdp);
            int dimensionPixelSize3 = previewImageActivity.getResources().getDimensionPixelSize(R.dimen._20sdp) * 2;
            int i4 = previewImageActivity.getResources().getDisplayMetrics().widthPixels - dimensionPixelSize3;
            float f = (float) i2 / i3;
            // Height fits the usable width at the image's ratio and is then clamped; width follows
            // from the clamped height. Example with limits 260 to 600px and 1000px usable width: a
            // 2000x1000 image has ratio 2 and gives height 500, width 1000. A 1000x2000 image
            // gives 2000, clamped to 600, width 300.
            int height = kotlin.ranges.RangesKt.coerceIn((int) (i4 / f), dimensionPixelSize2, dimensionPixelSize);
            ViewGroup.LayoutParams layoutParams = ((PreviewImageBinding) previewImageActivity.getBinding()).imagePreview.getLayoutParams();
            layoutParams.width = (int) (height * f);
            layoutParams.height = height;
            ((PreviewImageBinding) previewImageActivity.getBinding()).imagePreview.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams2 = ((PreviewImageBinding) previewImageActivity.getBinding()).previewContainer.getLayoutParams();
            // -2 is WRAP_CONTENT, so the container shrinks or grows to the resized image.
            layoutParams2.width = -2;
            ((PreviewImageBinding) previewImageActivity.getBinding()).previewContainer.setLayoutParams(layoutParams2);
        }
        // The picture currently shown becomes the placeholder, so it stays visible until the new
        // image is ready.
        Drawable drawable = ((PreviewImageBinding) previewImageActivity.getBinding()).imagePreview.getDrawable();
        RequestBuilder requestBuilder = (RequestBuilder) com.bumptech.glide.Glide.with(previewImageActivity).load(str).placeholder(drawable);
        requestBuilder.getClass();
        ((RequestBuilder) requestBuilder.set(com.bumptech.glide.load.resource.bitmap.Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.TRUE)).into(((PreviewImageBinding) previewImageActivity.getBinding()).imagePreview);
    }

    public static final void relaunch(PreviewImageActivity previewImageActivity) {
        // SINGLE_TOP with CLEAR_TOP reuses an existing main activity and clears the activities
        // above it, then this activity finishes.
        Intent intent = new Intent(previewImageActivity, UiHelpers.getMainActivityClass(previewImageActivity.getLaunchSource()));
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        previewImageActivity.startActivity(intent);
        previewImageActivity.finish();
    }
}
