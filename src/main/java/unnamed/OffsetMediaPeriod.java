/*
 * Wraps a TimelinePeriod so that its timeline appears shifted by offsetUs. Positions passed in
 * lose the offset before reaching the wrapped period, and positions returned get it added back.
 * Sample feeds are unwrapped from OffsetSampleFeed on the way in and rewrapped on the way out. The
 * wrapper registers itself as the wrapped period's callback and forwards each callback with itself
 * as the source. prepare must run before any callback arrives, because callback is only set there.
 */
package unnamed;

public final class OffsetMediaPeriod implements TimelinePeriod, MediaPeriodCallback {
    public MediaPeriodCallback callback;
    public final long offsetUs;
    public final TimelinePeriod wrappedPeriod;

    /**
     * With offset 1_000_000, an outer position of 1_500_000 reaches the wrapped period as 500_000,
     * and its answer of 600_000 is returned as 1_600_000.
     */
    public OffsetMediaPeriod(TimelinePeriod period, long offsetUs) {
        this.wrappedPeriod = period;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void onResult(TimelinePeriod period) {
        MediaPeriodCallback activityCallback = this.callback;
        // If prepare has not set callback yet, getClass throws NullPointerException here.
        activityCallback.getClass();
        // Reports this wrapper, not the inner period, so the listener sees the object it prepared.
        activityCallback.onResult(this);
    }

    @Override
    public final long selectTracks(TrackChoice[] selections, boolean[] retainFlags, SampleFeed[] streams, boolean[] resetFlags, long positionUs) {
        // Every non-null outer feed must be an OffsetSampleFeed, and its wrapped feed is what the
        // inner period sees.
        SampleFeed[] childStreams = new SampleFeed[streams.length];
        for (int i = 0; i < streams.length; i++) {
            OffsetSampleFeed offsetStream = (OffsetSampleFeed) streams[i];
            childStreams[i] = offsetStream != null ? offsetStream.wrapped : null;
        }
        long offset = this.offsetUs;
        long result = this.wrappedPeriod.selectTracks(selections, retainFlags, childStreams, resetFlags, positionUs - offset);
        // After selection, a null child feed clears its slot and a new child feed gets a fresh
        // OffsetSampleFeed. A child that is already wrapped keeps its existing wrapper.
        for (int index = 0; index < streams.length; index++) {
            SampleFeed childStream = childStreams[index];
            if (childStream == null) {
                streams[index] = null;
            } else {
                SampleFeed existing = streams[index];
                if (existing == null || ((OffsetSampleFeed) existing).wrapped != childStream) {
                    streams[index] = new OffsetSampleFeed(childStream, offset);
                }
            }
        }
        return result + offset;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.wrappedPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE is returned as is, not shifted, so the special value survives.
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return bufferedPositionUs + this.offsetUs;
    }

    @Override
    public final void onContinueLoadingRequested(ContinuousLoader loader) {
        ContinuousLoaderCallback loaderCallback = this.callback;
        loaderCallback.getClass();
        loaderCallback.onContinueLoadingRequested(this);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekTolerance seekTolerance) {
        long offset = this.offsetUs;
        // Shifts the requested position in and the adjusted position back out.
        return this.wrappedPeriod.getAdjustedSeekPositionUs(positionUs - offset, seekTolerance) + offset;
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.wrappedPeriod.maybeThrowPrepareError();
    }

    @Override
    public final long seekToUs(long positionUs) {
        long offset = this.offsetUs;
        return this.wrappedPeriod.seekToUs(positionUs - offset) + offset;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.wrappedPeriod.discardBuffer(positionUs - this.offsetUs);
    }

    @Override
    public final boolean isLoading() {
        return this.wrappedPeriod.isLoading();
    }

    @Override
    public final long readDiscontinuityUs() {
        long readDiscontinuityUs = this.wrappedPeriod.readDiscontinuityUs();
        // This value is passed through unshifted, like Long.MIN_VALUE in the other getters.
        if (readDiscontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return readDiscontinuityUs + this.offsetUs;
    }

    @Override
    public final void prepare(MediaPeriodCallback activityCallback, long positionUs) {
        this.callback = activityCallback;
        // Registers this wrapper, not the caller's callback, so the wrapped period's callbacks
        // come back through onResult and onContinueLoadingRequested.
        this.wrappedPeriod.prepare(this, positionUs - this.offsetUs);
    }

    @Override
    public final TrackGroupList getTrackGroups() {
        return this.wrappedPeriod.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(LoadState loadState) {
        long offset = this.offsetUs;
        // Copies the load state with only its position shifted, and carries speed and last
        // rebuffer time over unchanged.
        LoadStateBuilder builder = new LoadStateBuilder(0);
        builder.positionUs = loadState.positionUs - offset;
        builder.speed = loadState.speed;
        builder.lastRebufferTime = loadState.lastRebufferTime;
        return this.wrappedPeriod.continueLoading(new LoadState(builder));
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.wrappedPeriod.getNextLoadPositionUs();
        // Long.MIN_VALUE passes through unshifted here as well.
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return nextLoadPositionUs + this.offsetUs;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.wrappedPeriod.reevaluateBuffer(positionUs - this.offsetUs);
    }
}
