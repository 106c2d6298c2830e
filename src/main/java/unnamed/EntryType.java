/*
 * Four entry kinds, each carrying a byte code that getNumber returns as an int.
 */
package unnamed;

public enum EntryType implements NumberedEnum {
    TYPE_UNKNOWN((byte) 0x00),
    TYPE_THIN((byte) 0x01),
    TYPE_THICK((byte) 0x02),
    TYPE_GMV((byte) 0x03);

    public final byte code;

    EntryType(byte code) {
        this.code = code;
    }

    @Override
    public int getNumber() {
        return code;
    }
}
