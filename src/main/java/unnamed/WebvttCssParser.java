package unnamed;

import java.util.regex.Pattern;

/**
 * Tokenizer state and helpers for the CSS of a WebVTT STYLE block.
 */
public final class WebvttCssParser {
    public static final Pattern cuePattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * Matches a size with its unit: for example, "1.5em" gives "1.5" and "em", and "12px" gives
     * "12" and "px".
     */
    public static final Pattern fontSizePattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final ByteReader reader = new ByteReader();
    public final StringBuilder builder = new StringBuilder();

    /** Skips blanks and comments. */
    public static void skipWhitespace(ByteReader reader) {
        boolean skipped = true;
        while (reader.bytesLeft() > 0 && skipped) {
            char c = (char) reader.data[reader.position];
            if (c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f') {
                reader.position++;
            } else if (c == '/' && reader.bytesLeft() >= 2 && reader.data[reader.position + 1] == '*') {
                int pos = reader.position + 2;
                while (pos + 1 < reader.limit && !(reader.data[pos] == '*' && reader.data[pos + 1] == '/')) {
                    pos++;
                }
                reader.position = Math.min(pos + 2, reader.limit);
            } else {
                skipped = false;
            }
        }
    }

    /** The next token: a run of name characters, or one other character; null at the end. */
    public static String readToken(ByteReader reader, StringBuilder builder) {
        skipWhitespace(reader);
        if (reader.bytesLeft() == 0) {
            return null;
        }
        String property = readProperty(reader, builder);
        if (!property.isEmpty()) {
            return property;
        }
        // For example, "font-size:" yields "font-size" from readProperty, and the next call
        // returns ":" from here.
        return String.valueOf((char) reader.data[reader.position++]);
    }

    /** Reads letters, digits and the characters '#', '-', '.' and '_'. */
    public static String readProperty(ByteReader reader, StringBuilder builder) {
        builder.setLength(0);
        while (reader.position < reader.limit) {
            char c = (char) reader.data[reader.position];
            if (!Character.isLetterOrDigit(c) && c != '#' && c != '-' && c != '.' && c != '_') {
                break;
            }
            builder.append(c);
            reader.position++;
        }
        return builder.toString();
    }
}
