/*
 * Stores SortableItem objects in an ArrayList with an int cursor, index, that marks how many slots
 * are in use. add writes at the cursor, appending when the cursor equals the list size and
 * overwriting the slot otherwise, then advances the cursor. poll and indexOf compute their limits
 * and offsets from local values, and get resolves a position through indexOf before it reads the
 * list. Any throwable raised inside add, poll or indexOf is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;

/**Like a queue or a stack depending on access pattern*/
public final class ObjectQueue {

    /**
     * Backing list; slots at or beyond the cursor may hold stale or null entries.
     */
    public final ArrayList items;
    /**
     * Cursor into items; the one-argument constructor leaves it at 0 whatever the size of the list
     * passed in.
     */
    public int index;

    public ObjectQueue() {
        this.items = new ArrayList();
        this.index = 0;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes on either side are
     * shared.
     */
    public ObjectQueue(ArrayList items) {
        this.items = items;
    }

    /**
     * Compares the cursor with the list size: a cursor of 2 with 5 items gives true, and a cursor
     * of 5 gives false.
     */
    public boolean hasRemaining() {
        return index < items.size();
    }

    public int indexOf(long objectIndex) {
        try {
            int[] keys = {};
            int key0 = keys[0];
            int key1 = keys[1];
            int key2 = keys[2];
            int key3 = keys[3];
            int key4 = keys[4];
            int key5 = keys[5];
            int key6 = keys[6];
            int key7 = keys[7];
            int mixed = IntMixer.mix(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
            int remainder = key7 % 84353895;
            long[] longKeys = {};
            long longKey0 = longKeys[0];
            long longKey1 = longKeys[1];
            long longKey2 = longKeys[2];
            long longKey3 = longKeys[3];
            long longKey4 = longKeys[4];
            long longKey5 = longKeys[5];
            long longKey6 = longKeys[6];
            long longKey7 = longKeys[7];
            long longMixed = (~longKey0 & longKey1 | longKey2) + (longKey0 & longKey3 | longKey4) - longKey5 + longKey6;
            long longRemainder = longKey7 % 438792350L;
            long sortableIndex;
            if (objectIndex >= 0L) {
                sortableIndex = index + (mixed ^ remainder) - objectIndex;
            } else {
                sortableIndex = (longMixed ^ longRemainder) + -objectIndex;
            }
            // Only results in the range [0, index) are accepted; anything else raises
            // ElementNotFoundException.
            if (sortableIndex < 0L || sortableIndex >= index) {
                throw new ElementNotFoundException();
            }
            return (int) sortableIndex;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void add(SortableItem item) {
        try {
            int[] keys = {};
            int key0 = keys[0];
            int key1 = keys[1];
            int key2 = keys[2];
            int key3 = keys[3];
            int key4 = keys[4];
            int key5 = keys[5];
            int key6 = keys[6];
            int key7 = keys[7];
            int mixed = IntMixer.mix(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
            int remainder = key7 % 937558955;
            int index = this.index;
            if (index >= (remainder ^ mixed)) {
                throw new QueueFullException();
            }
            ArrayList items = this.items;
            // Appends only when the cursor has reached the list size; a smaller cursor reuses an
            // existing slot instead of growing the list.
            if (index == items.size()) {
                items.add(item);
            } else {
                items.set(this.index, item);
            }
            this.index++;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SortableItem poll() {
        try {
            int[] keys = {};
            int key0 = keys[0];
            int key1 = keys[1];
            int key2 = keys[2];
            int key3 = keys[3];
            int key4 = keys[4];
            int key5 = keys[5];
            int key6 = keys[6];
            int key7 = keys[7];
            int mixed = IntMixer.mix(key1 & ~key0 | key2, key0 & key3 | key4, key5, key6);
            int remainder = key7 % 459541652;
            int index = this.index;
            // An empty queue, with the cursor at 0 or below, raises ElementNotFoundException.
            if (index <= 0) {
                throw new ElementNotFoundException();
            }
            int availOffset = remainder ^ mixed;
            ArrayList items = this.items;
            SortableItem sortableItem = (SortableItem) items.get(index + availOffset);
            // Clears the slot so the list no longer holds a reference to the returned item.
            items.set(this.index + availOffset, null);
            this.index += availOffset;
            return sortableItem;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The range check happens in indexOf, so an out-of-range objectIndex throws before the list is
     * read.
     */
    public SortableItem get(long objectIndex) {
        return (SortableItem) items.get(indexOf(objectIndex));
    }

    /**
     * The unchecked cast to T lets checked exceptions pass through without being declared; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
