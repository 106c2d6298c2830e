/*
 * Thin forwarders: concat and builderOf go to StringConcat, split and contains go to StringUtils,
 * and the builder-taking concat goes to ExceptionUtil.appendParts. Results therefore match those
 * classes.
 */
package unnamed;

import java.util.List;

/** String building and searching helpers. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String concat(StringBuilder builder, Object... parts) {
        // Returns the text of whatever appendParts gives back for this builder and these parts.
        return ExceptionUtil.appendParts(builder, parts).toString();
    }

    public static String join(StringBuilder builder, Object... parts) {
        // Same result as the builder-taking concat; only the name differs.
        return concat(builder, parts);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(Object... parts) {
        return StringConcat.builderOf(parts);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringUtils.split(text, delimiters);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringUtils.contains(text, part, ignoreCase);
    }
}
