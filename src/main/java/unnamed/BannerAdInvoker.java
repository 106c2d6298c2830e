/*
 * Producer that defers a call into one of three static MultiBannerAd methods. Each call passes the
 * producer, banner ad and banner view captured at construction. The kind byte picks the method
 * when invoke runs: 0 and 1 each select one, and every other value falls to the third, so an
 * unexpected kind never throws.
 */
package unnamed;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.multi.MultiBannerAd;

public final class BannerAdInvoker implements Producer {
    public final byte kind;
    public final MultiBannerAd multiBannerAd;
    public final Producer producer;
    public final BannerView bannerView;


    public BannerAdInvoker(Producer function0, MultiBannerAd multiBannerAd, BannerView bannerView, byte kind) {
        this.kind = kind;
        this.producer = function0;
        this.multiBannerAd = multiBannerAd;
        this.bannerView = bannerView;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        BannerView bannerView = this.bannerView;
        MultiBannerAd multiBannerAd = this.multiBannerAd;
        Producer function0 = this.producer;
        switch (kind) {
            case 0:
                return MultiBannerAd.i(function0, multiBannerAd, bannerView);
            case 1:
                return MultiBannerAd.s(function0, multiBannerAd, bannerView);
            default:
                return MultiBannerAd.k(function0, multiBannerAd, bannerView);
        }
    }
}
