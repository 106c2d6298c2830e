package unnamed;

/** Checks a subscriber's request for more items. */
public final class RequestUtils {
    private RequestUtils() {
    }

    /** Only a positive count is valid; any other is reported as undeliverable. */
    public static boolean validate(long n) {
        if (n <= 0) {
            CodecUtils.reportUndeliverable(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }
}
