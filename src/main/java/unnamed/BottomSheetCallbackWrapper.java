/*
 * Forwards bottom-sheet position callbacks to an owner picked by kind: kind 0 casts the target to
 * CancelableSheetDialog and cancels it when the state is 5, and any other kind casts it to
 * BottomSheetDragHandleView and passes the state to d. onViewHidden and the attach and detach
 * helpers have no effect.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class BottomSheetCallbackWrapper extends ViewVisibilityCallback {
    public final byte kind;
    public final KeyEvent.Callback target;

    /**
     * kind must match the target's type, because onViewPositionChanged casts by kind and throws
     * ClassCastException otherwise.
     */
    public BottomSheetCallbackWrapper(KeyEvent.Callback view, byte kind) {
        super();
        this.kind = kind;
        this.target = view;
    }

    private final void attachHandle(View sheet) {
    }

    private final void detachHandle(View sheet) {
    }

    @Override
    public final void onViewHidden(View view) {
        byte mode = this.kind;
    }

    @Override
    public final void onViewPositionChanged(View view, int state) {
        KeyEvent.Callback owner = this.target;
        switch (this.kind) {
            case 0:
                if (state == 5) {
                    ((CancelableSheetDialog) owner).cancel();
                }
                return;
            default:
                BottomSheetDragHandleView hv = (BottomSheetDragHandleView) owner;
                int h = BottomSheetDragHandleView.j;
                hv.d(state);
                return;
        }
    }
}
