/*
 * Base list in which subclasses supply getCount and getItem. size() forwards to getCount, and
 * remove(i) returns getItem(i) without changing the list.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.AbstractList;
import java.util.List;

public abstract class FixedSizeList extends AbstractList implements List, KMappedMarker {
    public FixedSizeList() {}

    public abstract int getCount();

    public abstract Object getItem(int i);

    @Override
    public final Object remove(int i) {
        return getItem(i);
    }

    @Override
    public final int size() {
        return getCount();
    }

    public FixedSizeList(int i) {}
}
