/*
 * Handles the remove-all-ads click from three ad surfaces, chosen by the type byte: a
 * render-screen interstitial, a preview slide banner and the settings screen. Each case first runs
 * the base callback and dismisses its ad where one exists. It then opens the purchase screen
 * tagged with its entry point.
 */
package unnamed;

import android.content.Intent;

import com.obrinex.ads.EcoInfoAdsCallback;
import com.obrinex.ads.interstitial.EcoInterstitialAd;
import com.obrinex.ads.slidebanner.EcoSlideBannerView;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.features.render.RenderActivity;
import com.jalnorex.slideshow.features.setting.SettingActivity;

public final class RemoveAdsCallback extends EcoInfoAdsCallback {
    public final byte type;
    public final Object target;

    public RemoveAdsCallback(Object obj, byte b) {
        super();
        this.type = b;
        this.target = obj;
    }

    @Override
    public final void onRemoveAllAdsClicked() {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                super.onRemoveAllAdsClicked();
                CrossAdLoader helper = (CrossAdLoader) obj;
                // Here the target is the loader, whose activity is the RenderActivity; the ad that
                // gets closed is the one held by that activity's own crossAdLoader field.
                RenderActivity renderActivity = (RenderActivity) helper.activity;
                // Recorded on the activity before the ad is closed and the paywall is opened.
                renderActivity.removeAdsClicked = true;
                CrossAdLoader adInterHelper = (CrossAdLoader) renderActivity.crossAdLoader;
                if (adInterHelper != null) {
                    EcoInterstitialAd ad = adInterHelper.getAd();
                    if (ad != null) {
                        ad.close();
                    }
                }
                Intent createPaywallIntent = PaywallUtils.createPaywallIntent(renderActivity, renderActivity.getAppPrefs());
                // EXTRA_IAP_SCREEN carries a tag naming the entry point that opened the paywall.
                createPaywallIntent.putExtra("EXTRA_IAP_SCREEN", "InterCrossRender");
                renderActivity.iapLauncher.launch(createPaywallIntent);
                return;
            case 1:
                super.onRemoveAllAdsClicked();
                PreviewActivity previewActivity = (PreviewActivity) obj;
                EcoSlideBannerView ecoSlideBannerView = previewActivity.slideBannerView;
                if (ecoSlideBannerView != null) {
                    // The banner is cleared before leaving for the purchase screen; a null banner
                    // is skipped.
                    ecoSlideBannerView.clearView();
                }
                previewActivity.openIapScreen("SlideBannerCrossPreview");
                return;
            // Any type other than 0 and 1 treats the target as a SettingActivity.
            default:
                super.onRemoveAllAdsClicked();
                ((SettingActivity) obj).openIapScreen("RemoveListAppLite");
                return;
        }
    }
}
