package com.jalnorex.slideshow.features.main;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.obrinex.libads.multi.MultiBannerAd;

import unnamed.BaseActivity;
import unnamed.InviteCreateVideoDialog;
import unnamed.PrefsStore;

/**
 * The main screen that the start screens open when `is_new_main` is off: create a slideshow, my
 * slides, settings and the banner slot. Its views are bound through MainBinding.
 */
public final class MainActivity extends BaseActivity {
    public static int zeroValue;

    public MultiBannerAd bannerAd;
    public boolean bannerLoading;
    public boolean bannerShown;
    public boolean showAds = true;
    /** The start's create-video invite check is done, whether or not a dialog was shown. */
    public boolean inviteChecked;
    /** The create-video invite shown at the start, if any. */
    public InviteCreateVideoDialog inviteDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /** Remote config values are kept in the preferences. */
    public final PrefsStore getRemoteConfig() {
        return getPrefs();
    }

    /** After a purchase the banner goes away and no more ads are shown. */
    public final void refreshPremiumState() {
        if (!isPurchased()) {
            return;
        }
        showAds = false;
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }
}
