/*
 * Wraps another media period and limits it to the window from startUs to endUs, where an endUs of
 * Long.MIN_VALUE leaves the end open. Loading, buffer and track-group calls go straight to the
 * wrapped period. Positions coming back are checked or clipped against the window, and seek
 * tolerances are narrowed so any adjustment stays inside it. Track selection swaps each
 * ClippingSampleStream for its inner stream on the way in and wraps the inner streams again on the
 * way out. The instance registers itself as the wrapped period's callback in prepare and forwards
 * events to the caller's callback, so prepare must run before any event arrives.
 */
package unnamed;

import java.util.ArrayList;

public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    public MediaPeriodCallback callback;
    public long endUs;
    /**
     * While non-null, onResult withholds the prepared event and maybeThrowPrepareError throws this
     * error instead.
     */
    public ClippingException pendingClippingError;
    /**
     * Position that readDiscontinuity reports once, or the sentinel -9223372036854775807L when
     * none is pending; hasPendingInitialDiscontinuity tests against that sentinel.
     */
    public long pendingInitialDiscontinuityUs;
    public final MediaPeriod wrappedPeriod;
    /**
     * Wrappers handed out by the last selectTracks, index-aligned with its streams array; empty
     * until the first selection.
     */
    public ClippingSampleStream[] sampleStreams = new ClippingSampleStream[0];
    public long startUs;

    public ClippingMediaPeriod(MediaPeriod mediaPeriod, boolean enableInitialDiscontinuity, long startUs, long endUs) {
        this.wrappedPeriod = mediaPeriod;
        // With the initial discontinuity enabled, the first readDiscontinuity reports startUs
        // unless selectTracks or seekToUs clears it first.
        this.pendingInitialDiscontinuityUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions pass without a throws clause; the method
        // never returns, and the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    public final boolean hasPendingInitialDiscontinuity() {
        return this.pendingInitialDiscontinuityUs != -9223372036854775807L;
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return this.wrappedPeriod.continueLoading(loadingInfo);
    }

    @Override
    public final void discardBuffer(long j) {
        this.wrappedPeriod.discardBuffer(j);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekTolerance seekTolerance) {
        long j = this.startUs;
        // Seeking exactly to the clip start needs no adjustment and skips the wrapped period.
        if (positionUs == j) {
            return j;
        }
        // Tolerances are clamped so the adjusted position can move back no further than startUs
        // and forward no further than endUs. Example: startUs 1000, positionUs 1500 and
        // toleranceBefore 800 give 500; endUs 2000 and toleranceAfter 1000 give 500. An open end
        // keeps toleranceAfter as it is.
        long clamp = MathUtils.clamp(seekTolerance.toleranceBeforeUs, 0L, positionUs - j);
        long j2 = seekTolerance.toleranceAfterUs;
        long j3 = this.endUs;
        long clamp2 = MathUtils.clamp(j2, 0L, j3 == Long.MIN_VALUE ? Long.MAX_VALUE : j3 - positionUs);
        // A new SeekTolerance is built only when clamping changed a value; otherwise the caller's
        // instance is passed through.
        if (clamp != seekTolerance.toleranceBeforeUs || clamp2 != seekTolerance.toleranceAfterUs) {
            seekTolerance = new SeekTolerance(clamp, clamp2);
        }
        return this.wrappedPeriod.getAdjustedSeekPositionUs(positionUs, seekTolerance);
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.wrappedPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE from the wrapped period is the end-of-source marker and passes through. A
        // position at or past endUs is turned into that marker too, so the clip ends at endUs.
        // Example: with endUs 5000, a buffered position of 5000 returns Long.MIN_VALUE.
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        long j = this.endUs;
        if (j == Long.MIN_VALUE || bufferedPositionUs < j) {
            return bufferedPositionUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.wrappedPeriod.getNextLoadPositionUs();
        // Same end-of-source mapping as getBufferedPositionUs, applied to the next load position.
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        long j = this.endUs;
        if (j == Long.MIN_VALUE || nextLoadPositionUs < j) {
            return nextLoadPositionUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.wrappedPeriod.getTrackGroups();
    }

    @Override
    public final boolean isLoading() {
        return this.wrappedPeriod.isLoading();
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader source) {
        // Passes this wrapper rather than the inner source, so the caller sees events from the
        // period it holds.
        this.callback.onContinueLoadingRequested(this);
    }

    @Override
    public final void onResult(MediaPeriod mediaPeriod) {
        if (this.pendingClippingError != null) {
            return;
        }
        this.callback.onResult(this);
    }

    @Override
    public final void reevaluateBuffer(long j) {
        this.wrappedPeriod.reevaluateBuffer(j);
    }

    @Override
    public final long readDiscontinuity() {
        // The pending position is cleared before the recursive call, so the recursion takes the
        // wrapped-period branch and runs only once. A discontinuity from the wrapped period wins;
        // otherwise the stored position is returned. Example: pending 3000 with no wrapped
        // discontinuity returns 3000.
        if (hasPendingInitialDiscontinuity()) {
            long j = this.pendingInitialDiscontinuityUs;
            this.pendingInitialDiscontinuityUs = -9223372036854775807L;
            long readDiscontinuity = readDiscontinuity();
            return readDiscontinuity != -9223372036854775807L ? readDiscontinuity : j;
        }
        long readDiscontinuity2 = this.wrappedPeriod.readDiscontinuity();
        if (readDiscontinuity2 == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j2 = this.startUs;
        // Positions the wrapped period reports must lie within the clip window, and
        // Assertions.checkArgument rejects any other.
        Assertions.checkArgument(readDiscontinuity2 >= j2);
        long j3 = this.endUs;
        Assertions.checkArgument(j3 == Long.MIN_VALUE || readDiscontinuity2 <= j3);
        return readDiscontinuity2;
    }

    @Override
    public final void maybeThrowPrepareError() {
        try {
            // A pending clipping error takes precedence over any error from the wrapped period.
            ClippingException error = this.pendingClippingError;
            if (error != null) {
                throw error;
            }
            this.wrappedPeriod.maybeThrowPrepareError();
        } catch (Throwable th) {
            // Every Throwable, checked ones included, is rethrown unchanged through sneakyThrow,
            // because this override declares no checked exception.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long j) {
        this.callback = callback;
        // Registers this wrapper as the inner callback so onResult and onContinueLoadingRequested
        // can filter and forward events.
        this.wrappedPeriod.prepare(this, j);
    }

    @Override
    public final long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        boolean z = false;
        // Because of the cast, each entry in streams must be a ClippingSampleStream or null. The
        // inner stream of each goes into a parallel array for the wrapped period.
        this.sampleStreams = new ClippingSampleStream[streams.length];
        SampleStream[] sampleStreamArr = new SampleStream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            ClippingSampleStream[] clippingSampleStreamArr = this.sampleStreams;
            ClippingSampleStream clippingSampleStream = (ClippingSampleStream) streams[i];
            clippingSampleStreamArr[i] = clippingSampleStream;
            sampleStreamArr[i] = clippingSampleStream != null ? clippingSampleStream.sampleStream : null;
        }
        long selectTracks = this.wrappedPeriod.selectTracks(selections, mayRetainStreamFlags, sampleStreamArr, streamResetFlags, positionUs);
        // The pending discontinuity survives only if it was pending, selection starts exactly at a
        // nonzero startUs, and shouldKeepInitialDiscontinuity finds a selected format outside the
        // listed audio types. It then takes the position the wrapped period returned.
        this.pendingInitialDiscontinuityUs = (hasPendingInitialDiscontinuity() && positionUs == this.startUs && this.startUs != 0 && shouldKeepInitialDiscontinuity(selections)) ? selectTracks : -9223372036854775807L;
        // The returned position must equal the requested one or lie within the clip window.
        if (selectTracks == positionUs || (selectTracks >= this.startUs && (this.endUs == Long.MIN_VALUE || selectTracks <= this.endUs))) {
            z = true;
        }
        Assertions.checkArgument(z);
        // Rewraps the inner streams the wrapped period left in place. An existing wrapper is
        // reused only while it still holds the same inner stream, and a cleared slot drops its
        // wrapper. The caller's array then receives the wrappers.
        for (int i2 = 0; i2 < streams.length; i2++) {
            SampleStream sampleStream = sampleStreamArr[i2];
            if (sampleStream == null) {
                this.sampleStreams[i2] = null;
            } else {
                ClippingSampleStream clippingSampleStream2 = this.sampleStreams[i2];
                if (clippingSampleStream2 == null || clippingSampleStream2.sampleStream != sampleStream) {
                    this.sampleStreams[i2] = new ClippingSampleStream(this, sampleStream);
                }
            }
            streams[i2] = this.sampleStreams[i2];
        }
        return selectTracks;
    }

    @Override
    public final long seekToUs(long j) {
        // A seek drops any pending initial discontinuity and resets each wrapper's sentEos flag
        // before the wrapped period seeks.
        this.pendingInitialDiscontinuityUs = -9223372036854775807L;
        for (ClippingSampleStream clippingSampleStream : this.sampleStreams) {
            if (clippingSampleStream != null) {
                clippingSampleStream.sentEos = false;
            }
        }
        long seekToUs = this.wrappedPeriod.seekToUs(j);
        Assertions.checkArgument(seekToUs == j || (seekToUs >= this.startUs && (this.endUs == Long.MIN_VALUE || seekToUs <= this.endUs)));
        return seekToUs;
    }

    // True when a selected format may contain samples that are not sync samples
    private boolean shouldKeepInitialDiscontinuity(ExoTrackSelection[] selections) {
        // Returns true at the first non-null selection whose format is not among the listed audio
        // types, including a null MIME type. mp4a-latm counts as listed only when its codecs
        // string yields an object type whose encoding is neither 0 nor 16. Returns false when
        // every selection is null or listed.
        for (ExoTrackSelection exoTrackSelection : selections) {
            if (exoTrackSelection != null) {
                androidx.media3.common.Format format = exoTrackSelection.getSelectedFormat();
                String str = format.sampleMimeType;
                String str2 = format.codecs;
                ArrayList arrayList = CodecUtils.AUDIO_LIST;
                if (str != null) {
                    switch (str) {
                        case "audio/eac3-joc":
                        case "audio/mpeg-L1":
                        case "audio/mpeg-L2":
                        case "audio/ac3":
                        case "audio/raw":
                        case "audio/eac3":
                        case "audio/flac":
                        case "audio/mpeg":
                        case "audio/g711-alaw":
                        case "audio/g711-mlaw":
                            continue;
                        case "audio/mp4a-latm": {
                            if (str2 == null) {
                                break;
                            }
                            Mp4aObjectType objectType = CodecUtils.getObjectTypeFromCodecs(str2);
                            if (objectType == null) {
                                break;
                            }
                            int encoding = objectType.getEncoding();
                            if (encoding != 0 && encoding != 16) {
                                continue;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
