package unnamed;

/** The side a transition moves toward, or that a strip or cube face is drawn from. */
public enum Direction {
    LEFT(true),
    RIGHT(true),
    TOP(false),
    BOTTOM(false);

    /** LEFT and RIGHT move along the width, TOP and BOTTOM along the height. */
    public final boolean horizontal;

    Direction(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
