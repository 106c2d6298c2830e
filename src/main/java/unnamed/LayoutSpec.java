/*
 * Immutable width, height and full-screen flag; EMPTY is one shared zero-size, non-full-screen
 * instance.
 */
package unnamed;

public final class LayoutSpec {
    public static final LayoutSpec EMPTY = new LayoutSpec(0, 0, false);
    public final boolean fullScreen;
    public final int width;
    public final int height;

    public LayoutSpec(int width, int height, boolean fullScreen) {
        this.fullScreen = fullScreen;
        this.height = height;
        this.width = width;
    }
}
