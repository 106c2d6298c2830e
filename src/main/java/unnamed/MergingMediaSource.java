/*
 * Media source that plays several child sources side by side as one. Each child is prepared under
 * its index, and its timeline is collected until every child has reported one; then the first
 * child's timeline is published. Each merged period wraps one period per child, started at the
 * requested position minus that child's offset. Children that disagree on period count set
 * pendingError, which maybeThrowError rethrows.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class MergingMediaSource extends CompositeSource {
    public static final MediaEntry MEDIA_ITEM;
    /**
     * Index i here matches index i in timelines, periodMappings and the second dimension of
     * timeOffsets.
     */
    public final MediaSourceNode[] mediaSources;
    public final ArrayList pendingChildSources;
    public SerializationException pendingError;
    /**
     * -1 until the first child timeline arrives; every later child must report the same count.
     */
    public int periodCount;
    public final ArrayList periodMappings;
    /**
     * Indexed [period][child]; empty until the first timeline fixes its size.
     */
    public long[][] timeOffsets;
    public final SourceTimeline[] timelines;

    static {
        ReadOnlySequence emptySequence = ReadOnlySequences.EMPTY;
        ReadOnlyTable emptyTable = ReadOnlyTable.EMPTY;
        List emptyList = Collections.EMPTY_LIST;
        RequestDetails emptyRequest = RequestDetails.EMPTY;
        MEDIA_ITEM = new MediaEntry("MergingMediaSource", new ClipConfig(), null, new LiveConfig(), MediaInfo.EMPTY);
    }

    public MergingMediaSource(LoaderFactory loaderFactory, MediaSourceNode... mediaSources) {
        this.mediaSources = mediaSources;
        // Children that have not reported a timeline yet; onChildTimelineChanged removes each one
        // as it reports.
        this.pendingChildSources = new ArrayList(Arrays.asList(mediaSources));
        this.periodCount = -1;
        this.periodMappings = new ArrayList(mediaSources.length);
        for (int i = 0; i < mediaSources.length; i++) {
            this.periodMappings.add(new ArrayList());
        }
        this.timelines = new SourceTimeline[mediaSources.length];
        this.timeOffsets = new long[0][];
        new HashMap();
        Assertions.checkArgument(new SizedCollection(0).isEmpty());
    }

    @Override
    public final void updateMediaItem(MediaEntry mediaEntry) {
        this.mediaSources[0].updateMediaItem(mediaEntry);
    }

    @Override
    public final void releasePeriod(SourcePeriod period) {
        MergedPeriod mergedPeriod = (MergedPeriod) period;
        int i = 0;
        while (true) {
            MediaSourceNode[] sources = this.mediaSources;
            if (i >= sources.length) {
                return;
            }
            List list = (List) this.periodMappings.get(i);
            SourcePeriod[] childPeriods = mergedPeriod.periods;
            // For a wrapped period, the inner source period is the one found in periodMappings and
            // released to the child.
            SourcePeriod childPeriod = mergedPeriod.wrapped[i] ? ((OffsetMediaPeriod2) childPeriods[i]).source : childPeriods[i];
            int j = 0;
            while (true) {
                if (j >= list.size()) {
                    break;
                }
                if (((PeriodMapping) list.get(j)).period.equals(childPeriod)) {
                    list.remove(j);
                    break;
                }
                j++;
            }
            sources[i].releasePeriod(mergedPeriod.wrapped[i] ? ((OffsetMediaPeriod2) childPeriods[i]).source : childPeriods[i]);
            i++;
        }
    }

    @Override
    public final SourcePeriod createPeriod(PeriodId periodId, Allocator allocator, long startPosition) {
        MediaSourceNode[] sources = this.mediaSources;
        int length = sources.length;
        SourcePeriod[] periods = new SourcePeriod[length];
        SourceTimeline[] timelines = this.timelines;
        // The period index comes from the first child's timeline and selects the same-index period
        // uid in each child. Example: with periodIndex 1 and offsets {0, 2000}, a start of 5000
        // asks child 0 for 5000 and child 1 for 3000.
        int periodIndex = timelines[0].getIndexOfPeriod(periodId.uid);
        for (int i = 0; i < length; i++) {
            PeriodId childId = periodId.withUid(timelines[i].getUidOfPeriod(periodIndex));
            SourcePeriod childPeriod = sources[i].createPeriod(childId, allocator, startPosition - this.timeOffsets[periodIndex][i]);
            periods[i] = childPeriod;
            ((List) this.periodMappings.get(i)).add(new PeriodMapping(childId, childPeriod));
        }
        return new MergedPeriod(this.timeOffsets[periodIndex], periods);
    }

    @Override
    public final MediaEntry getMediaItem() {
        MediaSourceNode[] sources = this.mediaSources;
        // With no children, a fixed placeholder item is returned.
        return sources.length > 0 ? sources[0].getMediaItem() : MEDIA_ITEM;
    }

    @Override
    public final void prepareSource(TransferObserver transferObserver) {
        this.handler = AudioFormats.createHandler();
        int i = 0;
        while (true) {
            MediaSourceNode[] sources = this.mediaSources;
            if (i >= sources.length) {
                return;
            }
            // The Integer index is the id that onChildTimelineChanged and mapChildPeriodId later
            // cast back.
            prepareChild(Integer.valueOf(i), sources[i]);
            i++;
        }
    }

    @Override
    public final void releaseSource() {
        super.releaseSource();
        // Returns to the unprepared state with every child pending again, so the source can be
        // prepared anew.
        Arrays.fill(this.timelines, (Object) null);
        this.periodCount = -1;
        this.pendingError = null;
        this.pendingChildSources.clear();
        Collections.addAll(this.pendingChildSources, this.mediaSources);
    }

    @Override
    public final void maybeThrowError() {
        try {
            SerializationException serializationException = this.pendingError;
            if (serializationException != null) {
                throw serializationException;
            }
            super.maybeThrowError();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onChildTimelineChanged(Object id, MediaSourceNode source, SourceTimeline timeline) {
        Integer num = (Integer) id;
        if (this.pendingError != null) {
            return;
        }
        if (this.periodCount == -1) {
            this.periodCount = timeline.getPeriodCount();
        } else if (timeline.getPeriodCount() != this.periodCount) {
            this.pendingError = new SerializationException();
            return;
        }
        if (this.timeOffsets.length == 0) {
            this.timeOffsets = (long[][]) Array.newInstance(long.class, this.periodCount, this.timelines.length);
        }
        ArrayList arrayList = this.pendingChildSources;
        arrayList.remove(source);
        this.timelines[num.intValue()] = timeline;
        // The first publish happens when the last pending child reports. After that the list stays
        // empty, so an update from any child republishes child 0's timeline.
        if (arrayList.isEmpty()) {
            publishTimeline(this.timelines[0]);
        }
    }

    @Override
    public final PeriodId mapChildPeriodId(Object id, PeriodId periodId) {
        int intValue = ((Integer) id).intValue();
        // Finds the id's position in this child's list and returns the id at the same position in
        // child 0's list, or null if it is absent. This relies on createPeriod adding one entry to
        // every child list per call.
        List list = (List) this.periodMappings.get(intValue);
        for (int i = 0; i < list.size(); i++) {
            if (((PeriodMapping) list.get(i)).periodId.equals(periodId)) {
                return ((PeriodMapping) ((List) this.periodMappings.get(0)).get(i)).periodId;
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
