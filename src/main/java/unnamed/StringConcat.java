package unnamed;

/** String building helpers: parts are joined in the order given. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        return builderOf(parts).toString();
    }

    /** The prefix, then the number: ("negative size: " + size). */
    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
