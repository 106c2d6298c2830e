/*
 * Value pair of two seek points, compared and hashed by both points in order.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;

public final class Pair2 {
   public final SeekPoint first;
   public final SeekPoint second;

   /**
    * Both points must be non-null, because equals, hashCode and toString call methods on them
    * directly.
    */
   public Pair2(SeekPoint first, SeekPoint second) {
      super();
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && Pair2.class == obj.getClass()) {
         Pair2 pair = (Pair2)obj;
         return this.first.equals(pair.first) && this.second.equals(pair.second);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int firstHash = this.first.hashCode();
      // Combines the hashes as 31 * first + second, so a swapped pair usually hashes differently.
      return this.second.hashCode() + firstHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("[");
      sb.append(this.first);
      // Equal points print once: a pair of p and p gives [p], otherwise [p, q].
      return sb.append(this.first.equals(this.second) ? "" : ", " + this.second).append("]").toString();
   }
}
