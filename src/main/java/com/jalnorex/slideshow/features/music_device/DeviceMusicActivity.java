package com.jalnorex.slideshow.features.music_device;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.obrinex.libads.multi.MultiBannerAd;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;

import kotlinx.coroutines.Job;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.DeviceMusicAdapter;
import unnamed.LazyProvider2;
import unnamed.LazyValue;
import unnamed.MediaFileUtils;
import com.jalnorex.slideshow.data.model.music.MusicInDevice;
import unnamed.PrefsStore;
import unnamed.ScanDialog;

/**
 * The songs on the device, searchable, with a folder scan (ScanDialog); a chosen song, or the
 * audio extracted from a video, goes back to the music screen.
 */
public final class DeviceMusicActivity extends BaseActivity {
    public MultiBannerAd bannerAd;
    public final ArrayList<MusicInDevice> songs = new ArrayList<>();
    public final LazyValue deviceAdapter = new LazyValue(new LazyProvider2(this, (byte) 17));
    public int currentTab;
    public boolean searchMode;
    public boolean isEditorVisible;
    public Job loadJob;
    public Job scanJob;
    public boolean scanCancelled;
    public boolean scanStopped;
    /** Cleared when a scan's results are in (BackgroundTask case 5). */
    public boolean isScanning;
    public ScanDialog scanDialog;
    public final ActivityResultLauncher<Intent> extractLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // The extracted audio is this screen's answer too.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    setResult(RESULT_OK, result.getData());
                    finish();
                }
            });

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_music;
    }

    @Override
    public void applyThemeBinding() {
    }

    @Override
    public void initAds() {
        showAds = !isPurchased();
    }

    public final PrefsStore getDialogOwner() {
        return getPrefs();
    }

    public final boolean isPremium() {
        return isPurchased();
    }

    /** A song was chosen: it goes back with its path and name. */
    public final void onMusicSelected(MusicInDevice music) {
        stopPlayback();
        Intent result = new Intent();
        result.putExtra("EXTRA_MUSIC_PATH_SELECTED", music.getPath());
        result.putExtra("EXTRA_MUSIC_TITLE_SELECTED", music.getName());
        result.putExtra("EXTRA_IS_CUT", false);
        setResult(RESULT_OK, result);
        finish();
    }

    public final void enterSearchMode() {
        searchMode = true;
    }

    public final void exitSearchMode() {
        searchMode = false;
    }

    public final void refreshSearchUi() {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) deviceAdapter.getValue()).notifyDataSetChanged();
    }

    public final void stopPlayback() {
        if (deviceAdapter.isInitialized()) {
            getSearchAdapter().releasePlayer();
        }
        for (MusicInDevice song : songs) {
            song.setPlay(false);
        }
    }

    /** The list of songs, which the search narrows and resets. */
    public final DeviceMusicAdapter getSearchAdapter() {
        return (DeviceMusicAdapter) deviceAdapter.getValue();
    }

    public final Analytics getEventLogger() {
        return getAnalytics();
    }

    /** Shows and hides the keyboard for the search field. */
    public final MediaFileUtils getKeyboardHelper() {
        return getDialogManager();
    }

    @Override
    public void onDestroy() {
        if (scanJob != null) {
            scanJob.cancel(null);
        }
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        super.onDestroy();
    }
}
