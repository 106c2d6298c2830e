/*
 * A serializable Ordering that sorts Comparable values largest first. The one shared INSTANCE is
 * returned again on deserialization, and reversing it gives the natural ordering.
 */
package unnamed;

import com.google.common.collect.Ordering;
import java.io.Serializable;

public final class ReverseNaturalOrdering extends Ordering implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    public ReverseNaturalOrdering() {
        super();
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Comparable comparable1 = (Comparable) o1;
        Comparable comparable2 = (Comparable) o2;
        // Rejects a null first argument
        comparable1.getClass();
        // Swaps the operands: compare(1, 2) calls 2.compareTo(1) and is positive, so 2 sorts
        // before 1. The same object on both sides gives 0 without a call.
        return o1 == o2 ? 0 : comparable2.compareTo(comparable1);
    }

    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Ordering reverse() {
        return Ordering.natural();
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }

}
