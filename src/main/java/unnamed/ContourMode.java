/*
 * Three contour settings, each tied to a fixed code 0, 1 or 2 that is stored as a byte and
 * returned by getNumber.
 */
package unnamed;

public enum ContourMode implements NumberedEnum {
    UNKNOWN_CONTOURS(0),
    NO_CONTOURS(1),
    ALL_CONTOURS(2);

    public final byte number;

    ContourMode(int value) {
        this.number = (byte) value;
    }

    @Override // unnamed.NumberedEnum
    public final int getNumber() {
        return this.number;
    }
}
