/*
 * A single Comparator whose mode byte, fixed at construction, picks one of many unrelated
 * orderings. compare switches on that byte and casts both arguments to the type the mode expects,
 * so giving a mode the wrong element type fails with a ClassCastException. Modes 10 and 13 build
 * further instances of this class (modes 12 and 13) to pick each list's best element before
 * comparing, so those modes depend on one another. Any mode without its own case falls through to
 * the AppLovin helper.
 */
package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The outside libraries' comparators that were merged into MultiComparator: media3's codec and
 * track selection orders, Crashlytics' session file orders, guava's comparison chain users and
 * other library internals (priority, score, rank, weight and time orders, AppLovin's). They read
 * internals that no served artifact holds under these names. Nothing in the app makes one.
 */
public final class MultiComparatorLibraryRoles implements Comparator {
   /**
    * Selects the ordering; modes 3, 6, 7, 14 and 15, and any value above 22, reach the default
    * branch.
    */
   public final byte mode;

   public MultiComparatorLibraryRoles(byte mode) {
      this.mode = mode;
   }

   @Override
   public final int compare(Object object, Object object1) {
      byte mode = this.mode;
      switch (mode) {
         case 0:
            // Descending by i: the second argument's value minus the first's, so an item with i 5
            // sorts before one with i 2 (2 - 5 = -3).
            return ((androidx.media3.common.b)object1).i - ((androidx.media3.common.b)object).i;
         case 1: {
            PriorityEntry first = (PriorityEntry)object;
            PriorityEntry second = (PriorityEntry)object1;
            int result = Integer.compare(first.priority, second.priority);
            // Ascending priority, with the key's natural order breaking ties, so equal priorities
            // still get a total order.
            return result == 0 ? first.key.compareTo(second.key) : result;
         }
         case 2:
            // Arguments are swapped, so higher scores come first.
            return Integer.compare(((ScoredItem)object1).score, ((ScoredItem)object).score);
         case 4:
            // Arguments are swapped, giving file names in reverse lexical order, for example "b"
            // before "a".
            return ((File)object1).getName().compareTo(((File)object).getName());
         case 5: {
            String name = ((File)object).getName();
            byte prefixLength = FileNameConfig.prefixLength;
            // Only the first prefixLength characters of each name are compared; if prefixLength
            // were 4, "abcdX" and "abcdY" would compare equal. A name shorter than the prefix
            // makes substring throw StringIndexOutOfBoundsException.
            return name.substring(0, prefixLength).compareTo(((File)object1).getName().substring(0, prefixLength));
         }
         case 8: {
            // Each argument is a list ranked by its first element alone; an empty list throws
            // IndexOutOfBoundsException.
            RankedTrack first = (RankedTrack)((List)object).get(0);
            RankedTrack second = (RankedTrack)((List)object1).get(0);
            return Integer.compare(first.rank, second.rank);
         }
         case 9: {
            List list = (List)object;
            // Takes each list's maximum by the elements' natural order and lets the first maximum
            // compare its quality against the second's; an empty list makes Collections.max throw
            // NoSuchElementException.
            return ((TrackCell)Collections.max(list)).compareQuality((TrackCell)Collections.max((List)object1));
         }
         case 10: {
            List list = (List)object;
            List list1 = (List)object1;
            // Three steps, each consulted only when the previous one ties: the best candidate of
            // each list under mode 12, then the two list sizes, then the best candidate of each
            // list under mode 13, compared again with mode 13.
            return CompareChain.startWith(
                  VideoCandidate.compareCandidates((VideoCandidate)Collections.max(list, new MultiComparatorLibraryRoles((byte)12)), (VideoCandidate)Collections.max(list1, new MultiComparatorLibraryRoles((byte)12)))
               )
               .compareInts(list.size(), list1.size())
               .compareWith((VideoCandidate)Collections.max(list, new MultiComparatorLibraryRoles((byte)13)), (VideoCandidate)Collections.max(list1, new MultiComparatorLibraryRoles((byte)13)), new MultiComparatorLibraryRoles((byte)13))
               .result();
         }
         case 11:
            return ((SecondaryTrackCell)((List)object).get(0)).compareQuality((SecondaryTrackCell)((List)object1).get(0));
         case 12:
            return VideoCandidate.compareCandidates((VideoCandidate)object, (VideoCandidate)object1);
         case 13: {
            VideoCandidate candidate = (VideoCandidate)object;
            VideoCandidate other = (VideoCandidate)object1;
            ValueOrdering ordering;
            // Only a candidate that both fits the max limits and is supported uses the format
            // order as it is; any other candidate uses it in reverse direction.
            if (candidate.withinMaxLimits && candidate.isSupported) {
               ordering = TrackSelector.FORMAT_ORDER;
            } else {
               ordering = TrackSelector.FORMAT_ORDER.reverse();
            }

            Integer frameRate = candidate.frameRate;
            Integer otherFrameRate = other.frameRate;
            // getClass() here only forces a NullPointerException when parameters is null.
            candidate.parameters.getClass();
            ValueOrdering neutralOrder = TrackSelector.NO_ORDER;
            // Frame rates are compared first under the neutral order, then pixel count and frame
            // rate under the chosen ordering.
            return ComparisonStart.ACTIVE.compareWith(frameRate, otherFrameRate, neutralOrder)
               .compareWith(candidate.pixelCount, other.pixelCount, ordering)
               .compareWith(candidate.frameRate, other.frameRate, ordering)
               .result();
         }
         case 16:
            return ((SimpleKeyedItem)((KeyedItem)object)).key.compareTo(((SimpleKeyedItem)((KeyedItem)object1)).key);
         case 17:
            // Ascending index, computed by subtraction.
            return ((WeightedValue)object).index - ((WeightedValue)object1).index;
         case 18:
            // Float.compare, so NaN weights sort after every other value and -0.0 before 0.0.
            return Float.compare(((WeightedValue)object).weight, ((WeightedValue)object1).weight);
         case 19: {
            RankedRecord record = (RankedRecord)object;
            RankedRecord other = (RankedRecord)object1;
            // Higher secondaryRank first (arguments swapped), then firstKey and secondKey
            // ascending.
            int result = Integer.compare(other.secondaryRank, record.secondaryRank);
            if (result == 0) {
               result = record.firstKey.compareTo(other.firstKey);
               if (result == 0) {
                  result = record.secondKey.compareTo(other.secondKey);
               }
            }

            return result;
         }
         case 20: {
            RankedRecord record = (RankedRecord)object;
            RankedRecord other = (RankedRecord)object1;
            // Higher primaryRank first; unlike mode 19 the tie-breaks are swapped too, so firstKey
            // and secondKey run descending.
            int result = Integer.compare(other.primaryRank, record.primaryRank);
            if (result == 0) {
               result = other.firstKey.compareTo(record.firstKey);
               if (result == 0) {
                  result = other.secondKey.compareTo(record.secondKey);
               }
            }

            return result;
         }
         case 21:
            // Ascending by the wrapped item's position.
            return Integer.compare(((WrappedItem)object).item.position, ((WrappedItem)object1).item.position);
         case 22:
            // Oldest timestamp first.
            return Long.compare(((TimedItem)object).timestamp, ((TimedItem)object1).timestamp);
         default:
            // Every remaining mode is delegated, and both arguments must then be i8 instances.
            return com.applovin.impl.h8.b((com.applovin.impl.i8)object, (com.applovin.impl.i8)object1);
      }
   }
}
