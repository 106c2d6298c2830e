/*
 * Base list type that marks its subclasses as RandomAccess, so that callers can use indexed loops
 * on them.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBaseList extends AbstractBaseList implements RandomAccess, ListMarker {

}
