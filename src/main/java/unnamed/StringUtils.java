/*
 * Searches, compares, cuts and splits text, and logs long strings in pieces. Most methods turn
 * CharSequence input into a String and rely on String.indexOf, lastIndexOf and regionMatches. The
 * wrapper names (containsChar, isNullOrEmpty, textEquals, indexOfChar, extensionOr, replaceFrom,
 * replace$default) forward unchanged to a sibling method.
 */
package unnamed;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

/** Text helpers with Kotlin's string semantics (a trailing int argument is an unused defaults mask). */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return indexOfText(text.toString(), part.toString(), 0, ignoreCase, 0) >= 0;
    }

    public static boolean contains(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    public static boolean containsChar(CharSequence text, char c) {
        return contains(text, c);
    }

    public static boolean isBlank(CharSequence text) {
        // String.trim drops every char up to U+0020, so a text of only spaces, tabs or newlines
        // counts as blank.
        return text.toString().trim().isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static CharSequence trim(CharSequence text) {
        // Two indices close in from both ends using Character.isWhitespace. Example: "  ab " stops
        // at start 2 and end 4 and gives "ab". An all-whitespace text ends with start equal to end
        // and yields an empty subsequence.
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        // Two nulls are equal and a single null equals nothing; only non-null pairs reach equals
        // or equalsIgnoreCase.
        if (first == null || second == null) {
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    public static int indexOfText(String text, String part, int startIndex, boolean ignoreCase, int defaultsMask) {
        // The case-sensitive path is plain String.indexOf. Otherwise every start from
        // max(startIndex, 0) up to the last position where part still fits is tried. Example:
        // "MyClip" and "clip" ignoring case try positions 0 to 2, and 2 matches.
        if (!ignoreCase) {
            return text.indexOf(part, startIndex);
        }
        for (int i = Math.max(startIndex, 0); i <= text.length() - part.length(); i++) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int defaultsMask) {
        return text.toString().indexOf(c, startIndex);
    }

    public static int indexOf(CharSequence text, String part, int startIndex, boolean ignoreCase, int defaultsMask) {
        return indexOfText(text.toString(), part, startIndex, ignoreCase, defaultsMask);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, int defaultsMask) {
        return indexOf(text, c, startIndex, defaultsMask);
    }

    /** The last index of c; the start index and the mask are Kotlin's defaults (search the whole text). */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int defaultsMask) {
        return text.toString().lastIndexOf(c);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        // A negative startIndex is clamped to 0. Every candidate is checked at each position, so
        // the lowest matching position wins. No match, or an empty chars array, gives -1.
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            char c = text.charAt(i);
            for (char candidate : chars) {
                if (c == candidate || (ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(candidate))) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static boolean regionMatchesImpl(CharSequence first, int firstOffset, CharSequence second, int secondOffset, int length, boolean ignoreCase) {
        return first.toString().regionMatches(ignoreCase, firstOffset, second.toString(), secondOffset, length);
    }

    public static String substringBefore(String text, char delimiter) {
        // Without the delimiter the whole text comes back; otherwise the part before its first
        // occurrence.
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    public static String substringBefore(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        int index = text.indexOf(delimiter);
        // When the delimiter is absent this returns missing, not the text.
        return index < 0 ? missing : text.substring(index + delimiter.length());
    }

    public static String substringAfterLast(char delimiter, String text, String missing) {
        int index = text.lastIndexOf(delimiter);
        // Starts one char past the last delimiter: "clip.final.mp4" with '.' gives "mp4".
        return index < 0 ? missing : text.substring(index + 1);
    }

    public static String substringAfterLast(String text, String delimiter, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? missing : text.substring(index + delimiter.length());
    }

    /** The text after the last delimiter (a file's extension), or the fallback when there is none. */
    public static String extensionOr(String text, String delimiter, String fallback) {
        return substringAfterLast(text, delimiter, fallback);
    }

    /**
     * Returns the text after the last delimiter char, or missing when it is absent; no replacing
     * takes place.
     */
    public static String replaceFrom(char delimiter, String text, String missing) {
        return substringAfterLast(delimiter, text, missing);
    }

    public static String replace$default(char delimiter, String text, String missing) {
        return substringAfterLast(delimiter, text, missing);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static String removeExtension(String path) {
        int dot = path.lastIndexOf('.');
        // A dot at or before the last slash belongs to a folder name, or is absent (both -1), so
        // the path is kept. "/a.b/c" stays unchanged, while "/a/c.mp4" becomes "/a/c".
        return dot <= path.lastIndexOf('/') ? path : path.substring(0, dot);
    }

    public static String take(int count, String text) {
        // A count past the end returns the whole text.
        return text.substring(0, Math.min(count, text.length()));
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        List<String> parts = new ArrayList<>();
        String rest = text.toString();
        int start = 0;
        while (true) {
            // Each round finds the earliest match of any delimiter at or after start. On a tie the
            // delimiter listed first wins, since only a strictly smaller index replaces next.
            int next = -1;
            int length = 0;
            for (String delimiter : delimiters) {
                int index = rest.indexOf(delimiter, start);
                if (index >= 0 && (next < 0 || index < next)) {
                    next = index;
                    length = delimiter.length();
                }
            }
            // With no further match the tail is added, even if empty: "a,b;" split on "," and ";"
            // gives "a", "b" and "". An empty earliest delimiter also stops here, returning the
            // rest unsplit.
            if (next < 0 || length == 0) {
                parts.add(rest.substring(start));
                return parts;
            }
            parts.add(rest.substring(start, next));
            start = next + length;
        }
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        // Each char becomes a one-char string so the String[] version does the splitting.
        String[] strings = new String[delimiters.length];
        for (int i = 0; i < delimiters.length; i++) {
            strings[i] = String.valueOf(delimiters[i]);
        }
        return split(text, strings);
    }

    /** Logs a long text in pieces of at most the given length (logcat cuts long lines). */
    public static void logChunked(int chunkLength, String text) {
        // Pieces start at 0, chunkLength, twice chunkLength and so on, and the last one is cut at
        // the text's end. For example, 250 chars at 100 log as 100, 100 and 50.
        for (int i = 0; i < text.length(); i += chunkLength) {
            Log.d("StringUtils", text.substring(i, Math.min(text.length(), i + chunkLength)));
        }
    }
}
