/*
 * Draw callback that shifts the canvas left by offsetX and then lets the wrapped SliceDrawer draw.
 * With offsetX 40, a point drawn at x 100 lands at 60, and the shift stays on the canvas after the
 * call.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Canvas;

public final class TranslatedDrawAction implements ClickHandler {
    public final float offsetX;
    public final SliceDrawer drawAction;

    public TranslatedDrawAction(
            float offsetX,
            SliceDrawer drawAction
    ) {
        this.offsetX = offsetX;
        this.drawAction = drawAction;
    }

    @Override
    public final Object invoke(Object canvasObj) {
        Canvas canvas = (Canvas) canvasObj;
        canvas.getClass();
        canvas.translate(-this.offsetX, 0.0f);
        this.drawAction.invoke(canvas);
        return Unit.INSTANCE;
    }
}
