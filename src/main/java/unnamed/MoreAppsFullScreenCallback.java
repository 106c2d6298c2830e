package unnamed;

import com.obrinex.ads.listapp.EcoListAppAds;

/** The settings screen's "more apps" list was closed: the settings screen stays as it is. */
public final class MoreAppsFullScreenCallback implements EcoListAppAds.FullScreenCallback {
    @Override
    public void onAdDismissed() {
    }
}
