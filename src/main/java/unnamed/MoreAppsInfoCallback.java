package unnamed;

import com.jalnorex.slideshow.features.setting.SettingActivity;
import com.obrinex.ads.listapp.EcoListAppAds;

/** Receives how many apps the "more apps" list holds; the settings screen needs no change. */
public final class MoreAppsInfoCallback implements EcoListAppAds.InfoAdsCallback {
    public final EcoListAppAds ads;
    public final SettingActivity activity;

    public MoreAppsInfoCallback(EcoListAppAds ads, SettingActivity activity) {
        this.ads = ads;
        this.activity = activity;
    }

    @Override
    public void onInfoLoaded(int count) {
    }
}
