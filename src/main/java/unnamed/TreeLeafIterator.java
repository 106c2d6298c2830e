/*
 * Yields the leaves of a rope-shaped byte string from left to right. The stack holds rope nodes
 * whose right subtree has not been visited yet. The constructor pushes the root and its whole left
 * spine and keeps the leftmost leaf. Each next returns the held leaf, then pops nodes and descends
 * the left spine of each right subtree until it finds a non-empty leaf. A root that is already a
 * leaf gives a one-leaf iteration with no stack.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class TreeLeafIterator implements Iterator {
   public final ArrayDeque stack;
   public LeafByteString nextLeaf;

   public TreeLeafIterator(BannerSize root) {
      if (root instanceof RopeByteString) {
         RopeByteString rope = (RopeByteString)root;
         this.stack = new ArrayDeque(rope.depth);
         this.stack.push(rope);

         BannerSize child;
         for(child = rope.left; child instanceof RopeByteString; child = ((RopeByteString)child).left) {
            RopeByteString node = (RopeByteString)child;
            this.stack.push(node);
         }

         this.nextLeaf = (LeafByteString)child;
      } else {
         this.stack = null;
         this.nextLeaf = (LeafByteString)root;
      }

   }

   @Override
   public final boolean hasNext() {
      return this.nextLeaf != null;
   }

   @Override
   public final LeafByteString next() {
      LeafByteString result = this.nextLeaf;
      if (result == null) {
         DispatchHelper.throwNoSuchElement();
         return null;
      } else {
         // Finds the next non-empty leaf by walking the right subtrees left-first.
         LeafByteString followingLeaf = null;
         if (this.stack != null) {
            while(!this.stack.isEmpty()) {
               BannerSize child;
               for(child = ((RopeByteString)this.stack.pop()).right; child instanceof RopeByteString; child = ((RopeByteString)child).left) {
                  RopeByteString node = (RopeByteString)child;
                  this.stack.push(node);
               }

               LeafByteString leaf = (LeafByteString)child;
               // Empty leaves after the first are skipped; the leftmost leaf set in the
               // constructor is kept even when empty.
               if (leaf.getLength() != 0) {
                  followingLeaf = leaf;
                  break;
               }
            }
         }

         // followingLeaf stays null once the stack runs out, and hasNext then reports the end.
         this.nextLeaf = followingLeaf;
         return result;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
