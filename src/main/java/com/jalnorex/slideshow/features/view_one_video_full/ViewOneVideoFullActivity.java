package com.jalnorex.slideshow.features.view_one_video_full;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;
import com.obrinex.libads.multi.MultiInterstitialAd;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.MediaStoreUtils;
import unnamed.VideoActionLambda;
import unnamed.ViewOneVideoFullBinding;
import unnamed.ViewOneVideoFullPlaybackListener;
import unnamed.ViewOneVideoFullResultHandler;

/**
 * Plays one finished video full screen from where the preview left it (EXTRA_VIDEO_PATH_PREVIEW,
 * EXTRA_VIDEO_SECOND_PLAYING). The title bar shares the video, its menu renames or deletes it, and
 * collapsing hands the playing position back to the preview.
 */
public final class ViewOneVideoFullActivity extends BaseActivity {
    // Companion markers that the callers read before they touch the activity.
    public static int SCREEN_ID;
    public static int CLASS_INIT;
    public static int REQUEST_CODE;

    public Video video;
    /** The video that the rename dialog works on, and its path before the rename. */
    public Video videoToEdit;
    public String oldPath;
    /** The new name a rename keeps while the system asks for write access (renameLauncher). */
    public String pendingName;
    /** Set once a rename to a new, unused name was tried. */
    public boolean isRenamed;
    public String videoPath;
    /** An AI video logs the AI events and can be reported. */
    public boolean isAiVideo;
    public boolean skipAd;
    /** Set once the player has jumped to the position the preview was at. */
    public boolean seekApplied;
    public MultiInterstitialAd interstitialAd;
    public final Lazy playerLazy = LazyKt.lazy(new VideoActionLambda(this, (byte) 5));
    /** The preview's position in milliseconds. */
    public final Lazy lazyDuration = LazyKt.lazy(new VideoActionLambda(this, (byte) 6));
    /** The system's delete confirmation; on OK the screen closes with RESULT_OK. */
    public final ActivityResultLauncher<IntentSenderRequest> deleteLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), new ViewOneVideoFullResultHandler(this, (byte) 0));
    /** The system's write confirmation for a rename; on OK the renamed video plays. */
    public final ActivityResultLauncher<IntentSenderRequest> renameLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), new ViewOneVideoFullResultHandler(this, (byte) 1));

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_one_video_full;
    }

    @Override
    public void applyThemeBinding() {
    }

    @Override
    public void initAds() {
        showAds = !isPurchased();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        if (binding == null) {
            return;
        }
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("EXTRA_VIDEO_PATH_PREVIEW");
        isAiVideo = intent.getBooleanExtra("EXTRA_FROM_AI", false);
        if (videoPath == null || !new File(videoPath).exists()) {
            finish();
            return;
        }
        ViewOneVideoFullBinding views = (ViewOneVideoFullBinding) getBinding();
        views.activity = this;
        views.playerPreview.setPlayer(getPlayer());
        getPlayer().addListener(new ViewOneVideoFullPlaybackListener(this));
        playVideo(videoPath);
    }

    public final ExoPlayer getPlayer() {
        return (ExoPlayer) playerLazy.getValue();
    }

    /** Shows and plays the video at path; the playback listener then seeks to the preview's position. */
    public final void playVideo(String path) {
        videoPath = path;
        File file = new File(path);
        Video shown = new Video();
        shown.setName(file.getName());
        shown.setPath(path);
        shown.setUri(MediaStoreUtils.getContentUri(this, path));
        video = shown;
        videoToEdit = shown;
        ((ViewOneVideoFullBinding) getBinding()).txtName.setText(shown.getName());
        ExoPlayer player = getPlayer();
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public final void logEvent(String aiEvent, String shareEvent) {
        Analytics.logEvent(isAiVideo ? aiEvent : shareEvent);
    }

    public final boolean canReport() {
        return isAiVideo;
    }

    public final boolean shouldSkipAd() {
        return !showAds;
    }

    /** A tap on the player's own controls keeps them on screen. */
    public final void onAiControlClicked() {
        ((ViewOneVideoFullBinding) getBinding()).playerPreview.showController();
    }

    /** A menu action opens a dialog over the video, so the video pauses. */
    public final void onMenuItemUsed() {
        getPlayer().pause();
    }

    /** Collapse: back to the preview with the position reached here. */
    public final void handleSecondaryAction() {
        Intent result = new Intent();
        result.putExtra("EXTRA_VIDEO_SECOND_PLAYING", getPlayer().getCurrentPosition());
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerLazy.isInitialized()) {
            getPlayer().pause();
        }
    }

    @Override
    public void onDestroy() {
        if (playerLazy.isInitialized()) {
            getPlayer().release();
        }
        super.onDestroy();
    }
}
