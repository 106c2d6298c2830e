package unnamed;

import android.app.Activity;

import com.jalnorex.slideshow.features.edit.EditActivity;
import com.obrinex.libads.base.FullScreenAdListener;
import com.obrinex.libads.multi.MultiInterstitialAd;

/**
 * A screen's interstitial: the editor's (kind 1) records whether it was shown; the other screens'
 * (the video extract's kind 2, the music's kind 3, the render's kind 5) only preload theirs.
 */
public final class AdListenerImpl implements FullScreenAdListener {
    public final Activity activity;
    public final MultiInterstitialAd ad;
    public final byte kind;

    public AdListenerImpl(Activity activity, MultiInterstitialAd ad, byte kind) {
        this.activity = activity;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void onComplete(boolean success) {
        if (kind == 1) {
            ((EditActivity) activity).interstitialShown = success;
        }
    }
}
