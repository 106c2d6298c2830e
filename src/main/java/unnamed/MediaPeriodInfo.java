/*
 * Tracks one playback session by window index and, for ads, by its ad period.
 * shouldKeepAfterUpdate tells whether an event position lies past the session, and
 * updateAfterTimelineChange remaps the window index after a timeline change and reports whether
 * the session survives. Positions are resolved through EngineState, and the remap fills the
 * manager's shared window and period objects.
 */
package unnamed;

public final class MediaPeriodInfo {

    public final PlaybackSessionManager manager;
    public final String sessionId;
    public PeriodId mediaPeriodId;
    public int windowIndex;

    public long windowSequenceNumber;
    public boolean isCreated;
    public boolean isActive;

    public MediaPeriodInfo(PlaybackSessionManager manager, String sessionId, int windowIndex, PeriodId mediaPeriodId) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.windowIndex = windowIndex;
        // A session made without a period id has sequence -1; mediaPeriodId is kept only for ad
        // periods, so non-null means an ad session.
        this.windowSequenceNumber = mediaPeriodId == null ? -1L : mediaPeriodId.windowSequenceNumber;
        if (mediaPeriodId != null && mediaPeriodId.isAd()) {
            this.mediaPeriodId = mediaPeriodId;
        }
    }

    /**
     * Returns true when the event is past this session. Without an event period only a different
     * window counts; with one, a later window sequence counts, and for an equal or earlier
     * sequence only an ad session can be passed, by a later period or a later ad position.
     */
    public final boolean shouldKeepAfterUpdate(PlaybackEventTime listenerEventTime) {
        PeriodId eventPeriodId = listenerEventTime.mediaPeriodId;
        EngineState engineState = listenerEventTime.timeline;
        if (eventPeriodId == null) {
            if (this.windowIndex == listenerEventTime.windowIndex) {
                return false;
            }
        } else {
            long sequenceNumber = this.windowSequenceNumber;
            if (sequenceNumber == -1L) {
                return false;
            }
            if (eventPeriodId.windowSequenceNumber <= sequenceNumber) {
                PeriodId adPeriodId = this.mediaPeriodId;
                if (adPeriodId == null) {
                    return false;
                }
                int adGroupIndex = adPeriodId.adGroupIndex;
                int eventPeriodIndex = engineState.getIndexOfPeriod(eventPeriodId.periodUid);
                int adPeriodIndex = engineState.getIndexOfPeriod(adPeriodId.periodUid);
                if (eventPeriodId.windowSequenceNumber < adPeriodId.windowSequenceNumber || eventPeriodIndex < adPeriodIndex) {
                    return false;
                }
                if (eventPeriodIndex <= adPeriodIndex) {
                    if (eventPeriodId.isAd()) {
                        int eventAdGroupIndex = eventPeriodId.adGroupIndex;
                        int eventAdIndex = eventPeriodId.adIndexInAdGroup;
                        // Compares (group, index) in order: session ad 1/0 against event ad 1/1
                        // fails this test and yields true, while event ad 0/3 returns false.
                        if (eventAdGroupIndex <= adGroupIndex
                                && (eventAdGroupIndex != adGroupIndex || eventAdIndex <= adPeriodId.adIndexInAdGroup)) {
                            return false;
                        }
                    } else {
                        int nextAdGroupIndex = eventPeriodId.nextAdGroupIndex;
                        // A content event whose next ad group is at or before this session's group
                        // still comes before the ad; -1 skips this test.
                        if (nextAdGroupIndex != -1 && nextAdGroupIndex <= adGroupIndex) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public final boolean updateAfterTimelineChange(EngineState oldTimeline, EngineState newTimeline) {
        int index = this.windowIndex;
        resolve: {
            // Remap by uid: the first period of the old window found in the new timeline gives the
            // new window, e.g. old periods 4 and 5 where only 5 survives, in new window 1, give 1.
            if (index < oldTimeline.getWindowCount()) {
                TimelineWindow window = this.manager.window;
                oldTimeline.getWindow(index, window);
                for (int periodIndex = window.firstPeriodIndex; periodIndex <= window.lastPeriodIndex; periodIndex++) {
                    int newPeriodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(periodIndex));
                    if (newPeriodIndex != -1) {
                        index = newTimeline.getPeriod(newPeriodIndex, this.manager.period, false).windowIndex;
                        break resolve;
                    }
                }
                index = -1;
            } else if (index >= newTimeline.getWindowCount()) {
                index = -1;
            }
        }
        this.windowIndex = index;
        if (index != -1) {
            PeriodId adPeriodId = this.mediaPeriodId;
            if (adPeriodId == null || newTimeline.getIndexOfPeriod(adPeriodId.periodUid) != -1) {
                return true;
            }
        }
        return false;
    }
}
