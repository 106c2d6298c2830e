/*
 * Base for sets whose size() simply forwards to the subclass's computeSize(); neither constructor
 * sets any state.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractIntSet extends AbstractSet implements Set, KMappedMarker {
    public AbstractIntSet() {
    }

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }

    public AbstractIntSet(int i) {
    }
}
