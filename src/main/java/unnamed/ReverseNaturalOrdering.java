package unnamed;

import java.io.Serializable;

public final class ReverseNaturalOrdering extends BaseComparator implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    public ReverseNaturalOrdering() {
        super(0);
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Comparable comparable1 = (Comparable) o1;
        Comparable comparable2 = (Comparable) o2;
        // Rejects a null first argument
        comparable1.getClass();
        return o1 == o2 ? 0 : comparable2.compareTo(comparable1);
    }

    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final BaseComparator reverse() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }

}
