package unnamed;

import java.util.Locale;

/**
 * Case folding for CSS values such as font names and sizes.
 */
public final class FontNames {
    private FontNames() {
    }

    public static String normalize(String value) {
        return value.toLowerCase(Locale.ROOT);
    }
}
