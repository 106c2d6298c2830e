/*
 * Int range whose first, last and step come from IntStepRange; it is empty whenever first exceeds
 * last. All empty ranges are equal to one another and hash to -1. Otherwise equals and hashCode
 * use only first and last, not the step.
 */
package unnamed;

public final class IntInterval extends IntStepRange {
    /**
     * 1..0 with step 1. Since first > last, the range is empty, and toString prints "1..0".
     */
    public static final IntInterval EMPTY = new IntInterval(1, 0, 1);

    public IntInterval(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof IntInterval) {
            if (isEmpty() && ((IntInterval) obj).isEmpty()) {
                return true;
            }
            IntInterval other = (IntInterval) obj;
            if (this.first == other.first) {
                if (this.last == other.last) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 2..5 hashes to 2*31 + 5 = 67.
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }
}
