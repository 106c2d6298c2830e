/*
 * Clips its children to a rounded rectangle with a 12 dp corner radius, converted to pixels from
 * the display density. The path is held in a Lazy and rebuilt on every size change, so
 * dispatchDraw always clips to the view's current bounds. Only the children's drawing is clipped,
 * because the clip is applied around dispatchDraw and nothing else.
 */
package com.obrinex.ads.bannercollapsible;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.LazyProvider2;

/**
 * The expanded collapsible banner's frame: its children are drawn inside rounded corners. The
 * clip path is made on first use (LazyProvider2 kind 12) and follows the view's size.
 */
public class CollapseRoundedView extends FrameLayout {
    /**
     * Shared by onSizeChanged, which rebuilds it, and dispatchDraw, which clips with it.
     */
    private final Lazy clipPath = LazyKt.lazy(new LazyProvider2(this, (byte) 12));
    private final RectF bounds = new RectF();
    private final float radius;

    public CollapseRoundedView(Context context) {
        this(context, null);
    }

    public CollapseRoundedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Example: on a display with density 2.0 the radius is 12 × 2.0 = 24 px.
        radius = 12F * context.getResources().getDisplayMetrics().density;
    }

    public static Path provideFromView(CollapseRoundedView view) {
        return new Path();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        Path path = (Path) clipPath.getValue();
        // Without the reset, each resize would add another outline to the same path, and the old
        // outline would stay in the clip.
        path.reset();
        bounds.set(0, 0, width, height);
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Restoring to the saved count removes the clip after the children are drawn, so later
        // drawing on this canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath((Path) clipPath.getValue());
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
