/*
 * Gives a lifecycle owner one shared coroutine scope, created lazily and published through the
 * lifecycle's AtomicReference so concurrent callers end up with the same instance. The other
 * helpers work on a compact chained hash table. A bucket table (byte[], short[] or int[], picked
 * by size) holds 1-based links into an entries array. Each entry packs a hash prefix in the bits
 * above the mask and the next link in the bits under it, with 0 meaning empty or end of chain.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CollectionUtil {
   public static final Marker SENTINEL = new Marker((byte)27);

   /**
    * Returns the stored scope if there is one; otherwise it builds one and tries to install it,
    * looping so a scope installed by another thread is returned instead.
    */
   public static final LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
      // Calling getClass() throws NullPointerException when owner is null, so a null owner fails
      // here.
      owner.getClass();
      Lifecycle lifecycle = owner.getLifecycle();
      lifecycle.getClass();
      AtomicReference scopeRef = lifecycle.a;

      while(true) {
         LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl)scopeRef.get();
         if(scope != null) {
            return scope;
         }

         ParentJob job = JobFactory.create();
         DefaultDispatcher defaultDispatcher = Defaults3.DEFAULT_POLICY;
         // The new scope pairs a fresh parent job with the main immediate dispatcher.
         Operation context = ContextUtil.combine(job, MainDispatchers.MAIN.immediate);
         LifecycleCoroutineScopeImpl newScope = new LifecycleCoroutineScopeImpl(lifecycle, context);

         // Publish the new scope only if no other thread installed one first.
         do {
            // Only the scope that wins compareAndSet gets the launch below; if another thread
            // installed one first, the inner loop exits and the outer loop returns that scope, and
            // this one is dropped without being launched.
            if(scopeRef.compareAndSet(null, newScope)) {
               DefaultDispatcher dispatcher = Defaults3.DEFAULT_POLICY;
               CoroutineLauncher.launch(newScope, MainDispatchers.MAIN.immediate, new BackgroundTask(newScope, null, (byte)10), 2);
               return newScope;
            }
         } while(scopeRef.get() == null);
      }
   }

   /**
    * Unlinks the entry whose key matches, and whose value matches too when values is non-null, and
    * returns its index in entries, or -1 if there is no match. For example, with mask 15 and hash
    * 0x123, the bucket is 3 and the stored prefix is 0x120.
    */
   public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
      int hash = HashUtil.hash(key);
      int tableIndex = hash & mask;
      int next = readEntry(tableIndex, table);
      if(next != 0) {
         int hashPrefixMask = ~mask;
         int hashPrefix = hash & hashPrefixMask;
         int previousIndex = -1;

         while(true) {
            // Links are stored 1-based so that 0 can mark the end, hence the minus one.
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            // The cheap prefix check runs before the equality calls; when values is null, only the
            // key has to match.
            if((entry & hashPrefixMask) == hashPrefix && BindingAdapters.areEqual(key, keys[entryIndex]) && (values == null || BindingAdapters.areEqual(value, values[entryIndex]))) {
               int newNext = entry & mask;
               if(previousIndex == -1) {
                  // The removed entry was the head of the chain, so the bucket now points at its
                  // successor, or 0 if it had none.
                  writeEntry(tableIndex, newNext, table);
                  return entryIndex;
               }

               // The previous entry keeps its own hash prefix and takes over the removed entry's
               // link.
               entries[previousIndex] = newNext & mask | entries[previousIndex] & hashPrefixMask;
               return entryIndex;
            }

            next = entry & mask;
            if(next == 0) {
               return -1;
            }

            previousIndex = entryIndex;
         }
      }

      return -1;
   }

   /**
    * Widens the stored value without sign extension: byte gives 0..255 and short, read as char,
    * gives 0..65535.
    */
   public static int readEntry(int index, Object table) {
      if(table instanceof byte[]) {
         return ((byte[])table)[index] & 255;
      } else if(table instanceof short[]) {
         return (char)((short[])table)[index];
      } else {
         return ((int[])table)[index];
      }
   }

   public static Object newTable(int size) {
      // The size must be a power of two from 2 to 2^30. Up to 256 it uses byte[] and up to 65536
      // it uses short[]; for example, 300 and 1024 both get short[].
      if(size >= 2 && size <= 1073741824 && (Integer.highestOneBit(size) == size)) {
         return size <= 256?new byte[size]:(size <= 65536?new short[size]:new int[size]);
      } else {
         // If Logger2.fail returns, the caller gets null rather than a table.
         Logger2.fail(ExceptionUtil.appendValue(size, "must be power of 2 between 2^1 and 2^30: "));
         return null;
      }
   }

   /**
    * Narrows the value to the table's element type; readEntry undoes this by masking it back to
    * unsigned.
    */
   public static void writeEntry(int index, int value, Object table) {
      if(table instanceof byte[]) {
         ((byte[])table)[index] = (byte)value;
      } else if(table instanceof short[]) {
         ((short[])table)[index] = (short)value;
      } else {
         ((int[])table)[index] = value;
      }
   }
}
