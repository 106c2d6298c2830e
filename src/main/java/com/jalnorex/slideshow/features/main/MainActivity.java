package com.jalnorex.slideshow.features.main;

import android.content.Intent;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.AITemplate;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;
import com.jalnorex.slideshow.features.theme.ThemeActivity;
import com.jalnorex.slideshow.remote_config.FeaturesAIConfig;
import com.jalnorex.slideshow.remote_config.JsonRemoteConfig;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import unnamed.AdController;
import unnamed.AdHolder;
import unnamed.AiFeatureDialog;
import unnamed.BillingManager;
import unnamed.DispatchRunnable;
import unnamed.MainActivityClickHandler;
import unnamed.MainActivityTask;
import unnamed.MainBinding;
import unnamed.ViewAnimHelper;
import unnamed.MaintenanceDialog;
import unnamed.TemplateTextAdapter;
import unnamed.UiHelpers;
import unnamed.BaseActivity;
import unnamed.InviteCreateVideoDialog;
import unnamed.PermissionManager;
import unnamed.PrefsStore;

/**
 * The main screen that the start screens open when `is_new_main` is off: create a slideshow, my
 * slides, settings and the banner slot. Its views are bound through MainBinding.
 */
public final class MainActivity extends BaseActivity {
    public static int zeroValue;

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
    /** The start's search for videos to offer in the invite dialog. */
    public Job jobRef;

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

    /** Restores a purchase made before; a premium user's screen then drops its ads (ActivityListener kind 0). */
    public final Lazy billingManager = LazyKt.lazy(new MainActivityTask(this, (byte) 4));

    public MultiBannerAd bannerAd;
    public boolean bannerLoading;
    public boolean bannerShown;
    public boolean showAds = true;
    /** Set while offline: the banner and the interstitial wait for the network (AdController). */
    public boolean bannerWaitingForNetwork;
    public boolean interstitialWentOffline;
    public boolean interstitialWaitingForNetwork;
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

    /**
     * Once the screen is laid out, the AI section is set up and the AI feature dialog or the
     * create-video invite is offered.
     */
    @Override
    public void onSetup() {
        new MainActivityTask(this, (byte) 0).invoke();
        ViewAnimHelper.setClickListener(findViewById(R.id.img_create_slide), new MainActivityClickHandler(this, (byte) 5));
        ViewAnimHelper.setClickListener(findViewById(R.id.img_my_slide), new MainActivityClickHandler(this, (byte) 3));
        ViewAnimHelper.setClickListener(findViewById(R.id.img_theme), new MainActivityClickHandler(this, (byte) 4));
        getBinding().getRoot().postDelayed(new DispatchRunnable(this, (byte) 18), 300L);
        AdController.refreshInlineBanner(this);
        AdController.refreshInterstitial(this);
        ((BillingManager) billingManager.getValue()).startConnection();
    }

    public final boolean isAdFree() {
        return isPurchased();
    }

    /** The connectivity checks read its context. */
    public final PermissionManager getNetworkHelper() {
        return getPurchaseHelper();
    }

    /** The AI feature dialog shows while the menu is on and it was shown fewer times than configured. */
    public final boolean shouldShowAiFeature() {
        FeaturesAIConfig config = new JsonRemoteConfig().parseAIJson(getPrefs().getString("config_ai_feature"));
        return getPrefs().prefs.getInt("PREFS_SHOW_DIALOG_INVITE_CREATE_AI", 0) < config.getNumber_show_pop_up()
                && config.is_show_menu_main();
    }

    /** The AI feature dialog was shown once more. */
    public final void markFeatureSeen() {
        PrefsStore prefs = getPrefs();
        prefs.putInt(prefs.prefs.getInt("PREFS_SHOW_DIALOG_INVITE_CREATE_AI", 0) + 1, "PREFS_SHOW_DIALOG_INVITE_CREATE_AI");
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

    /** After a purchase the banner, its skeleton and the interstitial go away and no more ads are shown. */
    public final void refreshPremiumState() {
        if (!isPurchased()) {
            return;
        }
        showAds = false;
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        bannerLoading = false;
        bannerShown = false;
        AdController.refreshInlineBanner(this);
        ViewAnimHelper.hide(((MainBinding) getBinding()).layoutAds);
        AdController.refreshInterstitial(this);
    }
}
