/*
 * A List marked RandomAccess that adds withoutElement, which returns another RandomAccessList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    RandomAccessList withoutElement(int i);
}
