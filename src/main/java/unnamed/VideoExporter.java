/*
 * Drives the music-cut panel of EditActivity. It resets and shows the panel, previews the chosen
 * range through the activity's music player, and cuts that range into a new file with an
 * asynchronous FFmpegKit run. processedFrames and totalFrames bound the range, sessionStep is
 * where the preview starts, and progressHandler holds pending preview updates that are cleared
 * before each preview or cut.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.util.List;

public final class VideoExporter {
    public static final List PLACEHOLDER_ARGS;

    static {
        String[] elements = new String[] { "", "", "", "" };
        PLACEHOLDER_ARGS = ListUtils3.listOf(elements);
    }

    public final EditActivity activity;
    /**
     * Stays -1 until executeCommand records the id of the first FFmpeg session.
     */
    public long sessionId;
    public int sessionStep;
    public int retryCount;
    public int totalFrames;
    public int processedFrames;
    public boolean isRunning;
    public int remainingFrames;
    public Handler progressHandler;

    public VideoExporter(EditActivity activity) {
        this.activity = activity;
        sessionId = -1L;
    }

    public final void resetAndShow() {
        EditActivity activity = this.activity;
        ((EditVideoBinding) activity.getBinding()).lock.setVisibility(View.VISIBLE);
        sessionStep = 0;
        retryCount = 0;
        processedFrames = 0;
        activity.musicPlayer.stop();

        // Posts CutResultRunnable on the main looper 200 ms after the reset.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new CutResultRunnable(this, (byte) 0), 200L);

        // The cut layout slides down only when it is already visible.
        if (((EditVideoBinding) activity.getBinding()).layoutCut.getVisibility() == View.VISIBLE) {
            ConstraintLayout cutLayout = ((EditVideoBinding) activity.getBinding()).layoutCut;
            cutLayout.getClass();
            ViewAnimHelper.slideDown(cutLayout);
        }
        BaseActivity.refreshStatusBar(activity);
    }

    public final void updateProgress() {
        EditActivity activity = this.activity;
        AppCompatImageView playPauseButton = ((EditVideoBinding) activity.getBinding()).icPlayPauseMusicCut;
        playPauseButton.getClass();
        ImageLoadKt.loadImageNullable(R.drawable.ic_pause, playPauseButton);

        // Clears updates left by an earlier preview before a fresh handler replaces the old one.
        cancelPendingUpdates();
        progressHandler = new Handler(Looper.getMainLooper());

        // Length of the chosen range, e.g. totalFrames 30 and processedFrames 12 give 18; it is
        // formatted and then shown on the UI thread.
        remainingFrames = totalFrames - processedFrames;
        String timeString = AnalyticsHelper.formatTime(remainingFrames);

        int sessionStep = this.sessionStep;
        activity.musicPlayer.playFrom(sessionStep, activity.getSessionInfo().cutMusicPath);

        activity.runOnUiThread(new DispatchRunnable2(this, timeString, (byte) 9));
    }

    /**
     * The cut panel's apply: the chosen range (processedFrames to totalFrames, in seconds) of the
     * track is copied into the cut file; AudioCutCallback takes the result, re-encoding on failure.
     */
    public final void cutMusic() {
        EditActivity activity = this.activity;
        String source = activity.getViewModel().cutMusicPath;
        String output = activity.getDialogManager().getCutOutputPath(source);
        cancelPendingUpdates();
        activity.musicPlayer.stop();
        ((EditVideoBinding) activity.getBinding()).rlCutMusic.setVisibility(View.VISIBLE);
        int start = processedFrames;
        int duration = totalFrames - processedFrames;
        // Seek to start, read the source, keep duration, copy streams without re-encoding and
        // overwrite the output; processedFrames 5 and totalFrames 30 give -ss 5 -t 25.
        String[] command = new String[]{"-y", "-ss", String.valueOf(start), "-i", source, "-t", String.valueOf(duration), "-c", "copy", output};
        executeCommand(command, output, source, start, duration);
    }

    public final void executeCommand(String[] command, String outputPath, String logPath, Integer seekStartUs, Integer durationUs) {
        long startTime = System.currentTimeMillis();
        // True when any argument is exactly copy; the callback receives this flag along with the
        // timing and the paths.
        boolean isCopyCodec = ArraysKt.indexOf(command, "copy") >= 0;

        String.join(", ", command);

        // Returns at once. AudioCutCallback runs when the session ends, and the two CallbackHelper
        // instances receive FFmpegKit's log and statistics callbacks.
        FFmpegSession ffmpeg = FFmpegKit.executeWithArgumentsAsync(
            command,
            new AudioCutCallback(startTime, outputPath, this, isCopyCodec, seekStartUs, durationUs, logPath),
            new CallbackHelper((byte) 0),
            new CallbackHelper((byte) 1)
        );
        sessionId = ffmpeg.getSessionId();
    }

    public final void cancelPendingUpdates() {
        // progressHandler stays null until the first updateProgress, so this does nothing before
        // then. A null token removes every callback and message queued on that handler.
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
    }
}
