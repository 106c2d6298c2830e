/*
 * Converts between playback time and position by linear interpolation over two parallel arrays,
 * positions and timesMs. getFrameAt clamps a microsecond time to the duration, converts it to
 * milliseconds, interpolates a position and returns that single point twice. adjust maps a
 * position back to a time in microseconds.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatingSeekMap implements Clock2 {
    public final long[] positions;
    public final long[] timesMs;
    public final long durationUs;

    public InterpolatingSeekMap(long durationUs, long[] positions, long[] timesMs) {
        this.positions = positions;
        this.timesMs = timesMs;
        // For that sentinel duration, the last time entry (in ms) converted to microseconds is
        // used instead, so timesMs must not be empty.
        this.durationUs = durationUs == -9223372036854775807L
                ? MathUtils.millisToMicros(timesMs[timesMs.length - 1])
                : durationUs;
    }

    @Override
    public final long getDuration() {
        return this.durationUs;
    }

    /**
     * With x [0, 1000], y [0, 5000] and value 250, i is 0 and fraction is 0.25, so the result is
     * (250, 1250). At the last index the stored pair itself is returned, and equal neighbouring x
     * values give y1.
     */
    public static Pair interpolate(long value, long[] x, long[] y) {
        int i = MathUtils.floorIndex(x, value, true);
        long x1 = x[i];
        final long y1 = y[i];
        if (i == x.length - 1) {
            return Pair.create(x1, y1);
        }
        long x2 = x[i + 1];
        long y2 = y[i + 1];
        double fraction = (x2 == x1) ? 0.0 : ((double) value - x1) / (double) (x2 - x1);
        long y3 = y1 + (long) (fraction * (double) (y2 - y1));
        return Pair.create(value, y3);
    }

    @Override
    public final boolean isAtEnd() {
        return true;
    }

    @Override
    public final Pair2 getFrameAt(long timeUs) {
        long clampedTimeMs = MathUtils.microsToMillis(
                MathUtils.clamp(timeUs, 0L, this.durationUs)
        );
        Pair result = interpolate(clampedTimeMs, this.timesMs, this.positions);
        TimePositionPoint leftTime = new TimePositionPoint(
                MathUtils.millisToMicros((Long) result.first),
                (Long) result.second
        );
        return new Pair2(leftTime, leftTime);
    }

    @Override
    public final int precision() {
        return -2147483647;
    }

    @Override
    public final long now() {
        return -1L;
    }

    @Override
    public final long adjust(long position) {
        Pair result = interpolate(position, this.positions, this.timesMs);
        return MathUtils.millisToMicros((Long) result.second);
    }
}
