/*
 * Runs one of the device music screen's delayed steps, chosen by kind. Kinds 0 and 1 set the
 * current tab, stop playback, empty allSongs and re-apply the current search. Kind 0 then scans
 * the device on the IO dispatcher in the activity's lifecycle scope and keeps the job in loadJob.
 * Kind 1 lists the extracted-audio folder synchronously on the calling thread, hides the progress
 * view and updates the empty state. Any other kind only reveals the search bar.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.jalnorex.slideshow.data.model.music.MusicInDevice;
import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity;

import java.io.File;
import java.util.Arrays;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The device music screen's delayed steps (DeviceMusicClickAction): 0 shows the songs on the
 * device, 1 the audio extracted from videos, 2 shows the search bar once the header slid away.
 */
public final class DeviceMusicTask implements Runnable {
    public final DeviceMusicActivity activity;
    public final byte kind;

    public DeviceMusicTask(DeviceMusicActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MusicListBinding2 views = (MusicListBinding2) activity.getBinding();
        switch (kind) {
            case 0:
                activity.currentTab = 0;
                clearSongs();
                // Because the coroutine runs in the lifecycle scope, it is cancelled when the
                // activity is destroyed.
                activity.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(),
                        CoroutineStart.DEFAULT, new MusicScanCoroutine2(activity));
                return;
            case 1: {
                activity.currentTab = 1;
                clearSongs();
                // The app's own folder of extracted audio, by name.
                File[] files = new File(MediaFileUtils.getExtractedMusicDir()).listFiles();
                // listFiles returns null when the folder is missing or cannot be read. The list
                // then stays empty, and the empty state is shown.
                if (files != null) {
                    Arrays.sort(files);
                    for (File file : files) {
                        // Subfolders are skipped, and only plain files become songs.
                        if (file.isFile()) {
                            MusicInDevice music = new MusicInDevice(file.getName(), file.getPath(), MediaFileHelper.getVideoDuration(file.getPath()));
                            // Unsupported formats are still added to the list but are marked as
                            // unsupported, not left out.
                            music.setSupported(SupportedFormats.isSupported(file.getPath()));
                            activity.addMusic(music);
                        }
                    }
                }
                views.layoutProgress.setVisibility(View.GONE);
                activity.showEmptyState();
                return;
            }
            default:
                views.linearLayout8.setVisibility(View.VISIBLE);
        }
    }

    private void clearSongs() {
        activity.stopPlayback();
        activity.allSongs.clear();
        // The current search text is applied again after allSongs has been emptied.
        activity.search(activity.searchText);
    }
}
