/*
 * Supplies the path for one animated shape and caches it until it is marked stale. The constructor
 * registers a shape animation with the drawing node and listens for its updates. b collects trim
 * paths and path modifiers from sibling contents, h rebuilds the cached path from the animation's
 * current value with trims applied, and a marks the cache stale and asks the host drawable to
 * redraw.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathContent implements DrawableContent, PathProvider {
    public final Path path = new Path();
    public final CompoundTrimPath trimPaths = new CompoundTrimPath((byte) 0);
    public final boolean hidden;
    public final DrawableHost drawable;
    public final ShapeAnimation shapeAnimation;
    public boolean pathValid;

    public PathContent(DrawableHost drawable, BaseShapeDrawable drawableNode, ShapeModel shape) {
        this.hidden = shape.hidden;
        this.drawable = drawable;
        this.shapeAnimation = new ShapeAnimation((List) shape.pathData.keyframes);
        drawableNode.addAnimation(this.shapeAnimation);
        this.shapeAnimation.addUpdateListener(this);
    }

    @Override
    public final Path h() {
        if (this.pathValid) {
            return this.path;
        } else {
            this.path.reset();
            // A hidden shape caches an empty path, so later calls skip the animation until a is
            // called.
            if (this.hidden) {
                this.pathValid = true;
                return this.path;
            } else {
                Path shapePath = (Path) this.shapeAnimation.getValue();
                // A null animation value returns the empty path without setting pathValid, so the
                // next call tries again.
                if (shapePath == null) {
                    return this.path;
                } else {
                    this.path.set(shapePath);
                    this.path.setFillType(Path.FillType.EVEN_ODD);
                    this.trimPaths.apply(this.path);
                    this.pathValid = true;
                    return this.path;
                }
            }
        }
    }

    @Override
    public final void a() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void b(List contents, List contentsAfter) {
        ArrayList invalidateListener = null;

        for (int i = 0; i < contents.size(); ++i) {
            Content content = (Content) contents.get(i);
            TrimPathContent trimPath;
            // Only trim paths of type 1 join trimPaths. Other trim paths fall through and are kept
            // as modifiers if they are InvalidateListener.
            if (content instanceof TrimPathContent && (trimPath = (TrimPathContent) content).type == 1) {
                this.trimPaths.contents.add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof InvalidateListener) {
                if (invalidateListener == null) {
                    invalidateListener = new ArrayList();
                }

                invalidateListener.add((InvalidateListener) content);
            }
        }

        // The list is null when no modifiers were found, and it replaces any earlier list.
        this.shapeAnimation.modifiers = invalidateListener;
    }
}
