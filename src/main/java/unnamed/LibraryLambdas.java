/*
 * Static helpers for URL components: percent-encoding and percent-decoding within a range of a
 * string, the default port of a scheme, and splitting a query string into a flat list of names and
 * values and writing it back. parseQuery builds the list that writeQuery expects: names at even
 * indexes, each followed by its value, or null when there was no '='. The instances hold only a
 * kind byte, and none of the static helpers reads it.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import okhttp3.internal.Util;
import okio.Buffer;

import java.util.ArrayList;
import java.util.List;

/**
 * okhttp's URL coding helpers, merged into PaywallUtils; the libraries' other roles that were
 * merged here stand in LibraryLambdasLibraryRoles. The kind byte selected those roles.
 */
public final class LibraryLambdas {
    public static String percentEncode(int pos, int limit, int encodeFlags, String input, String alwaysEncodeChars) {
        // Bit 1 resets pos, bit 2 resets limit; bits 8 to 64 each turn an option off.
        int pos2 = (encodeFlags & 1) != 0 ? 0 : pos;
        int limit2 = (encodeFlags & 2) != 0 ? input.length() : limit;
        boolean alreadyEncoded = (encodeFlags & 8) == 0;
        boolean strict = (encodeFlags & 16) == 0;
        boolean plusIsSpace = (encodeFlags & 32) == 0;
        boolean unicodeAllowed = (encodeFlags & 64) == 0;
        // Fast path: scan until the first code point that needs work. If none is found, the range
        // is returned unchanged as a substring.
        int p = pos2;
        while (p < limit2) {
            int codePoint = input.codePointAt(p);
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed)
                    && !StringUtils.contains(alwaysEncodeChars, (char) codePoint)
                    && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(input, p, limit2)))
                    && (codePoint != 43 || !plusIsSpace)) {
                p += Character.charCount(codePoint);
                continue;
            }
            // The prefix before p is copied as is. From p on, each code point is either dropped,
            // copied or escaped.
            Buffer out = new Buffer();
            out.writeUtf8(input, pos2, p);
            Buffer utf8Buffer = null;
            int c;
            for (; p < limit2; p += Character.charCount(c)) {
                c = input.codePointAt(p);
                // When alreadyEncoded is on, tab, line feed, form feed and carriage return are
                // dropped from the output.
                if (!alreadyEncoded || c != 9 && c != 10 && c != 12 && c != 13) {
                    // A '+' stays "+" when input counts as already encoded, and otherwise becomes
                    // "%2B".
                    if (c == 43 && plusIsSpace) {
                        out.writeUtf8(alreadyEncoded ? "+" : "%2B");
                    } else if (c >= 32 && c != 127 && (c < 128 || unicodeAllowed)
                            && !StringUtils.contains(alwaysEncodeChars, (char) c)
                            && (c != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(input, p, limit2)))) {
                        out.writeUtf8CodePoint(c);
                    } else {
                        if (utf8Buffer == null) {
                            utf8Buffer = new Buffer();
                        }
                        utf8Buffer.writeUtf8CodePoint(c);
                        for (byte b : utf8Buffer.readByteArray()) {
                            out.writeByte(37);
                            char[] hexDigits = HexUtil.DIGITS;
                            out.writeByte(hexDigits[(b & 0xff) >> 4 & 0xf]);
                            out.writeByte(hexDigits[b & 0xf]);
                        }
                    }
                }
            }
            return out.readUtf8();
        }
        // This is reached only when the whole range needed no change.
        return input.substring(pos2, limit2);
    }

    public static int defaultPort(String scheme) {
        // A null scheme throws here.
        scheme.getClass();
        String str = scheme;
        // The switch runs on the string's hash code, and equals guards against other strings with
        // the same hash. Every scheme except "http" (80) and "https" (443) gives -1.
        switch (str.hashCode()) {
            case 3213448:
                if (str.equals("http")) {
                    return 80;
                }
                break;
            case 99617003:
                if (str.equals("https")) {
                    return 443;
                }
                break;
        }
        return -1;
    }

    public static boolean isPercentEncodedAt(String input, int pos, int limit) {
        // True only when both characters after '%' lie before limit and are hex digits. For
        // example, "%4G" gives false because 'G' is not a hex digit.
        return pos + 2 < limit && input.charAt(pos) == '%' && Util.parseHexDigit(input.charAt(pos + 1)) != -1 && Util.parseHexDigit(input.charAt(pos + 2)) != -1;
    }

    public static String percentDecode(int pos, int limit, int flags, String input) {
        int pos2 = (flags & 1) != 0 ? 0 : pos;
        int limit2 = (flags & 2) != 0 ? input.length() : limit;
        int p = pos2;
        boolean plusIsSpace = (flags & 4) == 0;
        // Fast path: a range with no '%', and no '+' that must become a space, is returned as a
        // substring.
        while (p < limit2) {
            char c = input.charAt(p);
            if (c == '%' || (c == '+' && plusIsSpace)) {
                Buffer out = new Buffer();
                out.writeUtf8(input, pos2, p);
                int i = p;
                while (i < limit2) {
                    int codePoint = input.codePointAt(i);
                    // Each valid %XY is written as one raw byte, and readUtf8 decodes the bytes
                    // together at the end, so "%C3%A9" comes back as a single character. A '%'
                    // that lacks two hex digits inside the range is kept literally.
                    if (codePoint == 37 && i + 2 < limit2) {
                        int d1 = Util.parseHexDigit(input.charAt(i + 1));
                        int d2 = Util.parseHexDigit(input.charAt(i + 2));
                        if (d1 != -1 && d2 != -1) {
                            out.writeByte((d1 << 4) + d2);
                            i += 2 + Character.charCount(codePoint);
                            continue;
                        }
                    } else if (codePoint == 43 && plusIsSpace) {
                        out.writeByte(32);
                        i++;
                        continue;
                    }
                    out.writeUtf8CodePoint(codePoint);
                    i += Character.charCount(codePoint);
                }
                return out.readUtf8();
            }
            p++;
        }
        return input.substring(pos2, limit2);
    }

    /**
     * Each '&'-separated segment is split at its first '=', if that comes before the next '&'. For
     * example, "a=1&b" gives ["a", "1", "b", null].
     */
    public static ArrayList parseQuery(String query) {
        ArrayList result = new ArrayList();
        int pos = 0;
        // The loop runs while pos is at most the length, so an empty query gives one pair ("",
        // null), and a trailing '&' adds a final ("", null).
        while (pos <= query.length()) {
            int ampersandOffset = StringUtils.indexOfChar(query, '&', pos, 4);
            if (ampersandOffset == -1) {
                ampersandOffset = query.length();
            }
            int i = StringUtils.indexOfChar(query, '=', pos, 4);
            if (i == -1 || i > ampersandOffset) {
                String substring = query.substring(pos, ampersandOffset);
                substring.getClass();
                result.add(substring);
                result.add((Object) null);
            } else {
                String substring2 = query.substring(pos, i);
                substring2.getClass();
                result.add(substring2);
                String substring3 = query.substring(i + 1, ampersandOffset);
                substring3.getClass();
                result.add(substring3);
            }
            pos = ampersandOffset + 1;
        }
        return result;
    }

    public static void writeQuery(List namesAndValues, StringBuilder out) {
        namesAndValues.getClass();
        // The loop walks the even indexes 0, 2, 4 and so on. For example, ["a", "1", "b", null] is
        // written as "a=1&b".
        IntProgression range = RangesKt.step(RangesKt.until(0, namesAndValues.size()), 2);
        int i = range.getFirst();
        int last = range.getLast();
        int step = range.getStep();
        // This returns at once when the progression is empty, as it is for an empty list.
        if ((step <= 0 || i > last) && (step >= 0 || last > i)) {
            return;
        }
        while (true) {
            String name = (String) namesAndValues.get(i);
            String str = (String) namesAndValues.get(i + 1);
            // '&' separates pairs, so it is written before every pair but the first.
            if (i > 0) {
                out.append('&');
            }
            out.append(name);
            if (str != null) {
                out.append('=');
                out.append(str);
            }
            if (i != last) {
                i += step;
            } else {
                return;
            }
        }
    }

    // The role these helpers' instances had; the roles stand in LibraryLambdasLibraryRoles.
    public final byte kind;

    public LibraryLambdas(byte kind) {
        this.kind = kind;
    }
}
