/*
 * Mutable pair of a count and a Date, with no behaviour of its own.
 */
package unnamed;

import java.util.Date;

public final class DateStamp {
   public int count;
   public Date timestamp;
}
