/*
 * Pairs a monitor object with an initially empty list and a locked flag that starts false.
 */
package unnamed;

import java.util.ArrayList;

public final class LockedList {
    public final Object lock;
    public final ArrayList items;
    public boolean locked;

    public LockedList(LockOwner lockOwner, LockListener lockListener) {
        this.lock = new Object();
        this.items = new ArrayList();
    }
}
