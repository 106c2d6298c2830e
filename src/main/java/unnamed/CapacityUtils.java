package unnamed;

/**
 * How far a list builder's array grows.
 */
public final class CapacityUtils {
    private CapacityUtils() {
    }

    /** At least minCapacity: the old capacity grown by half, plus one. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
