/*
 * Click listener that forwards each click, with its view, to one of two static methods on the
 * given activity, picked by the action byte.
 */
package unnamed;

import android.view.View;

import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;

public final class InterstitialClickListener implements View.OnClickListener {
    public final byte action;
    public final EcoInterstitialAdActivity activity;

    public InterstitialClickListener(EcoInterstitialAdActivity ecoInterstitialAdActivity, byte action) {
        this.action = action;
        this.activity = ecoInterstitialAdActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte action = this.action;
        EcoInterstitialAdActivity ecoInterstitialAdActivity = this.activity;
        // Action 0 calls z; every other value, not only 1, calls w.
        switch (action) {
            case 0:
                EcoInterstitialAdActivity.z(ecoInterstitialAdActivity, view);
                break;
            default:
                EcoInterstitialAdActivity.w(ecoInterstitialAdActivity, view);
                break;
        }
    }
}
