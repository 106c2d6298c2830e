package unnamed;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

/** FFmpeg log lines of an extraction; they are only read. */
public final class LogHandler implements LogCallback {
    public final byte kind;

    public LogHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public void apply(Log log) {
        log.getMessage();
    }
}
