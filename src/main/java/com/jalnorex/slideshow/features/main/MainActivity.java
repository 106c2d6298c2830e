package com.jalnorex.slideshow.features.main;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import android.content.Intent;

import com.jalnorex.slideshow.data.model.AITemplate;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;
import com.jalnorex.slideshow.features.theme.ThemeActivity;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.AdHolder;
import unnamed.AiFeatureDialog;
import unnamed.BaseActivity;
import unnamed.MaintenanceDialog;
import unnamed.PrefsStore;
import unnamed.TemplateTextAdapter;
import unnamed.UiHelpers;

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

    public AiFeatureDialog aiFeatureDialog;
    public MaintenanceDialog maintenanceDialog;
    public TemplateTextAdapter templateAdapter;
    public boolean templatesAdded;
    public AITemplate selectedTemplate;
    public byte pendingMode;
    public boolean pendingReload;
    public int permissionState;
    public boolean permissionGranted;
    public int permissionRequired;

    /** What opens once the interstitial shown before it closes. */
    public Function0 pendingTarget;
    /** The AI studio, on the chosen template's category. */
    public final Function0 aiTarget = () -> {
        startActivity(UiHelpers.createMainOrAiStudioIntent(this, getPrefs(),
                selectedTemplate == null ? null : selectedTemplate.getId()));
        return Unit.INSTANCE;
    };
    public final Function0 themeTarget = () -> {
        startActivity(new Intent(this, ThemeActivity.class));
        return Unit.INSTANCE;
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /** Remote config values are kept in the preferences. */
    public final PrefsStore getRemoteConfig() {
        return getPrefs();
    }

    /** An interstitial goes before the next screen while ads are on and one is loaded. */
    public final boolean shouldDeferLaunch() {
        return showAds && !isPurchased() && AdHolder.interstitialAd != null;
    }

    /** Shows the interstitial; pendingTarget opens when it closes. */
    public final void launchDeferred() {
        MultiInterstitialAd ad = AdHolder.interstitialAd;
        ad.showAd(this, shown -> {
            Function0 target = pendingTarget;
            pendingTarget = null;
            if (target != null) {
                target.invoke();
            }
            ad.loadAd();
            return Unit.INSTANCE;
        });
    }

    /** The library, to pick the photos of a new slideshow. */
    public final void createSlideshow() {
        startActivity(UiHelpers.createLibraryIntent(this));
    }

    public final void openMyVideos() {
        startActivity(new Intent(this, MySlideActivity.class));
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
