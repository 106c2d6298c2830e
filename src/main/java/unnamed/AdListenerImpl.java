package unnamed;

import com.jalnorex.slideshow.features.edit.EditActivity;
import com.obrinex.libads.base.FullScreenAdListener;
import com.obrinex.libads.multi.MultiInterstitialAd;

/**
 * The editor's interstitial: records whether it was shown.
 */
public final class AdListenerImpl implements FullScreenAdListener {
    public final EditActivity activity;
    public final MultiInterstitialAd ad;
    public final byte kind;

    public AdListenerImpl(EditActivity activity, MultiInterstitialAd ad, byte kind) {
        this.activity = activity;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void onComplete(boolean success) {
        activity.interstitialShown = success;
    }
}
