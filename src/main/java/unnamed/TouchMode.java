/*
 * Enumerates the eight touch interaction modes a gesture can be in.
 */
package unnamed;

public enum TouchMode {
    NONE,
    MOVE,
    PINCH,
    SCALE,
    ROTATE,
    WRAP_WIDTH,
    BOX_HEIGHT,
    BUTTON
}
