package unnamed;

import com.obrinex.ads.listapp.EcoListAppAds;

/** The settings screen's "more apps" list failed to load: the settings screen stays as it is. */
public final class MoreAppsAdListener implements EcoListAppAds.AdListener {
    @Override
    public void onAdFailedToLoad(String error) {
    }
}
