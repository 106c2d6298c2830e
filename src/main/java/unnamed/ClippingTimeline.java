package unnamed;

/** Forwarding timeline that defines a window over the duration of the wrapped timeline. */
public final class ClippingTimeline extends ForwardingTimeline {

    /** Sets the trimmed state of an {@link WindowHolder}. */
    @Override
    public final WindowHolder getWindow(
            int windowIndex, WindowHolder window, long defaultPositionUs) {
        // Always reads window 0, whatever windowIndex is, and passes 0 in place of
        // defaultPositionUs.
        timeline.getWindow(0, window, 0);
        // Adjust window position and default position to ensure it's really at the start of the clipped
        // time.
        window.positionInFirstPeriodUs += startUs;
        window.durationUs = durationUs;
        window.isDynamic = isFinal;
        // Clamps the default position into the clip and makes it relative to the clip start. With
        // startUs 2_000_000 and endUs 8_000_000, a wrapped default of 10_000_000 becomes 8_000_000
        // and then 6_000_000.
        if (window.defaultPositionUs != -9223372036854775807L) {
            window.defaultPositionUs = Math.max(window.defaultPositionUs, startUs);
            window.defaultPositionUs = endUs == -9223372036854775807L ? window.defaultPositionUs : Math.min(window.defaultPositionUs, endUs);
            window.defaultPositionUs -= startUs;
        }
        // Shifts the millisecond times by the clip start: startUs 2_500_000 adds 2500 ms. Fields
        // holding -9223372036854775807L stay as they are.
        long clipOffsetMs = MathUtils.usToMs(startUs);
        if (window.presentationStartTimeMs != -9223372036854775807L) {
            window.presentationStartTimeMs += clipOffsetMs;
        }
        if (window.windowStartTimeMs != -9223372036854775807L) {
            window.windowStartTimeMs += clipOffsetMs;
        }
        return window;
    }

    /** Sets the trimmed state of an {@link PeriodHolder}. */
    @Override
    public final PeriodHolder getPeriod(
            int periodIndex, PeriodHolder period, boolean setIds) {
        timeline.getPeriod(0, period, setIds);
        // Negative when the clip starts after the period's position. For example,
        // positionInWindowUs 0 with startUs 2_000_000 gives -2_000_000, and a 6_000_000 clip then
        // yields a period duration of 8_000_000.
        long offsetInClippedTimelineUs = period.positionInWindowUs - startUs;
        long durationUs =
                this.durationUs != -9223372036854775807L
                        ? this.durationUs - offsetInClippedTimelineUs
                        : -9223372036854775807L;
        period.set(
                period.id,
                period.uid,
                0,
                durationUs,
                /* positionInWindowUs= */ offsetInClippedTimelineUs,
                false);
        return period;
    }


    public final long startUs;
    public final long endUs;
    public final long durationUs;
    public final boolean isFinal;

    /**
     * Creates a new clipping timeline for the given timeline.
     *
     * @param timeline The timeline to clip.
     * @param startUs The start position of the clipped window in microseconds.
     * @param endUs The end position of the clipped window in microseconds, or {@link Long#MIN_VALUE}
     *     to end the clipped window at the end of the timeline.
     * @throws ClippingException Thrown if the timeline does not have exactly one period, if it is not
     *     seekable and {@code startUs} is not {@code 0}, or if the start exceeds the end.
     */
    public ClippingTimeline(EngineState timeline, long startUs, long endUs)
            throws ClippingException {
        super(timeline);
        int periodCount = timeline.getPeriodCount();
        if (periodCount != 1) {
            throw new ClippingException(0);
        }
        WindowHolder window = timeline.getWindow(0, new WindowHolder(), 0);
        // Negative starts are clamped to 0. A nonzero start is refused only for a window that is
        // neither a placeholder nor seekable.
        startUs = Math.max(0, startUs);
        if (!window.isPlaceholder && startUs != 0 && !window.isSeekable) {
            throw new ClippingException(1);
        }
        // Long.MIN_VALUE means the end of the window. Other ends are raised to at least 0 and,
        // when the window duration is known, capped at it. The start-after-end check runs only
        // when the duration is known.
        endUs = endUs == Long.MIN_VALUE ? window.durationUs : Math.max(0, endUs);
        if (window.durationUs != -9223372036854775807L) {
            if (endUs > window.durationUs) {
                endUs = window.durationUs;
            }
            if (startUs > endUs) {
                throw new ClippingException(2);
            }
        }
        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = endUs == -9223372036854775807L ? -9223372036854775807L : (endUs - startUs);
        // True only when the wrapped window is dynamic and the clip either runs to its end or has
        // no known end.
        this.isFinal =
                window.isDynamic
                        && (endUs == -9223372036854775807L
                        || (window.durationUs != -9223372036854775807L && endUs == window.durationUs));
    }
}
