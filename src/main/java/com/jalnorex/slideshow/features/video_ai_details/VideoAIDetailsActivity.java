/*
 * Shows the details of one AI studio item. onSetup fills the title, description and create-button
 * label from the lazily read item, and wires the back, preview and create clicks to listener
 * objects. Purchase state steers the screen. Non-buyers are sent to the paywall on setup, and
 * again after an ad closes while showAds is set. Buyers get the preview placeholder and ad row
 * hidden in onSetup and onResume. The media3 player in player is muted and released in onPause and
 * released in onDestroy, and delayed actions run 100 ms after initAds and onResume and 200 ms
 * after onPause.
 */
package com.jalnorex.slideshow.features.video_ai_details;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.libads.multi.MultiBannerAd;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import java.util.Set;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.Equality;
import unnamed.LazyValue;
import unnamed.PaywallNavigator;
import unnamed.PermissionDialog;
import unnamed.PermissionManager;
import androidx.media3.common.Player;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.UiHelpers;
import unnamed.VideoAIDetailsAction;
import unnamed.VideoAIDetailsClickListener;
import unnamed.VideoAIDetailsConstants;
import unnamed.VideoAiBinding;
import unnamed.ViewAnimHelper;

public final class VideoAIDetailsActivity extends BaseActivity {
    
    /**
     * Both lazy values are built in the constructor around action objects; itemData is read in
     * onSetup as the AIStudioItem whose title, description and type fill the screen.
     */
    public final LazyValue itemData;
    public final LazyValue statusData;
    
    /**
     * onDestroy destroys this banner and then sets the field to null.
     */
    public MultiBannerAd bannerAd;
    public PermissionDialog dataStore;
    public Player player;
    
    public final ActivityResultLauncher resultLauncher;
    
    public static final int zeroValue = 0;

    /** Set while the preview player starts; the offline dialog's retry is pending. */
    public boolean isProcessing;
    public boolean pendingRetry;
    
    public VideoAIDetailsActivity() {
        VideoAIDetailsAction obj0 = new VideoAIDetailsAction(this, (byte) 2);
        this.itemData = new LazyValue(obj0);
        VideoAIDetailsAction obj1 = new VideoAIDetailsAction(this, (byte) 3);
        this.statusData = new LazyValue(obj1);
        // registerForActivityResult has to run before the activity reaches STARTED, so the
        // launcher is registered in the constructor; the getClass call only turns a null result
        // into an immediate NullPointerException.
        ActivityResultLauncher obj2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, (byte) 28));
        obj2.getClass();
        this.resultLauncher = obj2;
    }
    
    /** The connectivity checks read its context. */
    public final PermissionManager getNetworkHelper() {
        return getPurchaseHelper();
    }

    /**
     * Returns isActivityAlive, so callers can skip showing a dialog once the screen is no longer
     * alive.
     */
    public final boolean canShowDialog() {
        return isActivityAlive();
    }

    @Override
    public final void applyThemeBinding() {
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.activity_preview_video_ai;
    }
    
    @Override
    public final void finishScreen() {
        finish();
    }
    
    @Override
    public final void initAds() {
        View rootView = ((VideoAiBinding) getBinding()).getRoot();
        rootView.getClass();
        UiHelpers.setupEdgeToEdgeLight(this, rootView);
        AppCompatImageView imgTitle = ((VideoAiBinding) getBinding()).imgTitle;
        imgTitle.getClass();
        UiHelpers.applyBaseTopMargin(this, imgTitle);
        // The action is scheduled only after the edge-to-edge setup and title margin above, and
        // runs 100 ms later.
        long delayMs = 100L;
        VideoAIDetailsAction obj0 = new VideoAIDetailsAction(this, (byte) 4);
        ViewAnimHelper.runDelayed(delayMs, obj0);
    }
    
    @Override
    public final void onSetup() {
        getAnalytics();
        Analytics.logEvent("PreviewAIScr_Show");
        // Non-buyers go straight to the paywall; buyers instead lose the preview placeholder and
        // the ad row, which onResume repeats each time the screen returns.
        if (!isPurchased()) {
            PaywallNavigator.openPaywall(this);
        } else {
            VideoAiBinding obj0 = (VideoAiBinding) getBinding();
            LottieAnimationView lavPreviewPlaceholder = obj0.lavPreviewPlaceholder;
            lavPreviewPlaceholder.getClass();
            ViewAnimHelper.hide(lavPreviewPlaceholder);
            LinearLayoutCompat layoutAds = obj0.layoutAds;
            layoutAds.getClass();
            ViewAnimHelper.hide(layoutAds);
        }
        Set KEYS = VideoAIDetailsConstants.KEYS;
        VideoAiBinding obj1 = (VideoAiBinding) getBinding();
        AIStudioItem data0 = (AIStudioItem) this.itemData.getValue();
        // With no item, the name, content and button texts keep whatever the layout sets.
        if (data0 != null) {
            obj1.txtVideoName.setText(data0.getTitle());
            obj1.txtVideoContent.setText(data0.getDescription());
            // Example: type "video" labels the button with create_videos_notification, while
            // "image" or any other type gives create_image.
            boolean isEqual = Equality.isEqual(data0.getType(), "video");
            AppCompatTextView btnCreate = obj1.btnCreate;
            btnCreate.setText(getString(isEqual ? R.string.create_videos_notification : R.string.create_image));
        }
        VideoAiBinding obj2 = (VideoAiBinding) getBinding();
        AppCompatImageView btnBack = obj2.btnBack;
        btnBack.getClass();
        // Each clickable view gets its own listener instance with a distinct code: 0 for back, 1
        // for the placeholder and 2 for create.
        VideoAIDetailsClickListener obj3 = new VideoAIDetailsClickListener(this, (byte) 0);
        ViewAnimHelper.setClickListener(btnBack, obj3);
        LottieAnimationView lavPreviewPlaceholder = obj2.lavPreviewPlaceholder;
        lavPreviewPlaceholder.getClass();
        VideoAIDetailsClickListener obj4 = new VideoAIDetailsClickListener(this, (byte) 1);
        ViewAnimHelper.setClickListener(lavPreviewPlaceholder, obj4);
        AppCompatTextView btnCreate = obj2.btnCreate;
        btnCreate.getClass();
        VideoAIDetailsClickListener obj5 = new VideoAIDetailsClickListener(this, (byte) 2);
        ViewAnimHelper.setClickListener(btnCreate, obj5);
    }
    
    @Override
    public final void setLightStatusBar(boolean toLightStatusBar) {
        // The argument is ignored; the system bars are always made transparent, whichever
        // status-bar style is asked for.
        UiHelpers.setTransparentSystemBars(this);
    }
    
    @Override
    public final void onAdsClosed() {
        // The paywall reopens after an ad only for non-buyers and only while showAds is set, and
        // showAdsIfNeeded is called right after it opens.
        boolean z = isPurchased();
        if (!z) {
            z = this.showAds;
            if (z) {
                PaywallNavigator.openPaywall(this);
                showAdsIfNeeded();
            }
        }
    }
    
    @Override
    public final void hideLoading() {
        View loadingView = this.loadingView;
        if (loadingView != null) {
            ViewAnimHelper.hide(loadingView);
        }
    }
    
    @Override
    public final void showLoading() {
        ConstraintLayout rootLayout = ((VideoAiBinding) getBinding()).rootLayout;
        rootLayout.getClass();
        showLoadingAds(rootLayout);
    }
    
    @Override
    public final void onDestroy() {
        MultiBannerAd multiBannerAd = this.bannerAd;
        if (multiBannerAd != null) {
            multiBannerAd.destroy();
            this.bannerAd = null;
        }
        Player player = this.player;
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
    
    @Override
    public final void onPause() {
        Player player = this.player;
        if (player != null) {
            // The player is muted before it is released, and the field keeps the reference, so
            // onDestroy calls release on the same object.
            player.setVolume(0.0f);
        }
        player = this.player;
        if (player != null) {
            player.release();
        }
        long duration = 200L;
        VideoAIDetailsAction action = new VideoAIDetailsAction(this, (byte) 0);
        ViewAnimHelper.runDelayed(duration, action);
        super.onPause();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        if (isPurchased()) {
            LottieAnimationView animationView = ((VideoAiBinding) getBinding()).lavPreviewPlaceholder;
            animationView.getClass();
            ViewAnimHelper.setInvisible(animationView);
            LinearLayoutCompat linearLayoutCompat = ((VideoAiBinding) getBinding()).layoutAds;
            linearLayoutCompat.getClass();
            ViewAnimHelper.hide(linearLayoutCompat);
        }
        // Runs on every resume, including the first one, after the purchase check above.
        ViewAnimHelper.runDelayed(100L, new VideoAIDetailsAction(this, (byte) 1));
    }
    
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The edge-to-edge setup from initAds is applied again on each focus change, whether focus
        // is gained or lost.
        View rootView = ((VideoAiBinding) getBinding()).getRoot();
        rootView.getClass();
        UiHelpers.setupEdgeToEdgeLight(this, rootView);
    }
}
