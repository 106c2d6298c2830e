/*
 * Enum of four transition states; ordinal() gives 0 for UNDEFINED up to 3 for FINISHED.
 */
package unnamed;

public enum TransitionState {
    UNDEFINED,
    SETUP,
    MOVING,
    FINISHED
}
