/*
 * Handles the end of an FFmpeg audio-cut session for the edit screen. A cancelled session only
 * deletes any partial output. A successful one points the music helper, view model and project at
 * the cut file, logs the cut length and posts result code 2 to the UI thread. A failed one, when
 * trimming with both bounds set, deletes the outputs and reruns the range as an AAC re-encode
 * through the same exporter. Otherwise it falls back to the uncut source, posts code 3 and reports
 * the session logs to Crashlytics.
 */
package unnamed;

import android.os.Bundle;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.io.File;
import java.util.Objects;

public final class AudioCutCallback implements FFmpegSessionCompleteCallback {
   public final boolean trimEnabled;
   public final VideoExporter task;
   public final String sourcePath;
   public final Integer startSeconds;
   public final Integer durationSeconds;
   public final String outputPath;

   public AudioCutCallback(long sessionId, String outputPath, VideoExporter task, boolean trimEnabled, Integer startSeconds, Integer durationSeconds, String sourcePath) {
      this.outputPath = outputPath;
      this.task = task;
      this.trimEnabled = trimEnabled;
      this.startSeconds = startSeconds;
      this.durationSeconds = durationSeconds;
      this.sourcePath = sourcePath;
   }

   @Override
   public final void apply(FFmpegSession sess) {
      System.currentTimeMillis();
      Objects.toString(sess.getReturnCode());
      String logStr;
      // Cancellation is checked before success or failure, so a cancelled session never reaches
      // the UI callback or the fallback.
      boolean canceled = ReturnCode.isCancel(sess.getReturnCode());
      String outputPath = this.outputPath;
      VideoExporter task = this.task;
      File f;
      if (canceled) {
         f = new File(outputPath);
         if (!f.exists()) {
            f = null;
         }

         if (f != null) {
            f.delete();
         }

         // The exporter's session id is set to -1 on both branches before any other handling.
         task.sessionId = -1L;
      } else {
         task.sessionId = -1L;
         EditActivity a = task.activity;
         if (ReturnCode.isSuccess(sess.getReturnCode())) {
            f = new File(outputPath);
            f.exists();
            f.length();
            a.getMusicHelper().setMusicPath(outputPath);
            // The cut length is the frame difference; for example totalFrames 30 and
            // processedFrames 12 give 18, which is stored and logged as the string "18".
            int cutSecondNumber = task.totalFrames - task.processedFrames;
            a.getMusicViewModel().cutSeconds = cutSecondNumber;

            Bundle bundle = new Bundle();
            bundle.putString("SecondCut", "" + cutSecondNumber);
            Analytics.logEvent(new AnalyticsEvent(bundle, "MusicCut_SecondCut_Number"));
            a.getProject().musicCutPath = outputPath;
            a.getMusicViewModel().updateMusicPath();
            // Copies the selected index into the saved index so the chosen track stays selected
            // after the cut.
            a.getMusicViewModel().savedIndex = a.getMusicViewModel().selectedIndex;
            a.runOnUiThread(new CutResultRunnable(task, (byte) 2));
         } else {
            // A retry happens only with trimming on and both bounds non-null; any missing piece
            // drops through to the uncut-source fallback.
            if (this.trimEnabled) {
               Integer start = this.startSeconds;
               if (start != null) {
                  Integer duration = this.durationSeconds;
                  if (duration != null) {
                     int startSecond = start.intValue();
                     int durationSecond = duration.intValue();
                     logStr = sess.getLogsAsString();
                     if (logStr != null) {
                        StringUtils.logChunked(500, logStr);
                     }
                     f = new File(outputPath);
                     if (!f.exists()) {
                        f = null;
                     }

                     if (f != null) {
                        f.delete();
                     }

                     // Retry by re-encoding the source range to an AAC file
                     logStr = StringUtils.removeExtension(outputPath);
                     // Stale files at both the failed output path and the AAC target are deleted
                     // first.
                     String aacPath = logStr.concat(".aac");
                     f = new File(aacPath);
                     if (!f.exists()) {
                        f = null;
                     }

                     if (f != null) {
                        f.delete();
                     }

                     // With start 5 and duration 20, FFmpeg seeks to 5 s, takes 20 s, drops video
                     // (-vn) and encodes 192 kbps, 44100 Hz stereo AAC, overwriting because of -y.
                     String[] args = new String[]{"-y", "-ss", String.valueOf(startSecond), "-i", this.sourcePath, "-t", String.valueOf(durationSecond), "-vn", "-c:a", "aac", "-b:a", "192k", "-ar", "44100", "-ac", "2", aacPath};
                     String.join(", ", args);
                     task.executeCommand(args, aacPath, this.sourcePath, null, null);
                     // Returning here leaves the result to the new session, so neither fallback
                     // nor error report runs.
                     return;
                  }
               }
            }

            // Fall back to the uncut source file
            logStr = sess.getLogsAsString();
            if (logStr != null) {
               StringUtils.logChunked(500, logStr);
            }
            a.getMusicHelper().setMusicPath(this.sourcePath);
            // The source is stored in prefs, both as its path and as its file name, only when
            // removeDuplicates is set and the path passes the audio-file check.
            if (a.getMusicViewModel().removeDuplicates && BundleUtils.isAudioFile(this.sourcePath)) {
               a.getPrefs().putString("PREFS_MP3_PATH", this.sourcePath);
               a.getPrefs().putString("PREFS_MP3_LINK", (new File(this.sourcePath)).getName());
            }

            a.runOnUiThread(new CutResultRunnable(task, (byte) 3));
            // The full session log is attached to the recorded exception for diagnosis.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new RuntimeException("CutMsError: " + sess.getLogsAsString()));
         }
      }
   }
}
