/*
 * Offers three music sources in tabs: online, storage and extract. onCreate builds the pager and
 * the source tabs, then opens the online tab, which starts two coroutines on the main dispatcher
 * in the activity's lifecycle scope. The storage and extract tabs stop any preview and open
 * another screen for a result with REQUEST_CODE; a successful answer is passed on unchanged as
 * this screen's own result. One shared MusicPlayback lives in musicPlayback; stopMusic,
 * resetMusicState and onDestroy release it, and after each of these it is null.
 */
package com.jalnorex.slideshow.features.music;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;
import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity;
import com.jalnorex.slideshow.retrofit.NetworkServices;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.PermissionManager;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.MediaFileUtils;
import unnamed.MusicActivityBinding2;
import unnamed.MusicPlaybackCoroutine;
import unnamed.MusicFragment;
import com.jalnorex.slideshow.data.model.music.MusicInDevice;
import unnamed.MusicPagerAdapter;
import unnamed.MusicSourceAdapter;
import unnamed.OfflineSignalStore;
import unnamed.MusicPlayback;
import unnamed.PlayerInsetsListener;
import unnamed.PrefsStore;
import unnamed.TokenCallback;
import unnamed.ViewAnimHelper;

/**
 * Picks the slideshow's music for the editor: the online catalogue by tag, the songs on the
 * device, or the audio of a video; the chosen file goes back with its title and licence info.
 */
public final class MusicActivity extends BaseActivity {
    public MultiBannerAd bannerAd;
    /** The interstitial before a track is used (OfflineSignalStore). */
    public MultiInterstitialAd interstitialAd;
    public boolean adUnavailable;
    public boolean skipInterstitial;
    // Companion markers that the callers read before they touch the activity.
    public static int STABLE;
    /**
     * The request code for both DeviceMusicActivity and ListVideoExtractActivity; onActivityResult
     * passes on only results that carry it.
     */
    public static int REQUEST_CODE = 1001;
    public static int stateMarker;

    public final ArrayList<String> categories = new ArrayList<>();
    /**
     * The tags as delivered, kept apart from categories, which refreshCategories refills from this
     * list.
     */
    public List<String> tagList = new ArrayList<>();
    public final ArrayList fragments = new ArrayList();
    public ItemMusic currentMusic;
    public MusicFragment currentFragment;
    public MusicPlayback musicPlayback;
    public NetworkServices networkServices;
    public CallbackDispatcher callbackDispatcher;
    public PlayerInsetsListener insetsListener;
    public byte primaryIconStyle;
    /**
     * Besides its style use, this byte is the request code that onRequestPermissionsResult
     * compares against.
     */
    public byte secondaryIconStyle;
    public boolean dataLoaded;
    public boolean waitingForToken;
    public TokenCallback tokenCallback;
    /**
     * Counts prepareForPlayback calls; only resetMusicState puts it back to 0.
     */
    public int pendingCount;
    /** Songs on the device, read batch by batch by MusicLoadCoroutine's cursor scan. */
    public final ArrayList<MusicInDevice> deviceSongs = new ArrayList<>();
    // The tab that search starts from (ActivityBinding sets it to the first one).
    public int currentTab;
    /**
     * Stays null until onCreate gets past its binding check; getTabAdapter returns it as is.
     */
    private MusicPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_music;
    }

    @Override
    public void applyThemeBinding() {
    }

    @Override
    public void initAds() {
        // showAds is set before the interstitial load, so a purchased user's flag is already false
        // when OfflineSignalStore reads the activity.
        showAds = !isPurchased();
        OfflineSignalStore.loadInterstitialAd(this);
    }

    public final boolean isAdFree() {
        return isPurchased();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        if (binding == null) {
            // With no binding none of the views or the pager are set up; pagerAdapter stays null,
            // so refreshUi must not run after this return.
            return;
        }
        pagerAdapter = new MusicPagerAdapter(this, getSupportFragmentManager());
        ((MusicActivityBinding2) getBinding()).onlineMusicLayout.viewPager.setAdapter(pagerAdapter);
        ((MusicActivityBinding2) getBinding()).tabList.setAdapter(new MusicSourceAdapter(this, R.string.online, R.string.storage, R.string.extract));
        // The online tab is the one shown first, so the token and catalogue load start with the
        // screen.
        showOnline();
    }

    public final MusicPagerAdapter getTabAdapter() {
        return pagerAdapter;
    }

    public final PrefsStore getAppPrefs() {
        return getPrefs();
    }

    public final PermissionManager getActivityBinding() {
        return getPurchaseHelper();
    }

    public final PermissionManager getContextProvider() {
        return getPurchaseHelper();
    }

    public final PermissionManager getAppHelper() {
        return getPurchaseHelper();
    }

    public final MediaFileUtils getMediaFileUtils() {
        return getDialogManager();
    }

    public final boolean isReady() {
        // True only while the activity is alive and not paused; a paused but living screen counts
        // as not ready.
        return isActivityAlive() && !isPaused;
    }

    /** Online tab: a token first, then the catalogue (MusicActivityCoroutine). */
    public final void showOnline() {
        MusicActivityBinding2 views = (MusicActivityBinding2) getBinding();
        views.onlineMusicLayout.container.setVisibility(View.VISIBLE);
        views.deviceMusicLayout.container.setVisibility(View.GONE);
        // Step 4 installs the token callback, step 7 fetches a token or reuses the stored one.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new MusicPlaybackCoroutine(this, null, (byte) 4));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new MusicPlaybackCoroutine(this, null, (byte) 7));
    }

    public final void showStorage() {
        MusicActivityBinding2 views = (MusicActivityBinding2) getBinding();
        views.onlineMusicLayout.container.setVisibility(View.GONE);
        views.deviceMusicLayout.container.setVisibility(View.VISIBLE);
        // The preview is released before the device list opens, so nothing keeps playing under the
        // other screen.
        stopMusic();
        startActivityForResult(new Intent(this, DeviceMusicActivity.class), REQUEST_CODE);
    }

    public final void showExtract() {
        stopMusic();
        Intent intent = new Intent(this, ListVideoExtractActivity.class);
        intent.putExtra("EXTRA_FROM_DEVICE_MUSIC", true);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /** A song on the device was chosen: it goes back to the editor. */
    public final void onMusicSelected(MusicInDevice music) {
        Intent result = new Intent();
        result.putExtra("EXTRA_MUSIC_PATH_SELECTED", music.getPath());
        result.putExtra("EXTRA_MUSIC_TITLE_SELECTED", music.getName());
        result.putExtra("EXTRA_IS_CUT", false);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The device music and extract screens answer with the same extras as this one.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The child's Intent is reused as is, so its music path, title and cut flag reach the
            // editor unchanged.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /** The answer to the audio notice's request (SwitchAction 15): granted, the waiting action goes on. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starting from the array length makes an empty result, as from a cancelled request, count
        // as denied; for [GRANTED, DENIED] the loop ends with false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // Continues only when the request code matches secondaryIconStyle and a waiting action was
        // set; otherwise the answer is ignored.
        if (requestCode == secondaryIconStyle && granted && insetsListener != null) {
            insetsListener.invoke();
        }
    }

    public final void addMusic(List<MusicInDevice> batch) {
        // Batches are appended in arrival order with no duplicate check, so the scan is expected
        // to run once per screen.
        deviceSongs.addAll(batch);
    }

    /** The device scan is over: the add-to-playlist row shows when it found songs. */
    public final void onMusicLoadCompleted() {
        if (!deviceSongs.isEmpty()) {
            ViewAnimHelper.setVisible(((MusicActivityBinding2) getBinding()).deviceMusicLayout.linearAddToPlaylist);
        }
    }

    public final void refreshCategories() {
        // Clearing first keeps repeated refreshes from piling up copies of the same tags.
        categories.clear();
        categories.addAll(tagList);
    }

    public final void prepareForPlayback() {
        pendingCount++;
    }

    public final void releasePlayer() {
        // The player is read into a local first; the field is set to null afterwards, so a second
        // call skips release.
        MusicPlayback playback = musicPlayback;
        if (playback != null) {
            playback.release();
        }
        musicPlayback = null;
    }

    public final void stopMusic() {
        releasePlayer();
        // The play flag is cleared so the list no longer marks the last track as playing once the
        // player is gone.
        if (currentMusic != null) {
            currentMusic.setPlay(false);
        }
    }

    /** Search opens with nothing playing. */
    public final void onSearchOpened() {
        stopMusic();
    }

    public final void resetMusicState() {
        stopMusic();
        // Unlike stopMusic, this also zeroes the count built up by prepareForPlayback.
        pendingCount = 0;
    }

    public final void continuePlayback() {
        dataLoaded = true;
    }

    public final void refreshUi() {
        pagerAdapter.notifyDataSetChanged();
    }

    public final void showNoInternet() {
        Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }

    public final void onNoConnection() {
        // Marks the data as not loaded before the toast, so whatever checks dataLoaded treats this
        // attempt as failed.
        dataLoaded = false;
        showNoInternet();
    }

    @Override
    public void onDestroy() {
        // The player is released before the base teardown, so it never outlives the activity.
        releasePlayer();
        super.onDestroy();
    }
}
