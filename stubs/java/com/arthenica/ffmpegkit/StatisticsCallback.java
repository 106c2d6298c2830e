// Stand-in for FFmpegKit's statistics callback (not served): one call per progress line of ffmpeg.
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
