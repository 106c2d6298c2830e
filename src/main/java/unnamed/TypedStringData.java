/*
 * Atom that holds one string and always reports the same fixed type number.
 */
package unnamed;

public final class TypedStringData implements Atom {
    public final String text;

    public TypedStringData(String text) {
        this.text = text;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }
}
