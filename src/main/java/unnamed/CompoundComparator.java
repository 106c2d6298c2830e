/*
 * Orders values by two comparators in a fixed sequence, consulting the second only when the first
 * reports a tie. Equality and hash code follow the comparator array element by element, so two
 * instances built from equal comparators in the same order are equal and hash alike.
 */
package unnamed;

import com.google.common.collect.Ordering;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundComparator extends Ordering implements Serializable {
    public final Comparator[] comparators;

    public CompoundComparator(KeyComparator firstComparator, KeyComparator secondComparator) {
        super();
        this.comparators = new Comparator[]{firstComparator, secondComparator};
    }

    /**
     * Returns the first nonzero result, or 0 when every comparator ties. For example, if the first
     * returns 0 and the second returns -3, the result is -3.
     */
    @Override
    public final int compare(Object left, Object right) {
        int i = 0;
        while (true) {
            Comparator[] comparators = this.comparators;
            if (i < comparators.length) {
                int compare = comparators[i].compare(left, right);
                if (compare != 0) {
                    return compare;
                }
                i++;
            } else {
                return 0;
            }
        }
    }

    @Override
    public final boolean equals(Object right) {
        if (right == this) {
            return true;
        }
        if (!(right instanceof CompoundComparator)) {
            return false;
        }
        CompoundComparator other = (CompoundComparator) right;
        return Arrays.equals(this.comparators, other.comparators);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    /**
     * The text takes the form Ordering.compound([first, second]), with the list rendered by
     * Arrays.toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ordering.compound(");
        return ListUtils.appendAndBuild(sb, Arrays.toString(this.comparators), ")");
    }
}
