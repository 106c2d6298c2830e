/*
 * Click callback that forwards a click to the frame view holder's onClick and returns Unit. Both
 * switch branches do the same thing, so the kind byte does not change the outcome.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

public final class ViewActionListener implements ClickHandler {
    public final byte kind;
    public final FrameViewHolder listener;
    
    public ViewActionListener(FrameViewHolder listener, byte kind) {
        this.kind = kind;
        this.listener = listener;
    }
    
    @Override
    public final Object invoke(Object finalArg) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        FrameViewHolder listener = this.listener;
        View it = (View) finalArg;
        switch (kind) {
            case 0: {
                // getClass throws NullPointerException for a null view before onClick runs.
                it.getClass();
                listener.onClick();
                return result;
            }
            default: {
                it.getClass();
                listener.onClick();
                return result;
            }
        }
    }
}
