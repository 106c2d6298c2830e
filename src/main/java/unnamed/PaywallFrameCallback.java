/*
 * Choreographer frame callback for the paywall activity whose byte kind selects one of two steps.
 * Kind 0 does no UI work and posts a kind 1 callback, so the real work runs one frame later. Any
 * other kind hides the loading layout and clears the preview, provided the activity is still
 * usable.
 */
package unnamed;

import android.view.Choreographer;
import android.widget.RelativeLayout;

import com.jalnorex.slideshow.features.paywall.paywall_six.PaywallSixActivity;

public final class PaywallFrameCallback implements Choreographer.FrameCallback {
    public final byte kind;
    public final PaywallSixActivity activity;

    public PaywallFrameCallback(PaywallSixActivity paywallSixActivity, byte b) {
        this.kind = b;
        this.activity = paywallSixActivity;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        int i = this.kind;
        PaywallSixActivity paywallSixActivity = this.activity;
        switch (i) {
            case 0:
                // wait one more frame before running the default branch
                Choreographer.getInstance().postFrameCallback(new PaywallFrameCallback(paywallSixActivity, (byte) 1));
                return;
            default:
                // A frame can still arrive after the activity is destroyed or finishing; in that
                // case its views are left alone.
                if (!paywallSixActivity.isDestroyed() && !paywallSixActivity.isFinishing()) {
                    RelativeLayout relativeLayout = paywallSixActivity.getBinding().layoutLoading;
                    relativeLayout.getClass();
                    ViewAnimHelper.hide(relativeLayout);
                    PaywallSixHelper.clearPreview(paywallSixActivity);
                    return;
                }
                return;
        }
    }
}
