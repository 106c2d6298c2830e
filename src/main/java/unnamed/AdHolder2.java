package unnamed;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.multi.MultiBannerAd;

/** One inline banner of a photo list: its ad, the view it shows in, and its load state. */
public final class AdHolder2 {
    public final MultiBannerAd ad;
    public final BannerView adView;
    public LoadState state = LoadState.PENDING;

    public AdHolder2(MultiBannerAd ad, BannerView adView) {
        this.ad = ad;
        this.adView = adView;
    }
}
