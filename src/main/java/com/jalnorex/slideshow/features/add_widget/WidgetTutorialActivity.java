/*
 * onCreate sets up the back and done buttons and the banner only after BaseActivity's onCreate has
 * produced a binding. The banner container is hidden for purchasers. Other users get a
 * MultiBannerAd with three unit ids and an inline configuration, loaded into a new BannerView
 * inside the container. onDestroy releases the ad.
 */
package com.jalnorex.slideshow.features.add_widget;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;

import unnamed.AdCallbackHandler;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.BundleUtils;
import unnamed.ViewAnimHelper;
import unnamed.WidgetTutorialBinding;

/**
 * Shows how to put the app's widget on the home screen; done returns OK to the screen that opened
 * it. A banner shows below for users who have not paid.
 */
public final class WidgetTutorialActivity extends BaseActivity {
    public MultiBannerAd bannerAd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_widget_tutorial;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Returning here keeps the cast in getBinding and every view access from running while
        // binding is null.
        if (binding == null) {
            return;
        }
        Analytics.logEvent("WidgetTutorialScr_Show");
        WidgetTutorialBinding views = (WidgetTutorialBinding) getBinding();
        views.btnBack.setOnClickListener(v -> finish());
        views.btnDone.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        loadBanner(views.vBanner);
    }

    private void loadBanner(LinearLayoutCompat container) {
        if (isPurchased()) {
            ViewAnimHelper.hide(container);
            return;
        }
        MultiBannerAd ad = new MultiBannerAd(this);
        ad.setUnitId("YOUR_ADMOB_BANNER_UNIT_ID", "YOUR_SECOND_BANNER_UNIT_ID", "YOUR_THIRD_BANNER_UNIT_ID", "");
        ad.setPlacement("BANNER_WIDGET_TUTORIAL");
        ad.setCodeConfig(new ConfigBannerAd(Integer.valueOf(0), Integer.valueOf(65), BannerAdType.INLINE.getValue()));
        // Any listener type past the named screens is this screen's.
        ad.setListener(new AdCallbackHandler(this, (byte) 21));
        bannerAd = ad;
        // The container is emptied first, so repeated loads leave exactly one BannerView in it.
        container.removeAllViews();
        BannerView view = new BannerView(this, null);
        BundleUtils.addView(-1, -1, container, view);
        ad.loadAd(view);
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed before super.onDestroy and then nulled, so a later call cannot
        // destroy it twice.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        super.onDestroy();
    }
}
