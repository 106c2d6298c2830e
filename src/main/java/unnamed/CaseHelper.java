/*
 * String helpers; concatenation renders a null value as the text null.
 */
package unnamed;

import java.util.Locale;

/** Text helpers: prefix + value + suffix, and lower-casing in a fixed locale. */
public final class CaseHelper {
    private CaseHelper() {
    }

    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Same result as format.
     */
    public static String buildSamplePath(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Only the first locale is used: convert(Locale.ROOT, "AbC", any) returns "abc".
     */
    public static String convert(Locale locale, String text, Locale unused) {
        return text.toLowerCase(locale);
    }

    public static String wrap(Object value) {
        return String.valueOf(value);
    }

    /** prefix + first + separator + second. */
    public static String withInts(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /**
     * Returns the text of the builder that ExceptionUtil.appendParts gives back after appending
     * the parts.
     */
    public static String join(StringBuilder builder, Object... parts) {
        return ExceptionUtil.appendParts(builder, parts).toString();
    }
}
