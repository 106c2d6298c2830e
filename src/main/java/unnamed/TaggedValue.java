/*
 * Immutable pairing of a tag string and an int index, plus two static keys that are the base-36
 * strings of 0 and 1, that is "0" and "1".
 */
package unnamed;

public final class TaggedValue {
    public static final String FIELD_KEY_0;

    public static final String FIELD_KEY_1;

    static {
        // Reading this field makes sure RuntimeInfo is initialized first.
        String summary = RuntimeInfo.summary;
        FIELD_KEY_0 = Integer.toString(0, 36);
        FIELD_KEY_1 = Integer.toString(1, 36);
    }

    public final String tag;
    public final int index;

    public TaggedValue(String tag, int index) {
        this.tag = tag;
        this.index = index;
    }
}
