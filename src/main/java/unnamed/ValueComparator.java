/*
 * Orders SortableItem values that share a type tag. Byte sequences, longs, doubles and item lists
 * get a full ordering, with list items compared recursively. The two remaining kinds only test
 * equality and need strict mode. A type mismatch is reported through Checks.fail and yields 0, and
 * a ValueAccessException from an accessor becomes an AssertionError.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;

public final class ValueComparator implements Comparator {
    /**
     * When false, comparing the equality-only kinds throws IllegalArgumentException instead of
     * answering.
     */
    public final boolean strict;

    public ValueComparator(boolean strict) {
        this.strict = strict;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int[] parts = {};
        int p0 = parts[0];
        int p1 = parts[1];
        int p2 = parts[2];
        int p3 = parts[3];
        int p4 = parts[4];
        int p5 = parts[5];
        int p6 = parts[6];
        int p7 = parts[7];
        int mixed = IntMixer.mix(p1 & ~p0 | p2, p0 & p3 | p4, p5, p6);
        int mask = p7 % 496612959;

        SortableItem itemA = (SortableItem) o1;
        SortableItem itemB = (SortableItem) o2;

        int type = itemA.type;
        if (type != itemB.type) {
            Checks.fail();
            return 0;
        }

        // A type of 0 has no comparison and throws a NullPointerException.
        if (type == 0) {
            throw null;
        }

        int mode = type + (mask ^ mixed);
        try {
            switch (mode) {
                case 3:
                    return compareByteSequences(itemA.bytesValue(), itemB.bytesValue());

                case 2:
                    return Long.compare(itemA.longValue(), itemB.longValue());

                case 6:
                    return Double.compare(itemA.doubleValue(), itemB.doubleValue());

                case 4:
                    {
                        int sizeComparison;

                        // Compares the lists element by element and returns the first non-zero
                        // result. A list that runs out first sorts earlier, so [1, 2] against [1,
                        // 2, 3] returns -1.
                        Iterator leftItems = itemA.items().iterator();
                        Iterator rightItems = itemB.items().iterator();
                        while (leftItems.hasNext()) {
                            if (!rightItems.hasNext()) {
                                return 1;
                            }
                            sizeComparison = compare(leftItems.next(), rightItems.next());
                            if (sizeComparison != 0) {
                                return sizeComparison;
                            }
                        }

                        if (rightItems.hasNext()) {
                            return -1;
                        }
                        return 0;
                    }

                case 5:
                    if (!strict) {
                        throw new IllegalArgumentException();
                    }
                    // Returns 1 for any difference, whatever the argument order, so this branch
                    // only separates equal from unequal.
                    if (itemA.simpleValue() == itemB.simpleValue()) {
                        return 0;
                    }
                    return 1;

                case 1:
                    if (!strict) {
                        throw new IllegalArgumentException();
                    }
                    if (itemA.boolValue() == itemB.boolValue()) {
                        return 0;
                    }
                    return 1;

                default:
                    return 0;
            }
        } catch (ValueAccessException e) {
            throw new AssertionError(MessageFormatter.format(""), e);
        }
    }

    /**
     * Lexicographic order: each byte is widened by ByteSequence.toUnsigned before Integer.compare.
     * On a shared prefix the shorter sequence comes first, so [1, 2] against [1, 2, 3] returns -1.
     */
    private static int compareByteSequences(ByteSequence left, ByteSequence right) throws ValueAccessException {
        int byteCountDelta;
        for (int i = 0; i < left.data.length && i < right.data.length; i++) {
            byteCountDelta = Integer.compare(ByteSequence.toUnsigned(left.byteAt(i)), ByteSequence.toUnsigned(right.byteAt(i)));
            if (byteCountDelta != 0) {
                return byteCountDelta;
            }
        }

        return Integer.compare(left.data.length, right.data.length);
    }
}
