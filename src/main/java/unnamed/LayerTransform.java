/*
 * Mutable holder of a layer's position, size, rotation, start and end values and progress, with no
 * logic of its own.
 */
package unnamed;

public final class LayerTransform {

    public Object tag;

    public float positionX;

    public float positionY;
    public float width;
    public float height;
    public float rotation;
    public Object data;
    public float start;
    public float end;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;

    public LayerTransform() {
    }
}
