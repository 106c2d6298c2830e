/*
 * Wraps a child media source and clips its first window to durationUs, measured from that window's
 * default start position. Each child refresh runs updateWindow, which computes start and end
 * offsets, builds a ClippingTimeline and publishes it. If the timeline cannot be built, the error
 * is stored and handed to every live period instead. Periods made by createPeriod are tracked in
 * mediaPeriods, so releasing the last one recomputes the window from scratch.
 */
package unnamed;

import java.util.ArrayList;

public final class ClippingMediaSource extends BaseMediaSource {
    public final long durationUs;
    public final boolean allowDynamicClipping;

    public final ArrayList mediaPeriods;
    public final WindowHolder window;

    public ClippingTimeline clippingTimeline;
    public ClippingException timelineError;
    public long windowStartUs;
    public long windowEndUs;

    public ClippingMediaSource(MediaSourceCaller caller, long durationUs, boolean allowDynamicClipping) {
        super(caller);
        caller.getClass();
        this.durationUs = durationUs;
        this.allowDynamicClipping = allowDynamicClipping;
        mediaPeriods = new ArrayList();
        window = new WindowHolder();
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, BufferPool allocator, long startPositionUs) {
        // The child creates the real period, and the wrapper gets the window bounds in force at
        // this moment.
        MediaPeriod mediaPeriod = source.createPeriod(id, allocator, startPositionUs);
        ClippingMediaPeriod clippingPeriod = new ClippingMediaPeriod(
                mediaPeriod, allowDynamicClipping, windowStartUs, windowEndUs);
        mediaPeriods.add(clippingPeriod);
        return clippingPeriod;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        try {
            if (timelineError != null) {
                // A stored clipping error takes precedence over the parent's refresh error.
                // sneakyThrow lets the checked exception escape without a throws clause.
                throw timelineError;
            }
            super.maybeThrowSourceInfoRefreshError();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        // checkState fails if the period was not created here or was already released.
        Preconditions.checkState(mediaPeriods.remove(mediaPeriod));
        MediaPeriod wrappedPeriod = ((ClippingMediaPeriod) mediaPeriod).wrappedPeriod;
        source.releasePeriod(wrappedPeriod);
        // With no periods left, updateWindow takes its first branch and recomputes the bounds
        // against the last child timeline.
        if (mediaPeriods.isEmpty()) {
            updateWindow(clippingTimeline.timeline);
        }
    }

    @Override
    public void releaseSourceInternal() {
        super.releaseSourceInternal();
        // Clearing the error lets later child refreshes be processed again.
        timelineError = null;
        clippingTimeline = null;
    }

    @Override
    public void onChildSourceInfoRefreshed(EngineState timeline) {
        // After a clipping failure, child refreshes are ignored until release clears the error.
        if (timelineError != null) {
            return;
        }
        updateWindow(timeline);
    }

    public void updateWindow(EngineState timeline) {
        timeline.getWindow(0, window);
        long defaultStartPositionUs = window.positionInFirstPeriodUs;
        long startUs;
        long endUs;
        // Fresh bounds start at the child's default position. Example: a default of 2,000,000 and
        // durationUs of 5,000,000 give windowStartUs 2,000,000 and windowEndUs 7,000,000. A
        // duration of Long.MIN_VALUE is carried through as the end unchanged.
        if (clippingTimeline == null || mediaPeriods.isEmpty()) {
            startUs = 0;
            endUs = durationUs;
            windowStartUs = defaultStartPositionUs;
            windowEndUs = durationUs == Long.MIN_VALUE ? Long.MIN_VALUE : defaultStartPositionUs + durationUs;
            int count = mediaPeriods.size();
            for (int i = 0; i < count; i++) {
                ClippingMediaPeriod mediaPeriod = (ClippingMediaPeriod) mediaPeriods.get(i);
                mediaPeriod.startUs = windowStartUs;
                mediaPeriod.endUs = windowEndUs;
            }
        } else {
            // While periods are live, the absolute window is kept and re-expressed relative to the
            // child's new default position. Example: windowStartUs 2,000,000 and a new default of
            // 500,000 give startUs 1,500,000.
            startUs = windowStartUs - defaultStartPositionUs;
            endUs = durationUs == Long.MIN_VALUE
                    ? Long.MIN_VALUE : windowEndUs - defaultStartPositionUs;
        }
        try {
            clippingTimeline = new ClippingTimeline(timeline, startUs, endUs);
        } catch (ClippingException e) {
            timelineError = e;
            for (int i = 0; i < mediaPeriods.size(); i++) {
                ((ClippingMediaPeriod) mediaPeriods.get(i)).pendingClippingError = timelineError;
            }
            return;
        }
        refreshSourceInfo(clippingTimeline);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
