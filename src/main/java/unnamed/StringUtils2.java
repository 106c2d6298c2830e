/*
 * Prefix, suffix, containment, replacement and equality tests built on String.regionMatches and
 * StringUtils. Nine case-sensitive equality methods and matchesIgnoreCase all route through same,
 * which uses StringUtils.equals. There, two nulls match and a single null never does; only
 * matchesIgnoreCase ignores case.
 */
package unnamed;

/** Prefix, suffix and equality checks on text, null-safe where the callers pass nullable names. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // start is where the suffix would begin, and a negative start means the suffix is longer
        // than text, which gives false. Example: "clip.MP4" ends with ".mp4" ignoring case,
        // checked from start 4.
        int start = text.length() - suffix.length();
        return start >= 0 && text.regionMatches(ignoreCase, start, suffix, 0, suffix.length());
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringUtils.contains(text, part, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    private static boolean same(String first, String second, boolean ignoreCase) {
        return StringUtils.equals(first, second, ignoreCase);
    }

    public static boolean isEqual(String first, String second) {
        return same(first, second, false);
    }

    public static boolean areEqual(String first, String second) {
        return same(first, second, false);
    }

    public static boolean isSameText(String first, String second) {
        return same(first, second, false);
    }

    public static boolean sameText(String first, String second) {
        return same(first, second, false);
    }

    public static boolean sameName(String first, String second) {
        return same(first, second, false);
    }

    public static boolean equalsName(String first, String second) {
        return same(first, second, false);
    }

    public static boolean matches(String first, String second) {
        return same(first, second, false);
    }

    public static boolean textEquals(String first, String second) {
        return same(first, second, false);
    }

    public static boolean equalsOrEmpty(String first, String second) {
        // Empty strings get no special treatment: "" equals only "", and null equals only null.
        return same(first, second, false);
    }

    public static boolean matchesIgnoreCase(String first, String second) {
        return same(first, second, true);
    }
}
