package com.jalnorex.slideshow.features.theme_details;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;

import java.util.ArrayList;

import unnamed.ActionHandler3;
import unnamed.AdCallbackHandler;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.Callback2;
import unnamed.CallbackDispatcher;
import unnamed.LayoutUtils;
import unnamed.PermissionManager;
import unnamed.ThemeDetailsAction;
import unnamed.ThemeAnimation;
import unnamed.ThemeDetailsBinding;
import unnamed.ViewAnimHelper;

/**
 * One theme's details, opened from the themes screen with the theme's name and thumbnail: the
 * thumbnail plays as its preview, the use button opens the library with the theme, and the banner
 * sits under them.
 */
public final class ThemeDetailsActivity extends BaseActivity {
    public static final int zeroValue = 0;
    /** The themes that the pager pages through; the library opens with the one shown. */
    public final ArrayList themeItems = new ArrayList();
    public MultiBannerAd bannerAd;
    /** Set while the media permission is asked from this screen. */
    public boolean fromPermissionRequest;
    /** The media permission, asked below and from Android 14: once granted, the theme goes to the library (ThemeDetailsAction 0). */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), granted -> onMediaAccessAnswered());
    public final ActivityResultLauncher<String[]> permissionLauncherApi34 =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), granted -> onMediaAccessAnswered());

    private void onMediaAccessAnswered() {
        PermissionManager access = getPermissionManager();
        if (access.hasStorageAccess() || access.hasFullMediaAccess() || access.hasSelectedPhotosAccess()) {
            new ThemeDetailsAction(this, (byte) 0).invoke();
        }
    }
    /** The paywall: a purchase there takes the ads away. */
    public final ActivityResultLauncher<Intent> iapLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, (byte) 23));

    public final boolean isAlive() {
        return isActivityAlive();
    }

    public final PermissionManager getPermissionManager() {
        return getPurchaseHelper();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_theme_details;
    }

    @Override
    public void onSetup() {
        getAnalytics();
        Analytics.logEvent("PreviewThemeScr_Show");
        ThemeDetailsBinding binding = (ThemeDetailsBinding) getBinding();
        binding.txtThemeName.setText(getIntent().getStringExtra("EXTRA_NAME_THEME"));
        String thumbnail = getIntent().getStringExtra("EXTRA_NAME_THUMB");
        // The theme shown: use opens the library with its name and music.
        themeItems.add(new ThemeAnimation(null, getIntent().getStringExtra("EXTRA_NAME_THEME"), null, thumbnail, getIntent().getStringExtra("EXTRA_NAME_AUDIO")));
        if (thumbnail != null) {
            binding.imgPreview.setAnimation(thumbnail);
            binding.imgPreview.playAnimation();
        }
        ViewAnimHelper.hide(binding.progressBinding.container);
        ViewAnimHelper.setClickListener(binding.btnBack, new ActionHandler3(binding, this, (byte) 14));
        // Use opens the library once the photos may be read, else asks for them first (Callback2 12).
        ViewAnimHelper.setClickListener(binding.bottomBar.btnUse, new Callback2(this, (byte) 12));
    }

    /** Builds the banner for users without a purchase; for purchasers it only hides the slot. */
    @Override
    public void initAds() {
        LinearLayoutCompat container = ((ThemeDetailsBinding) getBinding()).vBanner;
        showAds = false;
        if (isPurchased()) {
            ViewAnimHelper.hide(container);
            return;
        }
        ViewAnimHelper.setVisible(container);
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = new MultiBannerAd(this);
        bannerAd.setUnitId("YOUR_ADMOB_BANNER_UNIT_ID", "YOUR_SECOND_BANNER_UNIT_ID", "YOUR_THIRD_BANNER_UNIT_ID", "");
        bannerAd.setPlacement("BANNER_PREVIEW_THEME");
        bannerAd.setCodeConfig(new ConfigBannerAd(0, 65, BannerAdType.INLINE.getValue()));
        bannerAd.setListener(new AdCallbackHandler(this, (byte) 17));
        container.removeAllViews();
        BannerView view = new BannerView(this, null);
        LayoutUtils.addSized(-1, -1, container, view);
        bannerAd.loadAd(view);
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        super.onDestroy();
    }
}
