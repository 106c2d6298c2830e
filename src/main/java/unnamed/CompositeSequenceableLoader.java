/*
 * Presents several sequenceable loaders, each paired with its set of track types, as one loader.
 * Position queries take the minimum over the children that report one, isLoading is true if any
 * child loads, and reevaluateBuffer goes to every entry. continueLoading keeps advancing the
 * children furthest behind until a round makes no progress. The buffered position also remembers
 * the last minimum over children with track type 1, 2 or 4, and falls back to it when only other
 * children still report.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CompositeSequenceableLoader implements SequenceableLoader {
    public final ChannelMaskList loaders;
    /**
     * Long.MIN_VALUE + 1 marks that nothing has been recorded yet. It is overwritten each time a
     * minimum over type 1, 2 or 4 loaders is found.
     */
    public long lastBufferedPositionUs = -9223372036854775807L;

    public CompositeSequenceableLoader(List list, List list2) {
        // Unused read of ChannelMasks' shared iterator before the list is built.
        EmptyListIterator emptyIterator = ChannelMasks.EMPTY_ITERATOR;
        CollectionChecks.checkNonNegative(4, "initialCapacity");
        Object[] elements = new Object[4];
        // The two lists are read by index as parallel lists, so their sizes must match or the
        // argument check fails before any entry is built.
        Checks.checkArgument(list.size() == list2.size());
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            LoaderWithTrackTypes entry = new LoaderWithTrackTypes((SequenceableLoader) list.get(i), (List) list2.get(i));
            int length = elements.length;
            // The array is copied only when the capacity asked for count + 1 exceeds its length;
            // starting from 4 slots, the fifth entry is the first that can force a copy.
            int capacity = ArrayGrowth.expandedCapacity(length, count + 1);
            if (capacity > length) {
                elements = Arrays.copyOf(elements, capacity);
            }
            elements[count] = entry;
            count++;
        }
        // Only the first count slots are filled, which is why count is passed along with the
        // array.
        this.loaders = ChannelMasks.fromArray(count, elements);
    }

    @Override
    public final long getBufferedPositionUs() {
        ChannelMaskList channelMaskList;
        long minMediaPosition = Long.MAX_VALUE;
        long minAnyPosition = Long.MAX_VALUE;
        int i = 0;
        while (true) {
            channelMaskList = this.loaders;
            if (i >= channelMaskList.count) {
                break;
            }
            LoaderWithTrackTypes entry = (LoaderWithTrackTypes) channelMaskList.get(i);
            long bufferedPosition = entry.loader.getBufferedPositionUs();
            ChannelMasks trackTypes = entry.trackTypes;
            // A child reporting Long.MIN_VALUE is left out of both minimums. Only children tagged
            // with track type 1, 2 or 4 feed the first one.
            if ((trackTypes.contains(1) || trackTypes.contains(2) || trackTypes.contains(4)) && bufferedPosition != Long.MIN_VALUE) {
                minMediaPosition = Math.min(minMediaPosition, bufferedPosition);
            }
            if (bufferedPosition != Long.MIN_VALUE) {
                minAnyPosition = Math.min(minAnyPosition, bufferedPosition);
            }
            i++;
        }
        // Example: a type-1 child at 5000 and a type-3 child at 3000 give 5000, which is
        // remembered. If the type-1 child later reports Long.MIN_VALUE, the result stays 5000
        // rather than 3000. With nothing remembered it would be 3000, and with no reports at all
        // it is Long.MIN_VALUE.
        if (minMediaPosition != Long.MAX_VALUE) {
            this.lastBufferedPositionUs = minMediaPosition;
            return minMediaPosition;
        } else if (minAnyPosition == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        } else {
            long last = this.lastBufferedPositionUs;
            return last != -9223372036854775807L ? last : minAnyPosition;
        }
    }

    @Override
    public final long getNextLoadPositionUs() {
        int i = 0;
        long minPosition = Long.MAX_VALUE;
        while (true) {
            ChannelMaskList channelMaskList = this.loaders;
            if (i >= channelMaskList.count) {
                // When no child reports a position, the result is Long.MIN_VALUE, the same marker
                // the children use.
                return minPosition == Long.MAX_VALUE ? Long.MIN_VALUE : minPosition;
            }
            long nextLoadPosition = ((LoaderWithTrackTypes) channelMaskList.get(i)).loader.getNextLoadPositionUs();
            if (nextLoadPosition != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, nextLoadPosition);
            }
            i++;
        }
    }

    @Override
    public final boolean isLoading() {
        int i = 0;
        while (true) {
            ChannelMaskList channelMaskList = this.loaders;
            if (i >= channelMaskList.count) {
                return false;
            }
            if (((LoaderWithTrackTypes) channelMaskList.get(i)).loader.isLoading()) {
                return true;
            }
            i++;
        }
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        int i = 0;
        while (true) {
            ChannelMaskList channelMaskList = this.loaders;
            if (i >= channelMaskList.count) {
                return;
            }
            ((LoaderWithTrackTypes) channelMaskList.get(i)).reevaluateBuffer(positionUs);
            i++;
        }
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        boolean madeProgressThisRound;
        boolean madeProgress = false;
        do {
            // The overall minimum is recomputed every round, so a child that loaded in the
            // previous round may no longer be the one picked.
            long nextLoadPositionUs = getNextLoadPositionUs();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress;
            }
            madeProgressThisRound = false;
            for (int i = 0; i < this.loaders.count; i++) {
                long loaderNextLoadPosition = ((LoaderWithTrackTypes) this.loaders.get(i)).loader.getNextLoadPositionUs();
                // A child is behind when its next position is at or before the playback position,
                // and it is loaded even if it is not the minimum. For example, with playback at
                // 10000 and children at 8000 and 9000, the minimum is 8000, and 9000 <= 10000, so
                // both are asked to continue.
                boolean isLoaderBehind = loaderNextLoadPosition != Long.MIN_VALUE && loaderNextLoadPosition <= loadingInfo.playbackPositionUs;
                if (loaderNextLoadPosition == nextLoadPositionUs || isLoaderBehind) {
                    madeProgressThisRound |= ((LoaderWithTrackTypes) this.loaders.get(i)).loader.continueLoading(loadingInfo);
                }
            }
            madeProgress |= madeProgressThisRound;
        } while (madeProgressThisRound);
        return madeProgress;
    }
}
