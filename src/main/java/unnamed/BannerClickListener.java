/*
 * One click listener class that serves two roles on a sliding banner, chosen by the type byte.
 * Type 0 forwards the click as a click on the ad itself. Any other value forwards it as a click on
 * the ad's action.
 */
package unnamed;

import android.view.View;

import com.obrinex.ads.offline.OfflineAd;
import com.obrinex.ads.slidebanner.EcoSlideBannerView;

public final class BannerClickListener implements View.OnClickListener {
    public final byte type;
    public final EcoSlideBannerView banner;
    public final OfflineAd ad;

    public BannerClickListener(EcoSlideBannerView banner, OfflineAd ad, byte type) {
        this.type = type;
        this.banner = banner;
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                EcoSlideBannerView.onAdClick(banner, ad, view);
                break;
            default:
                EcoSlideBannerView.onAdActionClick(banner, ad, view);
                break;
        }
    }
}
