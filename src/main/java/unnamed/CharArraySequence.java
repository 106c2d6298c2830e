/*
 * CharSequence view over the public chars array, whose String form is built on the first toString
 * call and cached.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {

    public char[] chars;
    public String cachedString;

    @Override
    public final int length() {
        return chars.length;
    }

    @Override
    public final char charAt(int index) {
        return chars[index];
    }

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        return new String(chars, startIndex, endIndex - startIndex);
    }

    @Override
    public final String toString() {
        // The cache is never rebuilt, so changing chars afterwards leaves toString returning the
        // earlier text.
        if (cachedString == null) {
            cachedString = new String(chars);
        }
        return cachedString;
    }
}
