/*
 * Exposes one entry of array as a list of size one: entry 0 when the constructor's int is 0,
 * otherwise entry 1.
 */
package unnamed;

public final class SingleEntryList extends AbstractImmutableList {
    public final transient Object[] array;
    public final transient boolean useSecondSlot;

    public SingleEntryList(int i, Object[] array) {
        super((byte) 2);
        this.array = array;
        boolean second = true;
        if (i == 0) {
            second = false;
        }
        this.useSecondSlot = second;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.requireElementIndex(index, 1);
        // index must be 0 to pass the check, so i is 0, or 1 with useSecondSlot; a null entry
        // throws NullPointerException.
        int i = index + index;
        if (this.useSecondSlot) {
            i++;
        }
        Object obj = this.array[i];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return 1;
    }
}
