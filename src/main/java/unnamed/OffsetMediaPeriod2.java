/*
 * Wraps a MediaPeriod so that its timeline appears shifted by offsetUs: offsetUs is subtracted
 * from positions passed into source and added to positions coming back. The wrapper also sits
 * between source and the outer callback, forwarding onPrepared and onContinueLoadingRequested with
 * itself as the period, so the caller sees only the wrapper. prepare must run before those
 * callbacks fire, because it stores the callback they use. selectTracks unwraps OffsetSampleStream
 * entries before they reach source and wraps the child streams it gets back.
 */
package unnamed;

import java.util.Objects;

public final class OffsetMediaPeriod2 implements MediaPeriod, MediaPeriodCallback {

    /**
     * Set by prepare; while it is still null, the forwarded callbacks fail in requireNonNull.
     */
    public MediaPeriodCallback callback;
    public final MediaPeriod source;
    /**
     * Added to every child time reported outward; an offset of 1,000,000 turns a child position of
     * 500,000 into 1,500,000.
     */
    public final long offsetUs;

    public OffsetMediaPeriod2(MediaPeriod source, long offsetUs) {
        this.source = source;
        this.offsetUs = offsetUs;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return source.getTrackGroups();
    }

    @Override
    public final void maybeThrowPrepareError() {
        source.maybeThrowPrepareError();
    }

    @Override
    public final void discardBuffer(long positionUs) {
        source.discardBuffer(positionUs - offsetUs);
    }

    @Override
    public final boolean isLoading() {
        return source.isLoading();
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        long childPositionUs = positionUs - offsetUs;
        // Passing this rather than callback routes the child's preparation events through the
        // wrapper.
        source.prepare(this, childPositionUs);
    }

    @Override
    public final void discardBuffer2(long positionUs) {
        source.discardBuffer2(positionUs - offsetUs);
    }

    @Override
    public final long seekToUs(long positionUs, SeekParameters parameters) {
        // With an offset of 2,000,000, a request for 5,000,000 makes the child seek to 3,000,000;
        // if it lands at 2,900,000, the caller gets 4,900,000.
        return source.seekToUs(positionUs - offsetUs, parameters) + offsetUs;
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        // Only the playback position is shifted; the buffered duration is a length, not a point on
        // the timeline, so it passes through unchanged.
        long playbackPositionUs = loadingInfo.playbackPositionUs - offsetUs;

        LoadingInfoBuilder builder = new LoadingInfoBuilder(0);
        builder.bufferedDurationUs = loadingInfo.bufferedDurationUs;
        builder.isRebuffering = loadingInfo.isRebuffering;
        builder.playbackPositionUs = playbackPositionUs;
        LoadingInfo offsetLoadingInfo = new LoadingInfo(builder);

        return source.continueLoading(offsetLoadingInfo);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs) {
        return source.getAdjustedSeekPositionUs(positionUs - offsetUs) + offsetUs;
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        MediaPeriodCallback callback = this.callback;
        Objects.requireNonNull(callback);
        callback.onPrepared(this);
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader sequenceableLoader) {
        MediaPeriod mediaPeriod = (MediaPeriod) sequenceableLoader;
        MediaPeriodCallback callback = this.callback;
        Objects.requireNonNull(callback);
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final long selectTracks(TrackSelection[] trackSelections, boolean[] mayRetainStreamFlags,
            SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        // Unwraps the caller's OffsetSampleStream entries so the child works with its own streams;
        // empty slots stay null.
        SampleStream[] childStreams = new SampleStream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            OffsetSampleStream wrapperedStream = (OffsetSampleStream) streams[i];
            childStreams[i] = wrapperedStream != null ? wrapperedStream.stream : null;
        }
        long childPositionUs = source.selectTracks(
                trackSelections,
                mayRetainStreamFlags,
                childStreams,
                streamResetFlags,
                positionUs - offsetUs
        );
        for (int i = 0; i < streams.length; i++) {
            SampleStream childStream = childStreams[i];
            if (childStream == null) {
                // The child cleared this slot, so the outer slot is cleared as well.
                streams[i] = null;
            } else {
                SampleStream existingStream = streams[i];
                // A new wrapper is made only when the slot is empty or wraps a different child
                // stream, so streams that are kept also keep their existing wrapper.
                if (existingStream == null
                        || ((OffsetSampleStream) existingStream).stream != childStream) {
                    streams[i] = new OffsetSampleStream(childStream, offsetUs);
                }
            }
        }

        return childPositionUs + offsetUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = source.getBufferedPositionUs();
        // The sentinel -9223372036854775807 is returned as it is; adding the offset would turn it
        // into an ordinary-looking time.
        return bufferedPositionUs == -9223372036854775807L
                ? -9223372036854775807L
                : bufferedPositionUs + offsetUs;
    }

    @Override
    public final long getBufferedPositionUs2() {
        long bufferedPositionUs = source.getBufferedPositionUs2();
        // Long.MIN_VALUE is passed through unshifted for the same reason.
        return bufferedPositionUs == Long.MIN_VALUE
                ? Long.MIN_VALUE
                : bufferedPositionUs + offsetUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = source.getNextLoadPositionUs();
        return nextLoadPositionUs == Long.MIN_VALUE
                ? Long.MIN_VALUE
                : nextLoadPositionUs + offsetUs;
    }
}
