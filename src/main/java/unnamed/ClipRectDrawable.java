package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A drawable that leaves out a given rectangular region when drawing.
 */
public final class ClipRectDrawable extends ShapeBasedDrawable {
    public static final int ZERO;

    public ClipState state;

    static {
        ZERO = 0;
    }

    public ClipRectDrawable(DrawableState drawableState) {
        super(drawableState);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // An empty rect excludes nothing, so the save and restore are skipped.
        if (state.clipRect.isEmpty()) {
            super.drawContent(canvas);
            return;
        }

        // The save and restore pair keeps the clip-out from affecting later drawing on the same
        // canvas.
        canvas.save();
        canvas.clipOutRect(state.clipRect);
        super.drawContent(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        // Gives this drawable its own copy of the state. After this, setClipRect no longer changes
        // drawables that shared the old state.
        state = new ClipState(state);
        return this;
    }

    /**
     * Set the clip rect.
     *
     * @param left the left of the rectangular area to be clipped on draw.
     * @param top the top of the rectangular area to be clipped on draw.
     * @param right the right of the rectangular area to be clipped on draw.
     * @param bottom the bottom of the rectangular area to be clipped on draw.
     */
    public final void setClipRect(float left, float top, float right, float bottom) {
        RectF clipRect = state.clipRect;
        // An unchanged rect returns early and avoids a needless invalidate.
        if (left == clipRect.left
                && top == clipRect.top
                && right == clipRect.right
                && bottom == clipRect.bottom) {
            return;
        }

        clipRect.set(left, top, right, bottom);
        invalidateSelf();
    }
}
