package com.jalnorex.slideshow.features.music_device;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinex.libads.multi.MultiBannerAd;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.DeviceMusicClickAction;
import unnamed.DeviceMusicAdapter;
import unnamed.LazyProvider2;
import unnamed.LazyValue;
import unnamed.MediaFileUtils;
import unnamed.MusicListBinding2;
import unnamed.MusicScanCoroutine2;
import com.jalnorex.slideshow.data.model.music.MusicInDevice;
import unnamed.PrefsStore;
import unnamed.ScanDialog;
import unnamed.ViewAnimHelper;

/**
 * The songs on the device, searchable, with a folder scan (ScanDialog); a chosen song, or the
 * audio extracted from a video, goes back to the music screen.
 */
public final class DeviceMusicActivity extends BaseActivity {
    public MultiBannerAd bannerAd;
    /** The songs the search shows; allSongs holds every song the scan found. */
    public final ArrayList<MusicInDevice> songs = new ArrayList<>();
    public final ArrayList<MusicInDevice> allSongs = new ArrayList<>();
    public String searchText = "";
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

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        if (binding == null) {
            return;
        }
        MusicListBinding2 views = (MusicListBinding2) getBinding();
        views.rcvYourMusic.setLayoutManager(new LinearLayoutManager(this));
        views.rcvYourMusic.setAdapter(getSearchAdapter());
        views.editText7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                search(text.toString());
            }
        });
        // The buttons: close, search and its cancel and clear, scan, the two tabs, extract.
        ViewAnimHelper.setClickListener(views.imageView3, new DeviceMusicClickAction(this, (byte) 5));
        ViewAnimHelper.setClickListener(views.imageView4, new DeviceMusicClickAction(this, (byte) 1));
        ViewAnimHelper.setClickListener(views.textView10, new DeviceMusicClickAction(this, (byte) 3));
        ViewAnimHelper.setClickListener(views.imageView9, new DeviceMusicClickAction(this, (byte) 7));
        ViewAnimHelper.setClickListener(views.imageView5, new DeviceMusicClickAction(this, (byte) 6));
        ViewAnimHelper.setClickListener(views.llMusicDevice, new DeviceMusicClickAction(this, (byte) 2));
        ViewAnimHelper.setClickListener(views.llExtracted, new DeviceMusicClickAction(this, (byte) 4));
        ViewAnimHelper.setClickListener(views.linearLayout15, new DeviceMusicClickAction(this, (byte) 0));
        // The songs on the device come in one by one (MusicScanCoroutine2).
        loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new MusicScanCoroutine2(this));
    }

    private boolean matches(MusicInDevice music) {
        return music.getName().toLowerCase(Locale.ROOT).contains(searchText.toLowerCase(Locale.ROOT));
    }

    /** A song the scan found: listed at once when the search shows it. */
    public final void addMusic(MusicInDevice music) {
        allSongs.add(music);
        if (matches(music)) {
            songs.add(music);
            getSearchAdapter().notifyItemInserted(songs.size() - 1);
            showEmptyState();
        }
    }

    /** The list narrows to the songs whose name holds the text; nothing plays after. */
    public final void search(String text) {
        searchText = text;
        songs.clear();
        for (MusicInDevice music : allSongs) {
            if (matches(music)) {
                songs.add(music);
            }
        }
        getSearchAdapter().reset();
        showEmptyState();
    }

    /** "No music" shows while the list is empty. */
    public final void showEmptyState() {
        ((MusicListBinding2) getBinding()).txtNoDeviceNoMusic.setVisibility(songs.isEmpty() ? View.VISIBLE : View.GONE);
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

    /** The search bar goes and the header slides back. */
    public final void exitSearchMode() {
        searchMode = false;
        MusicListBinding2 views = (MusicListBinding2) getBinding();
        views.linearLayout8.setVisibility(View.GONE);
        views.constraintLayout6.animate().translationY(0f).setDuration(250L).start();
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
