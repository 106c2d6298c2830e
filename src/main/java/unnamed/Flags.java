/*
 * Holds MARKER, which static initialization sets to 0.
 */
package unnamed;

public abstract class Flags {
    public static final int MARKER;

    static {
        MARKER = 0;
        int baseMarker = BaseFlags.MARKER;
    }
}
