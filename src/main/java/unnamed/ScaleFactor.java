/*
 * Mutable pair of x and y scale factors that defaults to 1 and 1; toString renders them like
 * "1.0x1.0".
 */
package unnamed;

public final class ScaleFactor {
    public float scaleX;
    public float scaleY;

    public ScaleFactor() {
        this(1f, 1f);
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final String toString() {
        return String.valueOf(scaleX) + "x" + String.valueOf(scaleY);
    }

}
