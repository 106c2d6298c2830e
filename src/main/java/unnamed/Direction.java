package unnamed;

/** The side a transition moves toward, or that a strip or cube face is drawn from. */
public enum Direction {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
