/*
 * Immutable pair of a name and an int that can convert to a bundle. Its two field keys are 0 and 1
 * written in base 36, which gives simply "0" and "1".
 */
package unnamed;

public final class NamedIntValue implements BundleConvertible {

    public static final String FIELD_KEY_0;
    public static final String FIELD_KEY_1;

    static {
        int i = ObjectsUtil.API_LEVEL;
        FIELD_KEY_0 = Integer.toString(0, 36);
        FIELD_KEY_1 = Integer.toString(1, 36);
    }

    public final String name;
    public final int value;

    public NamedIntValue(String name, int value) {
        this.name = name;
        this.value = value;
    }

}
