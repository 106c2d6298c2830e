/*
 * Scrolls the "create for you" details screen's slide list to a stored position, as a
 * Choreographer frame callback that runs on the frame after it is posted.
 */
package unnamed;

import android.view.Choreographer;

import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity;

/** On the next frame, the "create for you" details screen's slide list shows item position. */
public final class DetailsFrameCallback implements Choreographer.FrameCallback {
    public final CreateForYouDetailsActivity activity;
    public final int position;
    public final byte kind;

    public DetailsFrameCallback(CreateForYouDetailsActivity activity, int position, byte kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // The screen may finish or be destroyed between posting and the frame. In that case its
        // binding is left untouched.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ((CreateForYouDetailsBinding) activity.getBinding()).slideList.scrollToPosition(position);
        }
    }
}
