package unnamed;

import android.view.View;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.multi.MultiBannerAd;

/** Loads a banner into its view once the view has been laid out, then stops listening. */
public final class BannerLayoutListener implements View.OnLayoutChangeListener {
    public final MultiBannerAd bannerAd;
    public final BannerView bannerView;

    public BannerLayoutListener(MultiBannerAd bannerAd, BannerView bannerView) {
        this.bannerAd = bannerAd;
        this.bannerView = bannerView;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        bannerAd.loadAd(bannerView);
    }
}
