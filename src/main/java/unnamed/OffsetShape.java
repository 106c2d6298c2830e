/*
 * Wraps an ArcPathShape and reports itself as a wrapper. It moves the second coordinate before
 * delegating path building.
 */
package unnamed;

public final class OffsetShape extends CompositeProvider {

    public final ArcPathShape delegate;
    public final float offsetY;

    public OffsetShape(ArcPathShape arcPathShape, float f) {
        super((byte) 0);
        this.delegate = arcPathShape;
        this.offsetY = f;
    }

    @Override
    public final void applyTransform(float f, float f2, float f3, PathBuilder pathBuilder) {
        // Subtracts offsetY. For f2 10 and offsetY 4, the delegate receives 6.
        this.delegate.applyTransform(f, f2 - this.offsetY, f3, pathBuilder);
    }

    @Override
    public final boolean isWrapper() {
        return true;
    }
}
