/*
 * Read-only ListIterator that wraps another list iterator and passes each element through its
 * source list's function. Kind 0 takes the function from a MappedList, and any other kind from a
 * MappedSequentialList. Position queries delegate to the backing iterator, while add and set
 * always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends TransformingIterator implements ListIterator {
   public final byte kind;
   public final AbstractList source;

   public MappingListIterator(AbstractList var1, ListIterator var2, byte var3) {
      super(var2, (byte)1);
      this.kind = var3;
      this.source = var1;
   }

   @Override
   public final Object map(Object var1) {
      byte var2 = this.kind;
      AbstractList var3 = this.source;
      switch(var2) {
      case 0:
         // For kind 0 the source must be a MappedList, or this cast throws ClassCastException.
         // Mapping runs on every access, so reading an element twice calls the function twice.
         return ((ByteFunction)((MappedList)var3).function).apply(var1);
      default:
         return ((ByteFunction)((MappedSequentialList)var3).function).apply(var1);
      }
   }

   @Override
   public final void add(Object var1) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasPrevious() {
      return ((ListIterator)this.backingIterator).hasPrevious();
   }

   @Override
   public final int nextIndex() {
      return ((ListIterator)this.backingIterator).nextIndex();
   }

   @Override
   public final Object previous() {
      // Moving backwards applies the same mapping, so previous and next return the same
      // transformed value for a given element.
      return this.map(((ListIterator)this.backingIterator).previous());
   }

   @Override
   public final int previousIndex() {
      return ((ListIterator)this.backingIterator).previousIndex();
   }

   @Override
   public final void set(Object var1) {
      throw new UnsupportedOperationException();
   }
}
