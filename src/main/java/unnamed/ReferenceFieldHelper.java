/*
 * Performs atomic field updates on an owner and its Waiters through five
 * AtomicReferenceFieldUpdaters supplied by the caller. Each of the three compareAndSet methods
 * targets one updater and returns true only when its swap happened. The two setters use lazySet on
 * a Waiter. Each updater must have been built for the class and field type the methods pass to it,
 * or the updater calls fail.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceFieldHelper extends PreviewImageUtilsLibraryRoles {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenerUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;

    public ReferenceFieldHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenerUpdater, AtomicReferenceFieldUpdater headUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenerUpdater = listenerUpdater;
        this.headUpdater = headUpdater;
    }

    @Override
    public final boolean compareAndSetFieldB(Owner owner, State state, State state2) {
        Object state3;
        do {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = this.listenerUpdater;
            while (true) {
                if (atomicReferenceFieldUpdater.compareAndSet(owner, state, state2)) {
                    return true;
                }
                state3 = atomicReferenceFieldUpdater.get(owner);
                // A failed swap while the field still equals state is retried; any other value
                // ends the loop, and false then means only that a different value was seen.
                if (state3 != state) break;
                atomicReferenceFieldUpdater = this.listenerUpdater;
            }
        } while (state3 == state);
        return false;
    }

    @Override
    public final boolean compareAndSetFieldA(Owner owner, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        Object obj3;
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            while (true) {
                if (atomicReferenceFieldUpdater.compareAndSet(owner, obj, obj2)) {
                    return true;
                }
                obj3 = atomicReferenceFieldUpdater.get(owner);
                if (obj3 != obj) {
                    break;
                }
                atomicReferenceFieldUpdater = this.headUpdater;
            }
        } while (obj3 == obj);
        return false;
    }

    @Override
    public final boolean compareAndSetFieldC(Owner owner, Waiter waiter, Waiter waiter2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        Object waiter3;
        do {
            atomicReferenceFieldUpdater = this.waitersUpdater;
            while (true) {
                if (atomicReferenceFieldUpdater.compareAndSet(owner, waiter, waiter2)) {
                    return true;
                }
                waiter3 = atomicReferenceFieldUpdater.get(owner);
                if (waiter3 != waiter) {
                    break;
                }
                atomicReferenceFieldUpdater = this.waitersUpdater;
            }
        } while (waiter3 == waiter);
        return false;
    }

    @Override
    public final void setFieldB(Waiter waiter, Waiter waiter2) {
        // lazySet orders this write after earlier writes but does not force other threads to see
        // it at once.
        this.nextUpdater.lazySet(waiter, waiter2);
    }

    @Override
    public final void setOwnerThread(Waiter waiter, Thread thread) {
        // Another ordered lazy write, this time of the Waiter's thread.
        this.threadUpdater.lazySet(waiter, thread);
    }
}
