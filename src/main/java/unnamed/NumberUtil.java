package unnamed;

/**
 * Whole-number views of expression results.
 */
public final class NumberUtil {
    private NumberUtil() {
    }

    /** -1 unless the value is a whole number that fits an int. */
    public static int toInt(double value) {
        int i = (int) value;
        return i == value ? i : -1;
    }
}
