/*
 * Static helpers that bulk-add into collections, remove list elements matching a predicate in
 * place, and pop a list's last element.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionUtils2 {
    public static void addAllTo(Collection collection, Iterable elements) {
        collection.getClass();
        elements.getClass();
        // A Collection goes through addAll in one call; any other iterable is added one element at
        // a time.
        if (elements instanceof Collection) {
            collection.addAll((Collection) elements);
            return;
        }
        for (Object obj : elements) {
            collection.add(obj);
        }
    }

    public static void addAllArray(Collection collection, Object[] elements) {
        collection.getClass();
        elements.getClass();
        List list = Arrays.asList(elements);
        collection.addAll(list);
    }

    /**
     * Moves kept elements (predicate false) toward the front in one pass, then trims the tail, and
     * returns whether anything was removed. Example: with [a,b,c], removing b copies c to index 1,
     * writeIndex ends at 2, index 2 is removed, and the result is [a,c] and true.
     */
    public static boolean removeMatching(List arrayList, ClickHandler predicate) {
        arrayList.getClass();
        int size = arrayList.size() - 1;
        int last = 0;
        if (size >= 0) {
            int i = 0;
            int writeIndex = 0;
            while (true) {
                Object obj = arrayList.get(i);
                if (!((Boolean) predicate.invoke(obj)).booleanValue()) {
                    if (writeIndex != i) {
                        arrayList.set(writeIndex, obj);
                    }
                    writeIndex++;
                }
                if (i == size) {
                    break;
                }
                i++;
            }
            last = writeIndex;
        }
        // An empty list leaves last at 0 and returns false. Trimming removes from the end, so no
        // remaining element has to shift.
        if (last < arrayList.size()) {
            int i2 = last;
            int lastIndex = arrayList.size() - 1;
            if (last <= lastIndex) {
                while (true) {
                    arrayList.remove(lastIndex);
                    if (lastIndex == i2) {
                        break;
                    }
                    lastIndex--;
                }
            }
            return true;
        }
        return false;
    }

    public static Object removeLastElement(AbstractList abstractList) {
        // An empty list throws instead of returning null.
        if (abstractList.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return abstractList.remove(abstractList.size() - 1);
    }
}
