package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractIntSet extends AbstractSet implements Set, MutableEntry {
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
