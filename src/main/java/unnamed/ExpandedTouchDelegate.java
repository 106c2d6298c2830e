/*
 * Forwards touches to a view from a hit area, and keeps a press alive while the finger stays
 * within touch slop of that area. A down inside innerBounds starts a press. Moves and ups while
 * pressed are forwarded, and a cancel ends the press. Each forwarded event is repositioned into
 * the view's own coordinates before dispatch.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {
    public boolean pressed;
    public final Rect outerBounds;
    public final Rect visibleRect;
    public final Rect innerBounds;
    public final int touchSlop;
    public final View delegateView;

    public ExpandedTouchDelegate(View view, Rect bounds, Rect visibleBounds) {
        super(bounds, view);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.innerBounds = new Rect();
        this.outerBounds = new Rect();
        this.visibleRect = new Rect();
        this.innerBounds.set(bounds);
        this.outerBounds.set(bounds);
        Rect rect = this.outerBounds;
        int slop = -this.touchSlop;
        // A negative inset grows the rectangle: with a slop of 8 and bounds (0,0,100,50),
        // outerBounds becomes (-8,-8,108,58).
        rect.inset(slop, slop);
        this.visibleRect.set(visibleBounds);
        this.delegateView = view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        boolean consumed = true;
        boolean mustForward = false;

        int action = event.getAction();
        // Action codes follow MotionEvent: 0 is down, 1 up, 2 move and 3 cancel; any other value
        // is not consumed.
        if (action != 0) {
            if (action != 1 && action != 2) {
                if (action != 3) {
                    consumed = false;
                } else {
                    consumed = pressed;
                    pressed = false;
                    mustForward = true;
                }
            } else {
                consumed = pressed;
                // Past the slop area the event is still dispatched, but keeps its real offset
                // instead of being moved to the centre below.
                if (consumed && !this.outerBounds.contains(x, y)) {
                    mustForward = false;
                } else {
                    mustForward = true;
                }
            }
        } else if (this.innerBounds.contains(x, y)) {
            pressed = true;
            mustForward = true;
        } else {
            consumed = false;
            mustForward = false;
        }

        if (!consumed) {
            return false;
        }

        Rect visibleRect = this.visibleRect;
        View v = this.delegateView;
        // A forwarded point outside visibleRect is moved to the view's centre, which lies inside
        // the view. Otherwise the point is shifted by visibleRect's top-left corner, so (120,30)
        // with left 100 and top 10 becomes (20,20).
        if (mustForward && !visibleRect.contains(x, y)) {
            event.setLocation(v.getWidth() / 2, v.getHeight() / 2);
        } else {
            event.setLocation(x - visibleRect.left, y - visibleRect.top);
        }
        return v.dispatchTouchEvent(event);
    }
}
