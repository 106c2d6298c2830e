/*
 * List type that also exposes an inner list and a single value through two getters.
 */
package unnamed;

import java.util.List;

public interface ExtendedList2 extends List {
    List getInnerList();

    Object getValue();
}
