// Stand-in for FFmpegKit's statistics (not served): time (ms) and speed read off ffmpeg's progress line.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final double time;
    private final double speed;

    public Statistics(double time, double speed) {
        this.time = time;
        this.speed = speed;
    }

    public double getTime() {
        return time;
    }

    public double getSpeed() {
        return speed;
    }
}
