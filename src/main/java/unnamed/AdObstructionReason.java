/*
 * A closed set of four obstruction reasons, declared in ordinal order.
 */
package unnamed;

public enum AdObstructionReason {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER;

    AdObstructionReason() {
    }
}
