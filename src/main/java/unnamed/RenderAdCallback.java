/*
 * Full-screen ad listener for the render screen. It keeps the application's isShowingAd flag in
 * step with the ad and records a timestamp when an ad is shown or dismissed.
 */
package unnamed;

import android.app.Application;

import com.obrinex.ads.EcoFullScreenCallback;
import com.jalnorex.slideshow.SlideShowApplication;
import com.jalnorex.slideshow.features.render.RenderActivity;

public final class RenderAdCallback extends EcoFullScreenCallback {
    public final CrossAdLoader adHost;

    public RenderAdCallback(CrossAdLoader adHost) {
        this.adHost = adHost;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        CrossAdLoader adHost = this.adHost;
        // adHost.activity must be a RenderActivity. After dismissal, the render result is shown
        // only if it was not shown already.
        RenderActivity renderActivity = (RenderActivity) adHost.activity;
        if (!renderActivity.rendered) {
            renderActivity.showRenderResult();
        }
        Application application = adHost.activity.getApplication();
        application.getClass();
        ((SlideShowApplication) application).isShowingAd = false;
        // putLong takes the value before the key.
        adHost.prefs.putLong(System.currentTimeMillis(), "PREFS_TIME_SHOW_ADS");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(String str) {
        str.getClass();
        super.onAdFailedToShowFullScreenContent(str);
        // A failed show clears the flag but stores no timestamp.
        Application application = this.adHost.activity.getApplication();
        application.getClass();
        ((SlideShowApplication) application).isShowingAd = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        CrossAdLoader adHost = this.adHost;
        Application application = adHost.activity.getApplication();
        application.getClass();
        ((SlideShowApplication) application).isShowingAd = true;
        adHost.prefs.putLong(System.currentTimeMillis(), "PREFS_TIME_SHOW_ADS");
    }
}
