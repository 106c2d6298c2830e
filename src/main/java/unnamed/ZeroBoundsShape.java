/*
 * Shape layer that runs the base bounds computation and then overwrites the result with an empty
 * rectangle at the origin.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class ZeroBoundsShape extends BaseShapeDrawable {
    public ZeroBoundsShape(AnimationHost host, LayerModel layer) {
        super(host, layer);
    }

    @Override
    public final void computeBounds(RectF bounds, Matrix parentMatrix, boolean applyParents) {
        super.computeBounds(bounds, parentMatrix, applyParents);
        // Whatever the base call wrote into bounds is replaced by all zeros, so this layer reports
        // no area whatever the matrix or flag.
        bounds.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
