/*
 * Maps between segment numbers and media times for a sequence of segments, either listed in an
 * explicit timeline or all of one fixed duration. Tick values are converted to microseconds
 * through the timescale, and numbering starts at firstSegmentNumber. When getSegmentCount returns
 * -1, the available window is worked out from the current time. The live edge minus the time-shift
 * buffer gives the first available segment, and getSegmentNum counts from there to the live edge.
 * Subclasses supply the count and each segment's URL.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.List;

public abstract class SegmentSequenceInfo extends SegmentInfo {
   public final long liveEdgeOffset;
   public final long offset;
   public final List segmentTimeline;
   public final long timeShiftBufferDepth;
   public final long firstSegmentNumber;
   public final long segmentDuration;

   public final long getFirstAvailableSegmentNum(long subDurationUs, long nowUnixTimeUs) {
      long segmentCount = this.getSegmentCount(subDurationUs);
      long firstAvailableSeg = this.firstSegmentNumber;
      // Applies only when the count is -1 and the buffer depth is not -9223372036854775807. For
      // example, now at 100 s with a live edge offset of 0 and a 30 s buffer looks up the segment
      // at 70 s, never below firstSegmentNumber.
      return segmentCount == -1L && this.timeShiftBufferDepth != -9223372036854775807L ? Math.max(firstAvailableSeg, this.getSegmentNumByTime(nowUnixTimeUs - this.liveEdgeOffset - this.timeShiftBufferDepth, subDurationUs)) : firstAvailableSeg;
   }

   public final long getSegmentNum(long subDurationUs, long nowUnixTimeUs) {
      long segmentCount = this.getSegmentCount(subDurationUs);
      if (segmentCount != -1L) {
         return segmentCount;
      } else {
         long liveEdgeSegmentNum = this.getSegmentNumByTime(nowUnixTimeUs - this.liveEdgeOffset + this.offset, subDurationUs);
         long firstAvailableSegmentNum = this.getFirstAvailableSegmentNum(subDurationUs, nowUnixTimeUs);
         // For example, a live edge segment of 50 and a first available segment of 35 give 15.
         return (int)(liveEdgeSegmentNum - firstAvailableSegmentNum);
      }
   }

   public boolean isExplicit() {
      return this.segmentTimeline != null;
   }

   public SegmentSequenceInfo(SegmentRange initialization, long presentationTimeOffset, long timescale, long firstSegmentNum, long segmentDurationTicks, List segmentTimeline, long availabilityTimeOffsetUs, long timeShiftBufferDepthUs, long liveEdgeOffsetUs) {
      super(initialization, presentationTimeOffset, timescale);
      firstSegmentNumber = firstSegmentNum;
      segmentDuration = segmentDurationTicks;
      this.segmentTimeline = segmentTimeline;
      offset = availabilityTimeOffsetUs;
      timeShiftBufferDepth = timeShiftBufferDepthUs;
      liveEdgeOffset = liveEdgeOffsetUs;
   }

   // -1 when the count is not known
   public abstract long getSegmentCount(long subDurationUs);

   public final long getSegmentTimeUs(long segmentNum) {
      // Timeline starts are looked up by segmentNum minus firstSegmentNumber and shifted by
      // presentationTimeOffset. Fixed segments start at (n - first) * duration. Ticks are scaled
      // to microseconds rounding down, so 90000 ticks at timescale 90000 give 1000000.
      long startTime = this.segmentTimeline != null ? ((TimelineEntry)this.segmentTimeline.get((int)(segmentNum - this.firstSegmentNumber))).startTime - this.presentationTimeOffset : (segmentNum - this.firstSegmentNumber) * this.segmentDuration;
      return ObjectsUtil.scaleLargeValue(startTime, 1000000L, this.timescale, RoundingMode.FLOOR);
   }

   public final long getSegmentDurationUs(long segmentNum, long subDurationUs) {
      long duration;
      long firstAvailableSeg = this.firstSegmentNumber;
      if (this.segmentTimeline != null) {
         duration = ((TimelineEntry)this.segmentTimeline.get((int)(segmentNum - firstAvailableSeg))).duration;
         return duration * 1000000L / this.timescale;
      } else {
         long segmentCount = this.getSegmentCount(subDurationUs);
         // The last segment of a known count takes what remains of subDurationUs after its start.
         // A 10 s span with 4 s segments ends with a 2 s segment.
         if (segmentCount != -1L && segmentNum == firstAvailableSeg + segmentCount - 1L) {
            duration = subDurationUs - this.getSegmentTimeUs(segmentNum);
            return duration;
         } else {
            duration = this.segmentDuration;
            return duration * 1000000L / this.timescale;
         }
      }
   }

   public abstract SegmentRange getSegmentUrl(MediaRepresentation representation, long segmentNum);

   public final long getSegmentNumByTime(long durationUs, long subDurationUs) {
      long segmentCount = this.getSegmentCount(subDurationUs);
      long firstAvailableSeg = this.firstSegmentNumber;
      // With no segments, the first number is returned without a search.
      if (segmentCount == 0L) {
         return firstAvailableSeg;
      } else {
         long segmentNum;
         if (this.segmentTimeline != null) {
            long accumulator = firstAvailableSeg;
            long durationUptoSegment = segmentCount + firstAvailableSeg - 1L;

            // binary search over the segment start times
            while (accumulator <= durationUptoSegment) {
               segmentNum = accumulator + (durationUptoSegment - accumulator) / 2L;
               long startTimeUs = this.getSegmentTimeUs(segmentNum);
               if (startTimeUs < durationUs) {
                  accumulator = segmentNum + 1L;
               } else if (startTimeUs <= durationUs) {
                  return segmentNum;
               } else {
                  durationUptoSegment = segmentNum - 1L;
               }
            }

            // Without an exact match, this returns the last segment that starts before durationUs.
            // If durationUs falls before every start, it returns the first segment.
            return accumulator == firstAvailableSeg ? accumulator : durationUptoSegment;
         } else {
            // For example, 4 s segments (360000 ticks at timescale 90000) and a first number of 0
            // put durationUs 9000000 at 9000000 / 4000000 = 2. A known count caps the result at
            // the last segment, and a result below the first number is raised to it.
            segmentNum = durationUs / (this.segmentDuration * 1000000L / this.timescale) + firstAvailableSeg;
            if (segmentNum >= firstAvailableSeg) {
               return segmentCount == -1L ? segmentNum : Math.min(segmentNum, firstAvailableSeg + segmentCount - 1L);
            } else {
               return firstAvailableSeg;
            }
         }
      }
   }
}
