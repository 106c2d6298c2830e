/*
 * Declares what a media period adds to SequenceableLoader: preparing with a callback from a start
 * position, track groups, prepare errors, track selection into sample streams, and seeking.
 */
package unnamed;

public interface MediaPeriod extends SequenceableLoader {
    void M(long value);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    long k();

    TrackGroupArray getTrackGroups();

    void maybeThrowPrepareError();

    void prepare(MediaPeriodCallback callback, long positionUs);

    long seekToUs(long positionUs);

    long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);
}
