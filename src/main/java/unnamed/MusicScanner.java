package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.music.MusicInDevice;
import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * The device music screen's folder scan: walks a folder for audio files that the screen does not
 * list yet, hands each to the media store's scanner and to the screen, and counts them in the scan
 * dialog. The first element of found is that count; the songs follow it.
 */
public final class MusicScanner {
    private MusicScanner() {
    }

    public static void scanFolder(Context context, DeviceMusicActivity activity, File folder, ArrayList<Object> found) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // The scan dialog's buttons stop the walk.
            if (activity.scanCancelled || activity.scanStopped) {
                return;
            }
            String path = child.getPath();
            if (child.isHidden()) {
                continue;
            }
            if (child.isDirectory()) {
                scanFolder(context, activity, child, found);
            } else if (BundleUtils.isAudioFile(path) && !isListed(activity, path) && !isAppMusic(path)) {
                long duration = MediaFileHelper.getVideoDuration(path);
                // As the device list, tracks shorter than 1500 ms are left out.
                if (duration >= 1500L) {
                    MusicInDevice music = new MusicInDevice(FileNames.fromPath(path), path, duration);
                    music.setSupported(SupportedFormats.isSupported(path));
                    found.add(music);
                    found.set(0, found.size() - 1);
                    MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
                    activity.runOnUiThread(() -> {
                        activity.addMusic(music);
                        ScanDialog dialog = activity.scanDialog;
                        if (dialog != null && dialog.binding != null) {
                            dialog.trackCount++;
                            dialog.binding.descriptionText.setText(dialog.trackCount + " " + context.getString(R.string.tracks));
                        }
                    });
                }
            }
        }
    }

    /** Files under the app's own downloaded or extracted music folders, which the device lists leave out. */
    public static boolean isAppMusic(String path) {
        return path.contains("/SlideShow_Music/music_downloaded/") || path.contains("/SlideShow_Music/music_extracted/");
    }

    private static boolean isListed(DeviceMusicActivity activity, String path) {
        // A copy: the main thread adds to the list while the walk runs.
        for (MusicInDevice music : activity.allSongs.toArray(new MusicInDevice[0])) {
            if (path.equals(music.getPath())) {
                return true;
            }
        }
        return false;
    }
}
