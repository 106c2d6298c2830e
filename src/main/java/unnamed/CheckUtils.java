/*
 * Rejects negative ints with an IllegalArgumentException naming the argument; zero and positives
 * come back unchanged.
 */
package unnamed;

/**
 * Argument checks of the list builders.
 */
public final class CheckUtils {
    private CheckUtils() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
