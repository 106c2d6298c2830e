/*
 * Iterates by position over one of four indexed sources, chosen by which constructor runs. Each
 * constructor records a kind code, the source and the source's size at that moment. hasNext
 * compares the index with that stored size, and next casts the source back by kind and reads the
 * element at the index. The size is captured once, so later growth or shrinkage of the source does
 * not change the bound.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
   /**
    * 0 means IntArrayHolder, 1 ListSource, 2 ByteString and 3 ElementSource; next uses it to
    * choose the cast and accessor.
    */
   public final byte kind;
   public final Object source;
   public int index;
   public final int size;

   public IndexedIterator(ListSource source) {
      super();
      this.kind = 1;
      this.source = source;
      this.index = 0;
      this.size = source.size();
   }

   public IndexedIterator(ElementSource source) {
      super();
      this.kind = 3;
      this.source = source;
      this.index = 0;
      this.size = source.size();
   }

   public IndexedIterator(ByteString source) {
      super();
      this.kind = 2;
      this.source = source;
      this.index = 0;
      this.size = source.size();
   }

   public IndexedIterator(IntArrayHolder source) {
      super();
      this.kind = 0;
      this.source = source;
      this.index = 0;
      this.size = source.size();
   }

   @Override
   public final boolean hasNext() {
      // All four kinds use the same bound check, so the answer depends only on index and size.
      switch(this.kind) {
         case 0:
            return this.index < this.size;
         case 1:
            return this.index < this.size;
         case 2:
            return this.index < this.size;
         default:
            return this.index < this.size;
      }
   }

   @Override
   public final Object next() {
      byte kind = this.kind;
      Object value = null;
      Object source = this.source;
      int size = this.size;
      int current;
      // In each branch the index moves forward before the element at the old position is read.
      // Past the end, the call goes to DispatchHelper.throwNoSuchElement and the index is left as
      // it was. For example, with size 2 the third call finds current == 2 and takes that branch.
      switch(kind) {
         case 0:
            current = this.index;
            if (current < size) {
               IntArrayHolder holder = (IntArrayHolder)source;
               this.index = current + 1;
               value = holder.values[current];
            } else {
               DispatchHelper.throwNoSuchElement();
            }

            return value;
         case 1:
            current = this.index;
            if (current < size) {
               ListSource list = (ListSource)source;
               this.index = current + 1;
               value = list.get(current);
            } else {
               DispatchHelper.throwNoSuchElement();
            }

            return value;
         case 2:
            current = this.index;
            if (current < size) {
               ByteString bytes = (ByteString)source;
               this.index = current + 1;
               value = bytes.byteAt(current);
            } else {
               DispatchHelper.throwNoSuchElement();
            }

            return value;
         default:
            current = this.index;
            if (current < size) {
               ElementSource elements = (ElementSource)source;
               this.index = current + 1;
               value = elements.get(current);
            } else {
               DispatchHelper.throwNoSuchElement();
            }

            return value;
      }
   }

   @Override
   public final void remove() {
      byte kind = this.kind;
      // Every kind rejects removal with UnsupportedOperationException.
      switch(kind) {
         case 0:
            throw new UnsupportedOperationException();
         case 1:
            throw new UnsupportedOperationException();
         case 2:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }
}
