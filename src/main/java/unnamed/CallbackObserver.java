/*
 * Copies the chosen video into the app cache on a shared background thread, then on the main
 * thread either starts audio extraction from the copy or dismisses the progress dialog and shows a
 * failure toast. Call start once per job; dispose may come at any time before the main-thread step
 * and makes that step do nothing.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Extraction of a video whose path FFmpeg cannot take: the video is copied into the app's cache
 * under a plain name on a background thread, then the copy is extracted on the main thread. A
 * disposed job hands nothing on.
 */
public final class CallbackObserver {
    /**
     * Shared by every instance, so copies from several jobs run one after another in the order
     * they were submitted.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    public final AudioExtractTask task;
    public final CacheRecord video;
    public final int type;
    /**
     * Volatile so a write from any thread is seen by the posted main-thread step.
     */
    private volatile boolean disposed;

    public CallbackObserver(AudioExtractTask task, CacheRecord video, int type) {
        this.task = task;
        this.video = video;
        this.type = type;
    }

    public final void dispose() {
        disposed = true;
    }

    public final void start() {
        ListVideoExtractActivity activity = task.activity;
        File source = new File(video.key);
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        // The copy keeps the source's extension: clip.MOV gives extract_source.MOV, and a name
        // with no dot gives extract_source.mp4.
        File copy = new File(activity.getCacheDir(), "extract_source" + (dot == -1 ? ".mp4" : name.substring(dot)));
        Handler main = new Handler(Looper.getMainLooper());
        IO.execute(() -> {
            boolean copied;
            // Any exception, such as a missing source file, leaves copied false; both streams are
            // closed either way.
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                copied = true;
            } catch (Exception e) {
                copied = false;
            }
            // Copied into a final local so the posted lambda can capture it.
            boolean success = copied;
            main.post(() -> {
                if (disposed) {
                    return;
                }
                if (success) {
                    CacheRecord record = new CacheRecord();
                    record.key = copy.getAbsolutePath();
                    record.path = video.path;
                    record.lastModified = video.lastModified;
                    task.extractAudio(record, type);
                } else {
                    Dialog dialog = activity.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Toast.makeText(activity, R.string.extract_failed, Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}
