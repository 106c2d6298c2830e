package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The end of one extraction, on the UI thread: the extracted file goes back as the chosen music,
 * to the device music screen that asked for it or to the editor; a failed run removes its output
 * and says so.
 */
public final class SessionCompleteRunnable implements Runnable {
    public final AudioExtractTask task;
    public final FFmpegSession session;
    public final CacheRecord video;
    public final String outputPath;
    public final AtomicBoolean started;
    public final int type;

    public SessionCompleteRunnable(AudioExtractTask task, FFmpegSession session, CacheRecord video, String outputPath, AtomicBoolean started, int type) {
        this.task = task;
        this.session = session;
        this.video = video;
        this.outputPath = outputPath;
        this.started = started;
        this.type = type;
    }

    @Override
    public void run() {
        ListVideoExtractActivity activity = task.activity;
        Dialog dialog = activity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        File output = new File(outputPath);
        if (ReturnCode.isCancel(session.getReturnCode())) {
            output.delete();
            return;
        }
        if (!ReturnCode.isSuccess(session.getReturnCode()) || !output.exists() || output.length() == 0L) {
            output.delete();
            Toast.makeText(activity, R.string.failed_add_music, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent result = new Intent();
        result.putExtra("EXTRA_MUSIC_PATH_SELECTED", outputPath);
        result.putExtra("EXTRA_MUSIC_TITLE_SELECTED", output.getName());
        result.putExtra("EXTRA_IS_CUT", false);
        // Started for a result (the editor's music picker, the music screens): the file is the answer.
        if (activity.getIntent().getBooleanExtra("EXTRA_FROM_DEVICE_MUSIC", false) || activity.getCallingActivity() != null) {
            activity.setResult(-1, result);
        } else {
            // Opened from the editor, which it left: the editor comes back with its extras and
            // the extracted file as its music.
            Intent edit = new Intent(activity, EditActivity.class);
            edit.putExtras(activity.getIntent());
            edit.putExtras(result);
            edit.putExtra("EXTRA_AUDIO_PATH", outputPath);
            activity.startActivity(edit);
        }
        activity.finish();
    }
}
