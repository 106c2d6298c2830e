/*
 * Keeps the edit screen's music list, its selection indices and the state's audio path in step. A
 * row click goes to onMusicClicked, which picks a cut copy, the saved path or the raw track,
 * starts background work on that path through updateMusicPath and refreshes the player.
 * onMusicSelected takes a picker result, puts that track at the top of the list, marks it selected
 * and saves its path, name and license in preferences. The adapter is created lazily by
 * setupRecyclerView, and until it exists the other methods skip list notifications.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.SlideShowApplication;
import com.jalnorex.slideshow.data.model.music.Music;
import com.jalnorex.slideshow.data.model.music.MusicAvailable;
import com.jalnorex.slideshow.data.model.music.MusicOption;
import com.jalnorex.slideshow.data.model.music.MusicPlayAble;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.music.MusicActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class MusicController {
    public final EditActivity activity;
    public MusicListAdapter adapter;
    /**
     * Lower-case track names; when set, each later picker result removes the first list entry
     * whose name is not in the list.
     */
    public ArrayList excludedNames;
    public ArrayList musicList = new ArrayList();
    /**
     * False until the first picker result has been handled; after that, onMusicClicked checks the
     * cut output path instead of the cut file path, and each picker result removes one entry
     * before inserting.
     */
    public boolean removeDuplicates;
    /**
     * Row that onMusicClicked compares with the clicked row when reusing saved or cut files;
     * onMusicSelected resets it to 0, where the picked track lands.
     */
    public int savedIndex;
    /**
     * Row currently marked as selected; it is also copied into the adapter so the highlight
     * matches.
     */
    public int selectedIndex;
    public int clickedIndex;
    public int playPosition;
    public int cutSeconds;

    public MusicController(EditActivity activity) {
        this.activity = activity;
    }

    /**
     * Resets playback to the start and records i as both the selected and the clicked row before
     * resolving the path, so the index checks below compare i with savedIndex.
     */
    public final void onMusicClicked(Music selectedMusic, int i) {
        selectedMusic.getClass();
        if (kotlin.jvm.internal.Intrinsics.areEqual(selectedMusic.getName(), "New year")) {
            this.activity.getAnalytics();
            Analytics.logEvent("EditScr_Music_Default_Clicked");
        }
        this.playPosition = 0;
        this.selectedIndex = i;
        this.clickedIndex = i;
        // Only playable entries change the audio path; any other row keeps the current path, yet
        // the path update and the player refresh still run.
        if (selectedMusic instanceof MusicPlayAble) {
            String path = ((MusicPlayAble) selectedMusic).getPath();
            EditActivity editActivity = this.activity;
            String savedPath = editActivity.getPrefsManager().getString("PREFS_MP3_PATH");
            boolean duplicatesRemoved = this.removeDuplicates;
            int currentIndex = this.selectedIndex;
            int savedPosition = this.savedIndex;
            if (!duplicatesRemoved) {
                // A cut copy is used only for the saved row; otherwise the saved preference path
                // is reused when it names the same file ignoring case and passes isValidPath, and
                // the raw track path is the fallback. Example: savedIndex 0, a click on row 0, no
                // cut file and an equal saved path give the saved path.
                if (currentIndex != savedPosition || !new File(editActivity.getDialogManager().getCutFilePath(path)).exists()) {
                    if (this.selectedIndex != this.savedIndex || !savedPath.equalsIgnoreCase(path) || !BundleUtils.isValidPath(savedPath)) {
                        editActivity.getState().audioPath = path;
                    } else {
                        editActivity.getState().audioPath = savedPath;
                    }
                } else {
                    editActivity.getState().audioPath = editActivity.getDialogManager().getCutFilePath(path);
                }
            } else if (currentIndex != savedPosition || !new File(editActivity.getDialogManager().getCutOutputPath(path)).exists()) {
                if (this.selectedIndex != this.savedIndex || !savedPath.equalsIgnoreCase(path) || !BundleUtils.isValidPath(savedPath)) {
                    editActivity.getState().audioPath = path;
                } else {
                    editActivity.getState().audioPath = savedPath;
                }
            } else {
                editActivity.getState().audioPath = editActivity.getDialogManager().getCutOutputPath(path);
            }
        }
        updateMusicPath();
        this.activity.getPlayer().refresh();
        Application application = this.activity.getApplication();
        SlideShowApplication slideShowApplication = application instanceof SlideShowApplication ? (SlideShowApplication) application : null;
        // The ad dialog is skipped when the application is not of the expected subclass, ads are
        // off, it was already shown, or PREFS_SHOW_SAVE_DIALOG_EDIT is set; the flag set after
        // showing it prevents repeats.
        if (slideShowApplication == null || !slideShowApplication.shouldShowAds() || this.activity.saveDialogShown || this.activity.getPrefsManager().getBoolean("PREFS_SHOW_SAVE_DIALOG_EDIT")) {
            return;
        }
        FrameVisibility.showAdDialog(this.activity, false);
        this.activity.saveDialogShown = true;
    }

    public final void openMusicPicker() {
        EditActivity editActivity = this.activity;
        // Opens the picker activity through the activity's registered launcher with a slide-up
        // transition.
        editActivity.musicPickerLauncher.launch(new Intent(editActivity, (Class<?>) MusicActivity.class));
        editActivity.overridePendingTransition(R.anim.slide_in_up_activity, R.anim.slide_out_up_activity);
    }

    /**
     * Clears the playing and selected flags of every row first, so at most one row is marked
     * afterwards.
     */
    public final void refreshSelection() {
        int findTrackIndex;
        String path = this.activity.getState().audioPath;
        Iterator it = this.musicList.iterator();
        while (it.hasNext()) {
            Music music = (Music) it.next();
            music.setPlaying(false);
            music.setSelected(false);
        }
        MusicListAdapter musicListAdapter = this.adapter;
        if (musicListAdapter != null) {
            findTrackIndex = musicListAdapter.findTrackIndex(path);
        } else {
            // -1 covers both a missing adapter and a path that is not in the list; selectedIndex
            // then keeps its old value and no row is marked, but the adapter is still notified.
            findTrackIndex = -1;
        }
        if (findTrackIndex != -1) {
            this.selectedIndex = findTrackIndex;
            ((Music) this.musicList.get(findTrackIndex)).setPlaying(true);
            ((Music) this.musicList.get(findTrackIndex)).setSelected(true);
            MusicListAdapter musicListAdapter2 = this.adapter;
            if (musicListAdapter2 != null) {
                musicListAdapter2.selectedIndex = findTrackIndex;
            }
        }
        MusicListAdapter musicListAdapter3 = this.adapter;
        if (musicListAdapter3 != null) {
            musicListAdapter3.notifyDataSetChanged();
        }
    }

    public final void setupRecyclerView() {
        if (this.adapter == null) {
            // The adapter is created once and is handed musicList itself, so later list edits show
            // up after notifyDataSetChanged.
            this.adapter = new MusicListAdapter(this.activity, this, this.musicList, this.activity.getPrefsManager());
        }
        EditActivity editActivity = this.activity;
        // A new vertical, non-reversed layout manager is created on every call and replaces the
        // previous one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(editActivity, 1, false);
        ((EditVideoBinding) editActivity.getBinding()).layoutMenuEdit.rcvListMsExists.setAdapter(this.adapter);
        ((EditVideoBinding) editActivity.getBinding()).layoutMenuEdit.rcvListMsExists.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView = ((EditVideoBinding) editActivity.getBinding()).layoutMenuEdit.rcvListMsExists;
        recyclerView.getClass();
        FutureUtils.disableItemAnimation(recyclerView);
    }

    public final void onOnlineMusicClick() {
        EditActivity context = this.activity;
        // Offline, the picker never opens; the click is logged and the no-internet dialog is shown
        // instead. Online, playback pauses while the picker is open.
        if (ConnectivityUtils.isConnected(context)) {
            openMusicPicker();
            if (context.getPlayer().isPlaying) {
                context.getPlayer().pause();
                return;
            }
            return;
        }
        context.getAnalytics();
        Analytics.log(new AnalyticsEvent2(new Bundle(), "OnlMusic_NoNet_Click"));
        context.showNoInternetDialog();
    }

    public final void onMusicSelected(Intent intent) {
        intent.getClass();
        // Path, title and license info come from the result intent's extras, and the license is
        // attached only when it is non-empty.
        String selectedPath = intent.getStringExtra("EXTRA_MUSIC_PATH_SELECTED");
        String selectedTitle = intent.getStringExtra("EXTRA_MUSIC_TITLE_SELECTED");
        String selectedInfo = intent.getStringExtra("EXTRA_MUSIC_INFO_SELECTED");
        MusicAvailable musicAvailable = new MusicAvailable(selectedTitle, selectedPath);
        if (selectedInfo != null && selectedInfo.length() != 0) {
            musicAvailable.setInfoLicense(selectedInfo);
        }
        this.playPosition = 0;
        this.savedIndex = 0;
        ArrayList arrayList = this.musicList;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Music music = (Music) it.next();
                music.setSelected(false);
                music.setPlaying(false);
            }
        } else {
            // An empty list triggers a load, but the new entry is still inserted at index 0 below,
            // above the row of the other sources (MusicOption).
            this.musicList.add(new MusicOption());
            this.musicList.addAll(this.activity.getDialogManager().loadLocalMusic());
        }
        if (this.removeDuplicates) {
            ArrayList arrayList2 = this.excludedNames;
            if (arrayList2 != null) {
                // Iterates musicList through its alias arrayList; the break right after the
                // removal is needed, because advancing the iterator after a remove would throw
                // ConcurrentModificationException.
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Music music2 = (Music) it2.next();
                    ArrayList arrayList3 = this.excludedNames;
                    arrayList3.getClass();
                    String name = music2.getName();
                    name.getClass();
                    Locale locale = Locale.ROOT;
                    locale.getClass();
                    String lowerCase = name.toLowerCase(locale);
                    lowerCase.getClass();
                    // drop the first track whose name is not in the excluded list
                    if (!arrayList3.contains(lowerCase)) {
                        this.musicList.remove(music2);
                        break;
                    }
                }
            } else if (!arrayList.isEmpty()) {
                this.musicList.remove(0);
            }
        }
        musicAvailable.setPlaying(false);
        // Inserting at 0 shifts every row down by one, which is why the new track is then selected
        // at index 0.
        this.musicList.add(0, musicAvailable);
        setupRecyclerView();
        this.selectedIndex = 0;
        ((Music) this.musicList.get(0)).setPlaying(true);
        ((Music) this.musicList.get(this.selectedIndex)).setSelected(true);
        MusicListAdapter musicListAdapter = this.adapter;
        if (musicListAdapter != null) {
            musicListAdapter.selectedIndex = this.selectedIndex;
        }
        EditActivity editActivity = this.activity;
        EditState editState = editActivity.getState();
        String path = musicAvailable.getPath();
        path.getClass();
        editState.audioPath = path;
        updateMusicPath();
        editActivity.getPlayer().refresh();
        // Saves the pick; a missing license is stored as an empty string so that a previous
        // track's license does not remain.
        editActivity.getPrefsManager().putString("PREFS_MP3_PATH", musicAvailable.getPath());
        editActivity.getPrefsManager().putString("PREFS_MP3_LINK", musicAvailable.getName());
        String infoLicense = musicAvailable.getInfoLicense();
        if (infoLicense != null && infoLicense.length() != 0) {
            editActivity.getPrefsManager().putString("PREFS_MP3_LICENSE", musicAvailable.getInfoLicense());
        } else {
            editActivity.getPrefsManager().putString("PREFS_MP3_LICENSE", "");
        }
        // The add-music prompt of the menu goes once a track is picked.
        ((EditVideoBinding) editActivity.getBinding()).layoutMenuEdit.layoutAddMusic.setVisibility(View.GONE);
        // From here on, clicks and picker results take the removeDuplicates branches.
        this.removeDuplicates = true;
    }

    public final void setMusicPath(String path) {
        this.activity.getState().audioPath = path;
    }

    /**
     * With a non-empty path, starts a background task for it on the activity's lifecycle scope
     * using the IO dispatcher; a null or empty path sets the music duration to 0 at once instead.
     */
    public final void updateMusicPath() {
        String path = this.activity.getState().audioPath;
        if (path != null && path.length() != 0) {
            Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity), Defaults3.DEFAULT_CONFIG, new BackgroundTask(this, path, null, (byte) 15), 2);
            return;
        }
        this.activity.getState().musicDuration = 0;
    }
}
