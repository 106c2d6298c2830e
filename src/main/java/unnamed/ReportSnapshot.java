/*
 * Immutable counters for one appId and sessionId pair; the with methods return changed copies
 * instead of mutating. Every instance passes through the full constructor, so each copy is checked
 * again for non-empty ids and for non-negative timestamps, event count and peak. Sum and the
 * nullable fields are not checked.
 */
package unnamed;

public final class ReportSnapshot {
    public final long eventCount;
    public final long lastTimestamp;
    public final long firstTimestamp;
    public final long sum;
    public final long peak;
    public final Long minValue;
    public final String appId;
    public final String sessionId;
    public final Long extraValue;
    public final Long extraCount;
    public final Boolean complete;

    public ReportSnapshot(String appId, String sessionId, long initialValue) {
        // initialValue becomes sum; timestamps, event count and peak start at 0, and the four
        // nullable fields start at null.
        this(appId, sessionId, 0L, 0L, 0L, initialValue, 0L, null, null, null, null);
    }

    public ReportSnapshot(
            String appId,
            String sessionId,
            long firstTimestamp,
            long lastTimestamp,
            long eventCount,
            long sum,
            long peak,
            Long minValue,
            Long extraValue,
            Long extraCount,
            Boolean complete
    ) {
        Preconditions2.checkNotEmpty(appId);
        Preconditions2.checkNotEmpty(sessionId);
        Preconditions2.checkArgument(firstTimestamp >= 0L);
        Preconditions2.checkArgument(lastTimestamp >= 0L);
        Preconditions2.checkArgument(eventCount >= 0L);
        Preconditions2.checkArgument(peak >= 0L);

        this.appId = appId;
        this.sessionId = sessionId;
        this.firstTimestamp = firstTimestamp;
        this.lastTimestamp = lastTimestamp;
        this.eventCount = eventCount;
        this.sum = sum;
        this.peak = peak;
        this.minValue = minValue;
        this.extraValue = extraValue;
        this.extraCount = extraCount;
        this.complete = complete;
    }

    /**
     * Only sum changes; every other field is carried over as it is.
     */
    public final ReportSnapshot withSum(long updatedSum) {
        Long keepExtra = this.extraCount;
        Boolean flag = this.complete;
        return new ReportSnapshot(
                this.appId,
                this.sessionId,
                this.firstTimestamp,
                this.lastTimestamp,
                this.eventCount,
                updatedSum,
                this.peak,
                this.minValue,
                this.extraValue,
                keepExtra,
                flag
        );
    }

    public final ReportSnapshot withOptionalValues(
            Long extraValue,
            Long extraCount,
            Boolean flagCandidate
    ) {
        // FALSE collapses to null, so through this path complete is only ever TRUE or null: TRUE
        // stays TRUE, while FALSE and null both give null.
        Boolean resolvedFlag =
                (flagCandidate != null && !flagCandidate) ? null : flagCandidate;

        // minValue is kept, while extraValue and extraCount are replaced outright, even by null.
        Long keepMin = this.minValue;

        return new ReportSnapshot(
                this.appId,
                this.sessionId,
                this.firstTimestamp,
                this.lastTimestamp,
                this.eventCount,
                this.sum,
                this.peak,
                keepMin,
                extraValue,
                extraCount,
                resolvedFlag
        );
    }
}
