/*
 * Implements the AtomicHelper operations with monitor locks. Each compare-and-set locks the object
 * that owns the field and compares the current reference by identity with the expected one. It
 * writes the new reference only on a match and returns whether it wrote. The two get-and-clear
 * methods swap in the TOMBSTONE marker and return the prior value. Once a field is cleared, later
 * calls return TOMBSTONE and leave the field as is.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends AtomicHelper {
    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        // Plain field writes with no lock, unlike the methods below.
        waiter.thread = thread;
    }

    @Override
    public final void setNext(Waiter waiter, Waiter waiter2) {
        waiter.next = waiter2;
    }

    @Override
    public final boolean casWaiter(FutureState abstractFutureState, Waiter waiter, Waiter waiter2) {
        synchronized (abstractFutureState) {
            if (abstractFutureState.waiters != waiter) {
                return false;
            }
            abstractFutureState.waiters = waiter2;
        }
        return true;
    }

    @Override
    public final boolean casListeners(ListenerHolder listenerHolder, Listener listener, Listener listener2) {
        synchronized (listenerHolder) {
            if (listenerHolder.listeners != listener) {
                return false;
            }
            listenerHolder.listeners = listener2;
            return true;
        }
    }

    @Override
    public final Listener getAndClearListeners(ListenerHolder listenerHolder) {
        Listener listener;
        // Example: when listeners holds A, the call returns A and leaves TOMBSTONE. A second call
        // then returns TOMBSTONE.
        Listener listener2 = Listener.TOMBSTONE;
        synchronized (listenerHolder) {
            listener = listenerHolder.listeners;
            if (listener != listener2) {
                listenerHolder.listeners = listener2;
            }
        }
        return listener;
    }

    @Override
    public final Waiter getAndClearWaiter(ListenerHolder listenerHolder) {
        Waiter waiter;
        Waiter waiter2 = Waiter.TOMBSTONE;
        synchronized (listenerHolder) {
            waiter = listenerHolder.waiters;
            if (waiter != waiter2) {
                listenerHolder.waiters = waiter2;
            }
        }
        return waiter;
    }

    @Override
    public final boolean casValue(FutureState abstractFutureState, Object obj, Object obj2) {
        synchronized (abstractFutureState) {
            if (abstractFutureState.value != obj) {
                return false;
            }
            abstractFutureState.value = obj2;
            return true;
        }
    }
}
