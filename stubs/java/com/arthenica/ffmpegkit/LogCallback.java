// Stand-in for FFmpegKit's log callback (not served): one call per line that ffmpeg prints.
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}
