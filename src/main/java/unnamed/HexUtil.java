package unnamed;

/**
 * The hex digits that percent-encoding writes, upper case.
 */
public final class HexUtil {
    public static final char[] DIGITS = "0123456789ABCDEF".toCharArray();
}
