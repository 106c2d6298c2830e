/*
 * Immutable wrapper for a list of items. The constructor copies the given list into an immutable
 * list, and EMPTY is a shared instance backed by the empty list.
 */
package unnamed;

import java.util.List;

public final class ItemList {
    public final ImmutableList2 items;

    static {
        ImmutableListIterator iterator = ImmutableList2.EMPTY_ITERATOR;
        EMPTY = new ItemList(RegularImmutableList2.EMPTY);
        MathUtils.intToString(0);
        MathUtils.intToString(1);
    }

    public static final ItemList EMPTY;

    public ItemList(List items) {
        this.items = ImmutableList2.copyOf(items);
    }
}
