/*
 * Copies an iterator's remaining elements into a new list, wraps a list in a transforming view,
 * and replaces a future state's value, listener chain or waiter chain only while that field still
 * holds the expected reference. The three compare-and-set methods lock the same state object, so
 * they exclude each other on it.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Out of the build: guava's internals (Iterators' list copy, Lists.transform, AbstractFuture's
 * synchronized compare-and-set helper) that were merged into PreviewImageUtils; nothing in the app
 * calls them and they name guava privates that no served artifact holds.
 */
public abstract class PreviewImageUtilsLibraryRoles {
    public static ArrayList toList(AbstractIterator iterator) {
        ArrayList arrayList = new ArrayList();
        // Throws NullPointerException on a null iterator before anything is read.
        iterator.getClass();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }

    public static AbstractList transformList(List list, ByteFunction byteFunction) {
        if (list != null) {
            return new TransformedList(list, byteFunction);
        }
        return new SequentialTransformedList(list, byteFunction);
    }

    public boolean compareAndSetValue(FutureState state, Object expected, Object update) {
        synchronized (state) {
            // The check is by reference, not equals: an equal but distinct object leaves the field
            // unchanged and returns false.
            if (state.value != expected) {
                return false;
            }
            state.value = update;
            return true;
        }
    }

    public boolean compareAndSetListeners(FutureState state, ListenerNode expected, ListenerNode update) {
        synchronized (state) {
            if (state.listeners != expected) {
                return false;
            }
            state.listeners = update;
            return true;
        }
    }

    public boolean compareAndSetWaiters(FutureState state, WaiterNode expected, WaiterNode update) {
        synchronized (state) {
            if (state.waiters != expected) {
                return false;
            }
            state.waiters = update;
            return true;
        }
    }

    /**
     * Unlike the compare-and-set methods, this and setOwnerThread write their field without taking
     * any lock.
     */
    public void setNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    public void setOwnerThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }
}
