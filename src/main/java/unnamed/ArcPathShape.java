/*
 * Draws a two-segment chevron into a PathBuilder, with its apex above both ends, sized from the
 * radius given at construction.
 */
package unnamed;

public final class ArcPathShape extends CompositeProvider {
    public final float radius;

    public ArcPathShape(float f) {
        super((byte) 0);
        this.radius = f - 0.001f;
    }

    @Override
    public final void applyTransform(float scale, float centerX, float centerY, PathBuilder pathBuilder) {
        double radiusValue = this.radius;
        float halfDiagonal = (float) (Math.sqrt(2.0d) * radiusValue / 2.0d);
        // offsetY always equals halfDiagonal, because r² − (r√2/2)² = r²/2. For a radius of 10,
        // both are about 7.07.
        float offsetY = (float) Math.sqrt(Math.pow(radiusValue, 2.0d) - Math.pow(halfDiagonal, 2.0d));
        // The path starts at the left end. For a radius of 10, the apex y is −(14.14 − 10) ≈
        // −4.14, and each end lies 7.07 to either side of centerX at y ≈ 2.93.
        pathBuilder.reset(centerX - halfDiagonal, ((float) (-((Math.sqrt(2.0d) * radiusValue) - radiusValue))) + offsetY, 270.0f, 0.0f);
        pathBuilder.lineTo(centerX, (float) (-((Math.sqrt(2.0d) * radiusValue) - radiusValue)));
        pathBuilder.lineTo(centerX + halfDiagonal, ((float) (-((Math.sqrt(2.0d) * radiusValue) - radiusValue))) + offsetY);
    }
}
