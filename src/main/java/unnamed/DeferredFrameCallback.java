/*
 * Hides the preview screen's top ad container and its main content after a frame delay. A kind-0
 * callback only reposts a kind-1 callback for the next frame, and the kind-1 callback does the
 * hiding. Both act on the same activity, whose adsHidden flag is set when the hiding happens.
 */
package unnamed;

import android.view.Choreographer;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity;

public final class DeferredFrameCallback implements Choreographer.FrameCallback {
    public final byte kind;
    public final CreateForYouPreviewActivity activity;

    public DeferredFrameCallback(CreateForYouPreviewActivity createForYouPreviewActivity, byte kind) {
        this.kind = kind;
        this.activity = createForYouPreviewActivity;
    }

    @Override
    public final void doFrame(long j) {
        byte b = this.kind;
        CreateForYouPreviewActivity createForYouPreviewActivity = this.activity;
        switch (b) {
            // Reposting moves the hiding to the frame after the one on which this callback fires.
            case 0:
                Choreographer.getInstance().postFrameCallback(new DeferredFrameCallback(createForYouPreviewActivity, (byte) 1));
                return;
            default:
                final CreateForYouPreviewActivity previewActivity = createForYouPreviewActivity;
                // The activity may be closing by the time the frame arrives; in that case nothing
                // is touched.
                if (!previewActivity.isDestroyed() && !previewActivity.isFinishing()) {
                    ActivityPreviewBinding activityPreviewBinding = (ActivityPreviewBinding) previewActivity.getBinding();
                    RelativeLayout flAdsTop = activityPreviewBinding.flAdsTop;
                    ViewAnimHelper.hide(flAdsTop);
                    previewActivity.adsHidden = true;
                    ConstraintLayout layoutContent = ((ActivityPreviewBinding) previewActivity.getBinding()).layoutContent;
                    ViewAnimHelper.hide(layoutContent);
                    return;
                }
                return;
        }
    }
}
