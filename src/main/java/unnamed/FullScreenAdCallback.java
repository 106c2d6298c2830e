/*
 * Passes full-screen ad events to the owning FullScreenAd: finishing or failing to show calls a()
 * and reports completion with the result and click handler, while showing marks the ad as showing
 * and tells its listener if one exists.
 */
package unnamed;

import com.obrinex.libads.base.FullScreenAdListener;

public final class FullScreenAdCallback extends mw5 {
    public final FullScreenAd playerRef;
    public final AdShowResult adHolder;
    public final ClickHandler adListener;

    public FullScreenAdCallback(FullScreenAd baseAdLovin, AdShowResult baseAdlovinAd, ClickHandler clickMiddle) {
        this.playerRef = baseAdLovin;
        this.adHolder = baseAdlovinAd;
        this.adListener = clickMiddle;
    }

    @Override
    public final void a() {
        // Only this path sets the result's a flag before completion is reported; b leaves it
        // unchanged.
        this.adHolder.a = true;

        this.playerRef.a();
        this.playerRef.notifyAdComplete(this.adHolder, this.adListener);
    }

    @Override
    public final void b(x8 x8Var) {
        this.playerRef.a();
        this.playerRef.notifyAdComplete(this.adHolder, this.adListener);
    }

    @Override
    public final void d() {
        this.playerRef.setMIsShowing(true);
        FullScreenAdListener fullScreenAdInterface = (FullScreenAdListener) this.playerRef.getMListener();
        if (fullScreenAdInterface != null) {
            fullScreenAdInterface.onAdShowedFullScreen();
        }
    }
}
