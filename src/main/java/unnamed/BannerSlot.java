package unnamed;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.multi.MultiBannerAd;

/** One inline banner of the AI Studio list: its ad, the view it shows in, and its state. */
public final class BannerSlot {
    public final MultiBannerAd ad;
    public final BannerView view;
    public BannerState state = BannerState.IDLE;

    public BannerSlot(MultiBannerAd ad, BannerView view) {
        this.ad = ad;
        this.view = view;
    }
}
