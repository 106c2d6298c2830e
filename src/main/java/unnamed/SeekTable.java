package unnamed;

import androidx.media3.extractor.SeekPoint;

/**
 * Index of a stream's key chunks, used to build seek points.
 */
public final class SeekTable {

    public final long durationUs;

    public int audioChannels;
    public int bitrate;
    public int sampleRate;
    /**
     * Alternative chunk tag, or -1 when the stream has none.
     */
    public final int codecTag;
    public int[] sizes;
    public long[] timesUs;
    public final int timescale;
    public final TrackOutput format;
    public final int fourccTag;
    public int frameCount;
    public int sampleSize;

    public SeekTable(
            int version, int channels, long durationUs, int sampleRateHz,
            TrackOutput format) {
        Preconditions.checkArgument(channels == 1 || channels == 2);
        this.durationUs = durationUs;
        this.timescale = sampleRateHz;
        this.format = format;
        int containerTag = channels == 2 ? 1667497984 : 1651965952;

        // Two ASCII digits of the stream number form the low half of the tag.
        int sampleTag = version % 10 + 48 << 8 | version / 10 + 48;
        this.fourccTag = containerTag | sampleTag;
        this.codecTag = channels == 2
                ? 0x62640000
                | sampleTag
                : -1;

        this.timesUs = new long[512];
        this.sizes = new int[512];
    }

    public final SeekPoint getSeekPoint(int index) {
        return new SeekPoint((durationUs / ((long) timescale)) * ((long) sizes[index]), timesUs[index]);
    }

    /**
     * Use this method to get seek instance of the media
     * @param timeUs microsecond to scale down
     * @return Pair of seek entry
     */
    public final Pair2 getSeekPoints(long timeUs) {
        int chunkIndex = (int) (timeUs / (durationUs / ((long) timescale)));
        int c = MathUtils.binarySearchFloor(sizes, chunkIndex, true, true);
        if (sizes[c] == chunkIndex) {
            SeekPoint seekPoint = getSeekPoint(c);
            return new Pair2(seekPoint, seekPoint);
        }
        SeekPoint seekPoint2 = getSeekPoint(c);
        int i4 = c + 1;
        return i4 < timesUs.length ? new Pair2(seekPoint2, getSeekPoint(i4)) : new Pair2(seekPoint2, seekPoint2);
    }


}
