package unnamed;

import android.graphics.Canvas;

/** Runs a drawer on a canvas whose origin is left pixels to the right (a render node's own). */
public final class TranslatedDrawer implements ClickHandler {
    public final float left;
    public final ClickHandler drawer;

    public TranslatedDrawer(float left, ClickHandler drawer) {
        this.left = left;
        this.drawer = drawer;
    }

    @Override
    public Object invoke(Object value) {
        Canvas canvas = (Canvas) value;
        int save = canvas.save();
        canvas.translate(-left, 0.0F);
        drawer.invoke(canvas);
        canvas.restoreToCount(save);
        return kotlin.Unit.INSTANCE;
    }
}
