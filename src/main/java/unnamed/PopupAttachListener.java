package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/** A popup shown under a view (kind 1: the gallery cell's options) closes when that view leaves the window. */
public final class PopupAttachListener implements View.OnAttachStateChangeListener {
    public final PopupWindow popupWindow;
    public final byte kind;

    public PopupAttachListener(PopupWindow popupWindow, byte kind) {
        this.popupWindow = popupWindow;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        popupWindow.dismiss();
    }
}
