/*
 * Value type pairing an Image with its modification time. Equality and hashing cover both fields,
 * so two items match only when the images are equal and the timestamps are identical.
 */
package unnamed;

import com.jalnorex.slideshow.data.model.Image;

public final class LibraryMediaItem {
   public final Image image;
   public final long dateModified;

   @Override
   public boolean equals(Object var1) {
      boolean var2;
      if (this != var1) {
         if (var1 instanceof LibraryMediaItem) {
            LibraryMediaItem var4 = (LibraryMediaItem)var1;
            // image must be non-null, since both equals and hashCode call methods on it.
            if (this.image.equals(var4.image) && this.dateModified == var4.dateModified) {
               var2 = true;
               return var2;
            }
         }

         var2 = false;
      } else {
         var2 = true;
      }

      return var2;
   }

   @Override
   public int hashCode() {
      int var1 = this.image.hashCode();
      int var2 = Long.hashCode(this.dateModified);
      // Uses the same two fields equals compares. For example, an image hash of 2 and a time hash
      // of 5 give 2*31 + 5 = 67.
      return var1 * 31 + var2;
   }

   @Override
   public String toString() {
      return "LibraryMediaItem(image=" + this.image + ", dateModified=" + this.dateModified + ")";
   }

   public LibraryMediaItem(Image var1, long var2) {
      this.image = var1;
      this.dateModified = var2;
   }
}
