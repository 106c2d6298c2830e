/*
 * Runnable that carries a banner view and an offline ad and, when run, passes both to one of three
 * static handlers picked by mode. Mode 0 calls EcoSlideBannerView.f, mode 1 calls
 * EcoSlideBannerView.e, and any other value calls the a method of the onAdOnlineFailedToLoad
 * nested class.
 */
package unnamed;

import com.obrinex.ads.offline.OfflineAd;
import com.obrinex.ads.slidebanner.EcoSlideBannerView;
import com.obrinex.ads.slidebanner.EcoSlideBannerView$onAdOnlineFailedToLoad$1$1$1;

public final class AdLoadRunnable implements Runnable {
    public final byte mode;
    public final EcoSlideBannerView bannerView;
    public final OfflineAd offlineAd;

    public AdLoadRunnable(EcoSlideBannerView bannerView, OfflineAd offlineAd, byte mode) {
        this.mode = mode;
        this.bannerView = bannerView;
        this.offlineAd = offlineAd;
    }

    @Override
    public final void run() {
        // The fields are copied into locals before the switch, and each case calls exactly one
        // handler.
        byte modeCaptured = mode;
        OfflineAd offlineAdCaptured = offlineAd;
        EcoSlideBannerView bannerViewCaptured = bannerView;
        switch (modeCaptured) {
            case 0:
                EcoSlideBannerView.f(bannerViewCaptured, offlineAdCaptured);
                return;
            case 1:
                EcoSlideBannerView.e(bannerViewCaptured, offlineAdCaptured);
                return;
            default:
                EcoSlideBannerView$onAdOnlineFailedToLoad$1$1$1.a(bannerViewCaptured, offlineAdCaptured);
        }
    }
}
