/*
 * Base for clipping a FrameLayout to a shape. applyClip switches outline clipping on or off from
 * clipToBounds, and updateClipPath rebuilds clipPath from shape and bounds through
 * DefaultInstances.defaultFactory. bounds starts as an empty RectF, and the path is reused across
 * rebuilds.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public abstract class ShapeClipper {
    public boolean clipToBounds;
    public CornerShapeModel shape;
    public boolean isDirty;
    public RectF bounds;
    public final Path clipPath;

    public ShapeClipper() {
        this.clipToBounds = false;
        this.isDirty = false;
        this.bounds = new RectF();
        this.clipPath = new Path();
    }

    public void applyClip(final FrameLayout frameLayout) {
        // Outline clipping is on only when clipToBounds is false. When it is true, the view is
        // invalidated to redraw instead of recomputing its outline.
        frameLayout.setClipToOutline(!this.clipToBounds);
        if (this.clipToBounds) {
            frameLayout.invalidate();
        } else {
            frameLayout.invalidateOutline();
        }
    }

    public boolean isClipEnabled() {
        return this.clipToBounds;
    }

    public final void updateClipPath() {
        // Inverted bounds leave the path untouched
        if (this.bounds.left <= this.bounds.right && this.bounds.top <= this.bounds.bottom) {
            // With no shape set, the previous path is kept.
            if (this.shape != null) {
                // The result is written into the existing clipPath rather than into a new Path.
                DefaultInstances.defaultFactory.buildPath(this.shape, 1.0f, this.bounds, null, this.clipPath);
            }
        }
    }
}
