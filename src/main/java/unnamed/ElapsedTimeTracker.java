package unnamed;

import android.os.Handler;

/**
 * Counts the bytes written through the sink, remembers when writing started and posts both to the
 * source's handler after every write.
 */
public final class ElapsedTimeTracker extends ForwardingSink {

  public final ProgressSource timerSource;
  public long totalDuration = 0;
  public long startTime = 0;


  public ElapsedTimeTracker(ProgressSource timerSource, DataSink outputStreamDelegate) {
    super(outputStreamDelegate);
    this.timerSource = timerSource;
  }

  @Override
  public final void write(Buffer2 source, long byteCount) {
    super.write(source, byteCount);
    if (startTime == 0) {
      startTime = timerSource.clock.now();
    }
    totalDuration = totalDuration + byteCount;
    Handler handler = timerSource.handler;
    if (handler != null) {
      handler.obtainMessage(1, new ProgressUpdate(totalDuration, startTime)).sendToTarget();
    }
  }
}
