/*
 * Plays one local video on an ExoPlayer set to repeat the single item, and shares that same file
 * through a FileProvider content URI. The player is built in onCreate, paused in onPause, played
 * again in onResume when a path exists, and released in onDestroy. Each release also nulls its
 * field so the later null checks skip it. Without the path extra the player is still attached to
 * the view but gets no media, and share returns at once.
 */
package com.jalnorex.slideshow.features.preview_ai_video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.obrinex.libads.multi.MultiBannerAd;

import java.io.File;

import unnamed.AIStudioListBuilder;
import unnamed.ActionHandler3;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.ShareActivityBinding;
import unnamed.ViewAnimHelper;

/**
 * Shows a finished AI video (EXTRA_VIDEO_PATH): it plays in a loop, can be shared to any app, and
 * the more button opens the report menu. Home goes back to the main screen the start opens (AIStudioListBuilder.openCreateForYou).
 */
public final class PreviewAIVideoActivity extends BaseActivity {
    /**
     * Null when the intent carries no EXTRA_VIDEO_PATH; playback, resume and share each test it
     * before use.
     */
    public String videoPath;
    public MultiBannerAd bannerAd;
    public ExoPlayer player;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview;
    }

    public final Context getAppContext() {
        return getApplicationContext();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        if (binding == null) {
            return;
        }
        Analytics.logEvent("AISuccessScr_Video_Show");
        videoPath = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
        ShareActivityBinding views = (ShareActivityBinding) getBinding();
        player = new ExoPlayer.Builder(this).build();
        // REPEAT_MODE_ONE restarts the current item when it ends, which gives the endless loop.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        views.previewPlayer.setPlayer(player);
        if (videoPath != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(videoPath))));
            player.prepare();
            player.play();
        }
        views.btnBack.setOnClickListener(v -> finish());
        views.btnHome.setOnClickListener(v -> AIStudioListBuilder.openCreateForYou(this, false));
        views.getRoot().findViewById(R.id.txtShareTo).setOnClickListener(v -> share());
        ViewAnimHelper.setClickListener(views.btnMore, new ActionHandler3(this, views, (byte) 4));
    }

    /** Offers every app that takes a video. */
    public final void share() {
        if (videoPath == null) {
            return;
        }
        Analytics.logEvent("AISuccessScr_Video_Share_Clicked");
        // FileProvider throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        Uri uri = FileProvider.getUriForFile(this, "com.jalnorex.photovideomaker.slideshow.videoeditor.provider", new File(videoPath));
        new ShareCompat.IntentBuilder(this).addStream(uri).setType("video/*").startChooser();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without media there is nothing to resume, so play is only called when a path was given.
        if (player != null && videoPath != null) {
            player.play();
        }
    }

    @Override
    public void onPause() {
        if (player != null) {
            player.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Each object is nulled after its release so the null checks in this class skip it from
        // then on.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
