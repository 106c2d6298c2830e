/*
 * Open-addressed hash set with linear probing: add inserts, shiftEntries removes from a known
 * slot, and insertAndGrow uses the same fields as circular-buffer indexes. add and shiftEntries
 * need a power-of-two table with mask equal to its length minus one, and the table must be
 * allocated before first use.
 */
package unnamed;

public final class ObjectHashSet {
    public Object[] table;
    public int threshold;
    public int mask;
    public int size;

    public void add(Object object) {
        Object[] table = this.table;
        int mask = this.mask;
        // The hash is multiplied by a fixed odd constant, its high half is folded into the low
        // bits, and the result is masked; a null object fails here with NullPointerException.
        int hash = object.hashCode() * -1640531527;
        int i = (hash ^ hash >>> 16) & mask;
        Object existing;
        // Linear probing until a free slot or an equal element is found
        while ((existing = table[i]) != null) {
            if (existing.equals(object)) {
                return;
            }
            i = i + 1 & mask;
        }
        table[i] = object;
        int n3 = this.size + 1;
        this.size = n3;
        // Grows once size reaches threshold; for example, length 8 with threshold 6 doubles to 16
        // on the sixth element, and the new threshold becomes 12.
        if (n3 >= this.threshold) {
            Object[] tab = this.table;
            int n = tab.length;
            int newLength = n << 1;
            int newMask = newLength - 1;
            Object[] arrobject = new Object[newLength];
            int n4 = n3;
            // Walks the old table downward, skipping nulls, until all n3 elements have been
            // re-probed into the new array.
            while (n4 != 0) {
                Object t;
                do {
                    --n;
                    t = tab[n];
                } while (t == null);
                int n6 = t.hashCode() * -1640531527;
                int n7 = (n6 ^ n6 >>> 16) & newMask;
                while (arrobject[n7] != null) {
                    n7 = n7 + 1 & newMask;
                }
                --n4;
                arrobject[n7] = tab[n];
            }
            this.mask = newMask;
            this.threshold = (int) (newLength * 0.75f);
            this.table = arrobject;
        }
    }

    public void insertAndGrow(Object object) {
        Object[] table = this.table;
        table[this.size] = object;
        // Here size is the write slot, advanced modulo threshold plus one, and mask is the slot at
        // which the buffer is full again; when the two meet, the array doubles.
        this.size = 1 + this.size & this.threshold;
        if (this.size == this.mask) {
            int length = table.length;
            int n = length - this.mask;
            int newLength = length << 1;
            // A negative doubled length means the shift overflowed, so the runtime error is thrown
            // instead.
            if (newLength >= 0) {
                Object[] array = new Object[newLength];
                ArrayAccess.copy(0, this.mask, length, table, array);
                ArrayAccess.copy(n, 0, this.mask, this.table, array);
                this.table = array;
                this.mask = 0;
                this.size = length;
                this.threshold = newLength - 1;
                return;
            }
            TypedDelegate2.throwRuntime("Max array capacity exceeded");
        }
    }

    public void shiftEntries(int offset, int mask, Object[] table) {
        this.size--;
        // Backward-shift deletion: move later entries of the probe chain into the freed slot
        while (true) {
            int index = offset + 1;
            while (true) {
                index &= mask;
                Object next = table[index];
                if (next == null) {
                    table[offset] = null;
                    return;
                }
                int hash = next.hashCode() * -1640531527;
                int home = (hash ^ hash >>> 16) & mask;
                // Moves the entry into the hole unless its home slot lies cyclically after the
                // hole and up to the entry. Example: with mask 7, hole 2 and an entry at 3 whose
                // home is 2, the entry moves and the hole becomes 3.
                if (offset <= index ? offset >= home || home > index : offset >= home && home > index) {
                    table[offset] = next;
                    offset = index;
                    break;
                }
                index++;
            }
        }
    }
}
