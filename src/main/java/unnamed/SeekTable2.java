/*
 * Maps playback times to byte offsets and back for media seeking, using two parallel sorted arrays
 * of equal length searched with AudioFormats.floorIndex. getSeekPoint returns the entry the search
 * selects plus the following one, and getTimeUs does the reverse lookup over the offsets.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;

/**
 * Seek table of sorted times, each with the byte offset to start decoding from.
 */
public final class SeekTable2 implements TimeSource {

    /** Sorted times searched when resolving a seek request. */
    public final long[] timesUs;

    /** Byte offset for each entry of {@link #timesUs}. */
    public final long[] offsets;

    /** Duration of the track. */
    public final long durationUs;

    public final long dataSize;

    public final int segmentCount;

    public SeekTable2(long[] timesUs, long[] offsets, long durationUs, long dataSize, int segmentCount) {
        this.timesUs = timesUs;
        this.offsets = offsets;
        this.durationUs = durationUs;
        this.dataSize = dataSize;
        this.segmentCount = segmentCount;
    }

    @Override
    public final int getSegmentCount() {
        return segmentCount;
    }

    @Override
    public final ValuePair getSeekPoint(long timeUs) {
        long[] times = this.timesUs;
        int idx = AudioFormats.floorIndex(times, timeUs, true);
        long earlierTimeUs = times[idx];
        SeekPoint earlier = new SeekPoint(earlierTimeUs, this.offsets[idx]);
        // An exact hit or the last entry returns the same point twice. With times 0, 1000000 and
        // 2000000 and a request of 1500000, index 1 yields the pair at 1000000 and 2000000.
        if (earlierTimeUs >= timeUs || idx == times.length - 1) {
            return new ValuePair(earlier, earlier);
        }
        SeekPoint later = new SeekPoint(times[idx + 1], offsets[idx + 1]);
        return new ValuePair(earlier, later);
    }

    @Override
    public final long getDataSize() {
        return dataSize;
    }

    @Override
    public final long getTimeUs(long position) {
        long[] positions = this.offsets;
        // Relies on the offsets also being sorted in ascending order.
        int idx = AudioFormats.floorIndex(positions, position, true);
        return timesUs[idx];
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
