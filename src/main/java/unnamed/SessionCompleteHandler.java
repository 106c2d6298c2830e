/*
 * Receives FFmpegKit's completion callback for one audio extraction session. apply hands the
 * session to a SessionCompleteRunnable, together with the record, output path, cancellation flag
 * and request id captured when this handler was built.
 */
package unnamed;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionCompleteHandler implements FFmpegSessionCompleteCallback {
   public final AudioExtractTask owner;
   public final CacheRecord payload;
   public final String outputPath;
   public final AtomicBoolean cancelled;
   public final int requestId;

   public SessionCompleteHandler(AudioExtractTask owner, CacheRecord payload, String outputPath, AtomicBoolean cancelled, int requestId) {
      this.owner = owner;
      this.payload = payload;
      this.outputPath = outputPath;
      this.cancelled = cancelled;
      this.requestId = requestId;
   }

   @Override
   public final void apply(FFmpegSession session) {
      AudioExtractTask task = this.owner;
      // runOnUiThread queues the runnable on the main thread, or runs it at once if apply is
      // already on that thread.
      task.activity.runOnUiThread(new SessionCompleteRunnable(task, session, this.payload, this.outputPath, this.cancelled, this.requestId));
   }
}
