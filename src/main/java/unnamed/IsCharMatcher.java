/*
 * A predicate that matches one fixed character, with boxed Characters arriving through apply.
 * toString prints the character as a four-digit hex escape.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class IsCharMatcher implements Predicate {
    public final char character;

    public IsCharMatcher(char c) {
        this.character = c;
    }

    public final boolean matches(char c) {
        return c == this.character;
    }

    @Override
    public final boolean apply(Object obj) {
        // Throws ClassCastException for input that is not a Character, and NullPointerException
        // for null.
        return matches(((Character) obj).charValue());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharMatcher.is('");
        // Render the character as a \\uXXXX escape
        char[] chars = {'\\', 'u', 0, 0, 0, 0};
        int i = 0;
        char value = this.character;
        while (i < 4) {
            chars[5 - i] = "0123456789ABCDEF".charAt(value & 15);
            i++;
            value = (char) (value >> 4);
        }
        sb.append(String.copyValueOf(chars));
        sb.append("')");
        return sb.toString();
    }
}
