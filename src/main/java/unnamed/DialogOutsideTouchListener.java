/*
 * Forwards touches that land outside a dialog's content view to the dialog as outside touches. The
 * content bounds are shifted by the left and top of the rectangle given at construction before the
 * hit test. Touches inside those bounds are left to normal view handling.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    public final int insetLeft;

    public final int insetTop;

    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        // Scaled window touch slop, used on older platforms to place the synthetic event just
        // beyond it.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    // Touches outside the content area are passed to the dialog as outside touches.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View findViewById = view.findViewById(android.R.id.content);
        // Example: content at left 0, top 0, sized 300 by 200, with insets 16 and 24, gives the
        // rectangle from 16,24 to 316,224.
        RectF rectF = new RectF((float) (findViewById.getLeft() + this.insetLeft), (float) (findViewById.getTop() + this.insetTop), (float) (findViewById.getWidth() + findViewById.getLeft() + this.insetLeft), (float) (findViewById.getHeight() + findViewById.getTop() + this.insetTop));
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // Only the copy is changed: an up event (action 1) becomes ACTION_OUTSIDE (4), and the
        // original event stays as it was.
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        if (Build.VERSION.SDK_INT < 28) {
            // Older platforms: a down event placed outside the window by more than the touch slop.
            obtain.setAction(0);
            obtain.setLocation((float) (-this.touchSlop - 1), (float) (-this.touchSlop - 1));
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
