/*
 * Parses a colour string into an ARGB int; alphaLast selects CSS ordering and alpha scale over
 * Android's.
 */
package unnamed;

import android.graphics.Color;

/**
 * Reads CSS colours: #rgb, #rrggbb, #rrggbbaa, rgb(), rgba() and colour names.
 */
public final class ColorParser {
    private ColorParser() {
    }

    public static int parseColor(String value, boolean alphaLast) {
        String s = value.replace(" ", "").toLowerCase(java.util.Locale.ROOT);
        if (s.startsWith("#")) {
            if (s.length() == 4) {
                // Shorthand doubles each digit: #abc becomes #aabbcc.
                s = "#" + s.charAt(1) + s.charAt(1) + s.charAt(2) + s.charAt(2) + s.charAt(3) + s.charAt(3);
            }
            long v = Long.parseLong(s.substring(1), 16);
            if (s.length() == 7) {
                return (int) (0xFF000000L | v);
            }
            if (s.length() == 9) {
                // With alphaLast, #11223344 gives 0x44112233; otherwise the digits are already
                // AARRGGBB.
                return alphaLast ? (int) (((v & 0xFF) << 24) | (v >>> 8)) : (int) v;
            }
            // Other lengths, such as the five-character #abcd, end here.
            throw new IllegalArgumentException(value);
        }
        if (s.startsWith("rgb")) {
            String[] parts = s.substring(s.indexOf('(') + 1, s.lastIndexOf(')')).split(",");
            int alpha = 255;
            if (parts.length == 4) {
                // With alphaLast, alpha is read as a 0 to 1 fraction (0.5 gives 127), otherwise as
                // an integer from 0 to 255.
                alpha = alphaLast ? (int) (255 * Float.parseFloat(parts[3])) : Integer.parseInt(parts[3]);
            }
            return Color.argb(alpha, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        }
        // Names and any other text go to Color.parseColor, which throws for unknown input.
        return Color.parseColor(s);
    }
}
