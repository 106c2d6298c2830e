/*
 * A comparator whose ordering is chosen by the mode given at construction; each mode casts to its
 * own element type, so mixing types throws ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class MultiComparator implements Comparator {
   public final byte mode;

   public MultiComparator(byte mode) {
      this.mode = mode;
   }

   @Override
   public final int compare(Object object, Object object1) {
      byte mode = this.mode;
      switch (mode) {
         // The arguments are swapped, so files sort newest first by lastModified.
         case 3:
            return Long.compare(((File)object1).lastModified(), ((File)object).lastModified());
         case 6: {
            // -1 sorts before every other value
            Integer first = (Integer)object;
            Integer second = (Integer)object1;
            int result;
            if (first == -1) {
               if (second == -1) {
                  return 0;
               }

               result = -1;
            } else if (second == -1) {
               result = 1;
            } else {
               // Other values compare in ascending order, so 5, -1, 2 sorts as -1, 2, 5.
               result = first - second;
            }

            return result;
         }
         case 7: {
            Integer first = (Integer)object;
            Integer second = (Integer)object1;
            // Every pair compares equal, so a stable sort keeps the input order.
            return 0;
         }
         case 14: {
            byte[] first = (byte[])object;
            byte[] second = (byte[])object1;
            // Shorter arrays come first; arrays of equal length compare byte by byte as signed
            // values, so {1, 2} against {1, 5} gives -3 and {0} against {-1} gives 1.
            if (first.length == second.length) {
               int index = 0;
               int result;

               while (true) {
                  if (index >= first.length) {
                     result = 0;
                     break;
                  }

                  byte left = first[index];
                  byte right = second[index];
                  if (left != right) {
                     result = left - right;
                     break;
                  }

                  index++;
               }

               return result;
            }

            return first.length - second.length;
         }
         case 15:
         default: {
            UrlSpanEntry entry = (UrlSpanEntry)object;
            UrlSpanEntry other = (UrlSpanEntry)object1;
            int start = entry.start;
            int otherStart = other.start;
            // Spans order by start, ascending; for equal starts the larger end comes first, so (2,
            // 9) precedes (2, 5) and an enclosing span comes before the spans it contains.
            if (start < otherStart) {
               return -1;
            } else if (start > otherStart) {
               return 1;
            }

            return Integer.compare(other.end, entry.end);
         }
      }
   }
}
