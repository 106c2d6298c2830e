/*
 * Plays the saved video file in an ExoPlayer and fills two horizontal lists: the installed share
 * apps and the make-more tools. onCreate reads the video path and the my-slide flag from the
 * intent, then builds the player and starts it. onPause pauses the same player and onDestroy
 * releases it, so every player call checks it for null. The boolean flags are shared state:
 * onResume reads and clears isSharing, showPaywall sets isPurchasing, and onPurchased clears it.
 */
package com.jalnorex.slideshow.features.preview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.io.File;

import com.jalnorex.slideshow.data.model.AppShare;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActionClickListener;
import unnamed.AdCallbackHandler;
import unnamed.AdapterConfig;
import unnamed.AppShareUtils;
import unnamed.PrefsManager;
import unnamed.BaseActivity;
import unnamed.ConfigProvider;
import unnamed.CrossPromoDialog;
import unnamed.DataWriter;
import unnamed.ImageEvent;
import unnamed.LaunchAppAction;
import unnamed.LayoutUtils;
import unnamed.LazyValue;
import unnamed.MultiCallback;
import unnamed.PaywallUtils;
import unnamed.PreviewFragment;
import unnamed.PreviewToolAdapter;
import unnamed.ShareActivityBinding;
import unnamed.ViewAnimHelper;

/**
 * Plays the saved video and offers the apps it can be shared to; full screen opens
 * ViewOneVideoFullActivity, the "make more" tools go back to an editor tab.
 */
public final class PreviewActivity extends BaseActivity {
    public MultiBannerAd bannerAd;
    public com.obrinex.ads.slidebanner.EcoSlideBannerView slideBannerView;
    // Companion markers that the callers read before they touch the activity.
    public static int INIT_MARKER;
    public static int zeroValue;

    /**
     * Tool ids 0 to 6 for the make-more tools. showCrossAppDialog maps the text tool to cross app
     * 0, the birthday tool to 1 and any other id to 2.
     */
    public final byte toolFrameId = 0;
    public final byte toolEffectId = 1;
    public final byte toolTransitionId = 2;
    public final byte toolAiStudioId = 3;
    public final byte toolTextId = 4;
    public final byte toolCutId = 5;
    public final byte toolBirthdayId = 6;

    /**
     * Indexed by the same 0 to 2 app number as the preview_cross_apps string array, so both need
     * the same order and at least three entries.
     */
    public static final int[] CROSS_APP_IMAGES = {R.drawable.img_cross_1, R.drawable.img_cross_2, R.drawable.img_cross_3};

    /**
     * getPreviewFragment reads this through getValue() and casts the result to PreviewFragment.
     */
    public final LazyValue previewFragment = new LazyValue(new ConfigProvider((byte) 10));
    public String videoPath;
    public ExoPlayer player;
    public AdapterConfig adapter;
    /**
     * Taken from EXTRA_FROM_MY_SLIDE in onCreate, and false when the extra is absent.
     */
    public boolean useSecondRequestCode;
    public boolean requiresPremiumToShare;
    public boolean isSharing;
    public boolean shareClicked;
    /**
     * Set by showPaywall and cleared by onPurchased, together with requiresPremiumToShare.
     */
    public boolean isPurchasing;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public void applyThemeBinding() {
    }

    /** A free user's banner goes under the video (AdCallbackHandler 13 shows llAds once it loads); a paying one's slot hides. */
    @Override
    public void initAds() {
        // Worked out again on every call, so a user who has bought since the last call gets the
        // hidden slot.
        showAds = !isPurchased();
        LinearLayoutCompat container = ((ShareActivityBinding) getBinding()).llAds;
        if (!showAds) {
            ViewAnimHelper.hide(container);
            return;
        }
        bannerAd = new MultiBannerAd(this);
        bannerAd.setUnitId("YOUR_ADMOB_BANNER_UNIT_ID", "YOUR_SECOND_BANNER_UNIT_ID", "YOUR_THIRD_BANNER_UNIT_ID", "");
        bannerAd.setPlacement("BANNER_PREVIEW");
        bannerAd.setCodeConfig(new ConfigBannerAd(0, 65, BannerAdType.INLINE.getValue()));
        bannerAd.setListener(new AdCallbackHandler(this, (byte) 13));
        // Emptied first so that a second call does not stack a second banner in the container.
        container.removeAllViews();
        BannerView view = new BannerView(this, null);
        LayoutUtils.addSized(-1, -1, container, view);
        bannerAd.loadAd(view);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Every view below is read from the binding, so without it the rest of the setup is
        // skipped.
        if (binding == null) {
            return;
        }
        videoPath = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
        useSecondRequestCode = getIntent().getBooleanExtra("EXTRA_FROM_MY_SLIDE", false);
        ShareActivityBinding views = (ShareActivityBinding) getBinding();
        new PreviewActivity_ViewBinding(this, views.getRoot());
        player = new ExoPlayer.Builder(this).build();
        views.previewPlayer.setPlayer(player);
        // With no path, the player is still built and attached to the view, but nothing is loaded
        // or played.
        if (videoPath != null) {
            // A plain file URI is enough for in-app playback. Sharing to other apps needs the
            // FileProvider URI built in shareWithOther.
            player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(videoPath))));
            player.prepare();
            player.play();
        }
        views.imgFull.setOnClickListener(new ActionClickListener(this, (byte) 17));
        adapter = new AdapterConfig(this, AppShareUtils.getInstalledShareApps(this), true);
        views.appShareList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        views.appShareList.setAdapter(adapter);
        // The tools list is looked up by id rather than through the binding.
        RecyclerView tools = findViewById(R.id.rcvMakeMore);
        tools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tools.setAdapter(new PreviewToolAdapter());
    }

    public final PreviewFragment getPreviewFragment() {
        return (PreviewFragment) previewFragment.getValue();
    }

    public final void pauseVideo() {
        if (player != null) {
            player.pause();
        }
    }

    public final boolean isPremium() {
        return isPurchased();
    }

    public final void showPaywall(String source) {
        isPurchasing = true;
        // The paywall intent is chosen by PaywallUtils from the prefs, and the caller's source
        // rides along as EXTRA_IAP_SCREEN.
        Intent intent = PaywallUtils.createPaywallIntent(this, new PrefsManager(this));
        intent.putExtra("EXTRA_IAP_SCREEN", source);
        startActivity(intent);
    }

    public final void openIapScreen(String source) {
        showPaywall(source);
    }

    /** Back to the editor, on the tab that the tool names (FRAME, EFFECT, TRANSITION). */
    public final void openEditTab(String tab) {
        Intent intent = new Intent(this, EditActivity.class);
        // The render's photos and choices: a new editor opens on them when none is under the preview.
        intent.putExtras(getIntent());
        intent.putExtra("EXTRA_RESTORE_MENU_ID", tab);
        // The editor under the preview gets this intent (onNewIntent) and keeps its photos.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /** The system share sheet, for "other". */
    public final void shareWithOther(AppShare app) {
        if (videoPath == null) {
            return;
        }
        // The authority must match a provider declared for the app. Otherwise
        // FileProvider.getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.jalnorex.photovideomaker.slideshow.videoeditor.provider", new File(videoPath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI without any storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    public final void showCrossAppDialog(int type) {
        CrossPromoDialog dialog = new CrossPromoDialog(this, new LaunchAppAction(type, this));
        // For example, type 4 (text) gives app 0, type 6 (birthday) gives 1, and type 5 (cut)
        // falls through to 2. The image and the app name then come from that index.
        int app = type == toolTextId ? 0 : type == toolBirthdayId ? 1 : 2;
        dialog.setContent(type, CROSS_APP_IMAGES[app], getResources().getStringArray(R.array.preview_cross_apps)[app],
                getString(R.string.preview_cross_app_message));
        dialog.show();
    }

    public final void showNoInternet() {
        Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }

    public final void onPurchased() {
        isPurchasing = false;
        requiresPremiumToShare = false;
    }

    public final void onClick(View v) {
        int id = v.getId();
        // Clicks from any other view id do nothing.
        if (id == R.id.btnBack) {
            finish();
        } else if (id == R.id.btnHome) {
            // Back to the main screen under it (the one that is_new_main picks), as the app's other homes go.
            Intent intent = new Intent(this, unnamed.UiHelpers.getMainActivityClass(getPrefs()));
            // An existing main activity is brought forward and the activities above it are
            // cleared, instead of a new copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from sharing the video: the in-app review is asked for.
        if (isSharing) {
            // Cleared before the request, so later resumes do not ask for a review again until the
            // flag is set once more.
            isSharing = false;
            ReviewManager reviewManager = ReviewManagerFactory.create(this);
            reviewManager.requestReviewFlow().addOnCompleteListener(new MultiCallback(reviewManager, new DataWriter(this, 0), (byte) 0));
        }
    }

    @Override
    public void onPause() {
        // Paused before the base class pauses, so the video does not play on behind another
        // screen. onResume does not restart it.
        pauseVideo();
        super.onPause();
    }

    /** Back from the full-screen player (ActionClickListener 17): collapsed, the video goes on from where it was there; deleted there, the lists reload (ImageEvent) and the preview closes. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that carries a playback position counts as a collapse. Any other OK result
        // falls to the delete branch, and a cancelled result does nothing.
        if (resultCode == RESULT_OK && data != null && data.hasExtra("EXTRA_VIDEO_SECOND_PLAYING")) {
            if (player != null) {
                // The position comes from the full-screen player and defaults to 0 when the extra
                // holds no value.
                player.seekTo(data.getLongExtra("EXTRA_VIDEO_SECOND_PLAYING", 0L));
                player.play();
            }
        } else if (resultCode == RESULT_OK) {
            EventBus.getDefault().post(new ImageEvent(ImageEvent.DELETED));
            // The OK result lets the screen that opened the preview learn that the video is gone.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Set to null after destroy so that a second pass skips it.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (player != null) {
            // Releasing frees the decoder. The null that follows makes pauseVideo's check skip the
            // released player.
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
