package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.io.File;

/**
 * The app's media file helper: where downloaded frames and themes go, the file being worked on,
 * and the length of a video.
 */
public final class AdManager {
    public final Context context;
    public String currentFile;

    public AdManager(Context context) {
        this.context = context;
    }

    /** Online frames are unpacked where the frame list looks for them (MediaFileUtils.getFrameDownloadDir). */
    public String getFrameDirectory() {
        return folder("frame/download");
    }

    public String getThemeFolderPath() {
        return folder("themes");
    }

    public void setCurrentFile(String path) {
        currentFile = path;
    }

    /**
     * The video's length in milliseconds, or -1 when it cannot be read.
     */
    public int getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? -1 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private String folder(String name) {
        File dir = new File(context.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
