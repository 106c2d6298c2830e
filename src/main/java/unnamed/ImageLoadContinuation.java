/*
 * Saves the locals of a suspended SlideshowImageUtils.crossFadeImage call (two image views and a
 * drawable) and re-enters it with the delivered result.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageLoadContinuation extends rf0 {
    public Object result;
    public AppCompatImageView imageView;
    public AppCompatImageView overlayView;
    public Drawable drawable;
    public int label0;

    public ImageLoadContinuation(qf0 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption.
        this.label0 |= Integer.MIN_VALUE;
        return SlideshowImageUtils.crossFadeImage(null, null, null, this);
    }
}
