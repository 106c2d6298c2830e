/*
 * Segment template whose segments are listed explicitly. The count is the list size whatever the
 * period duration, and each segment's URL is read from the list.
 */
package unnamed;

import java.util.List;

public final class ListSegmentTemplate extends SegmentBase {
   public final List segments;

   public ListSegmentTemplate(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, List timeline, long availabilityTimeOffset, List segments, long timeShiftBufferDepth, long periodStartTime) {
      super(initialization, timescale, presentationTimeOffset, startNumber, endNumber, timeline, availabilityTimeOffset, timeShiftBufferDepth, periodStartTime);
      this.segments = segments;
   }

   @Override
   public final long getSegmentCount(long periodDuration) {
      return (long)this.segments.size();
   }

   @Override
   public final RangedUri getSegmentUrl(Representation representation, long segmentNumber) {
      // Segment numbers are offset by firstSegmentNumber; for example, with a first number of 5,
      // segment 7 reads list index 2.
      return (RangedUri)this.segments.get((int)(segmentNumber - this.firstSegmentNumber));
   }

   @Override
   public final boolean isExplicit() {
      return true;
   }
}
