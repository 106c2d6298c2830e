/*
 * Gives a view a pressed look and runs an action on release. ACTION_DOWN dims the view, and
 * ACTION_UP or ACTION_CANCEL restores full opacity. Only an UP that lands inside the view's bounds
 * invokes action.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** A pressed look while a finger is down on the view; lifting it on the view runs the action. */
public final class TouchDispatcher implements View.OnTouchListener {
    public final Object owner;
    public final View view;
    public final Function0 action;
    public final byte kind;

    public TouchDispatcher(Object owner, View view, Function0 action, byte kind) {
        this.owner = owner;
        this.view = view;
        this.action = action;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.7f);
                // Returning true claims the gesture, so the later UP and CANCEL events for it
                // reach this listener.
                return true;
            case MotionEvent.ACTION_UP:
                view.setAlpha(1f);
                // Event coordinates are relative to the touched view, so this checks that the
                // finger lifted within 0..width and 0..height. Lifting outside only restores the
                // look.
                if (event.getX() >= 0 && event.getX() <= view.getWidth() && event.getY() >= 0 && event.getY() <= view.getHeight()) {
                    action.invoke();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1f);
                return true;
            default:
                return true;
        }
    }
}
