package unnamed;

/**
 * Timeline that replaces the given window and period uids with placeholder uids.
 */
public final class PlaceholderTimeline extends ForwardingTimeline {
    public static final Object NULL_OBJECT = new Object();
    public final Object replacedWindowUid;
    public final Object replacedPeriodUid;

    /**
     * @param timeline The wrapped timeline.
     * @param replacedWindowUid The window uid to be replaced by the placeholder window uid.
     * @param replacedPeriodUid The period uid to be replaced by {@link #NULL_OBJECT}.
     */
    public PlaceholderTimeline(
            EngineState timeline, Object replacedWindowUid, Object replacedPeriodUid) {
        super(timeline);
        this.replacedWindowUid = replacedWindowUid;
        this.replacedPeriodUid = replacedPeriodUid;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Maps the placeholder back to the real period uid so lookups still find the period. If
        // replacedPeriodUid is null, NULL_OBJECT is passed through unchanged.
        if (NULL_OBJECT == uid && replacedPeriodUid != null) {
            uid = replacedPeriodUid;
        }
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        // The period uid is replaced only when ids were requested.
        if (MathUtils.areEqual(period.uid, replacedPeriodUid) && setIds) {
            period.uid = NULL_OBJECT;
        }
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = timeline.getUidOfPeriod(periodIndex);
        // Returns the same placeholder as getPeriod, so both report one uid for the period.
        return MathUtils.areEqual(uid, replacedPeriodUid) ? NULL_OBJECT : uid;
    }

    @Override
    public final WindowHolder getWindow(
            int windowIndex, WindowHolder window, long defaultPositionMs) {
        timeline.getWindow(windowIndex, window, defaultPositionMs);
        // Unlike periods, the window uid is replaced whether or not ids were set.
        if (MathUtils.areEqual(window.uid, replacedWindowUid)) {
            window.uid = WindowHolder.PLACEHOLDER_UID;
        }
        return window;
    }
}
