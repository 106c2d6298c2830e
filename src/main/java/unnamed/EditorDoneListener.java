/*
 * Lets the keyboard's Done action on the coupon field apply the coupon by clicking the dialog's
 * apply button.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final AiDialog dialog;

    public EditorDoneListener(AiDialog aiDialog) {
        this.dialog = aiDialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE.
        if (i != 6) {
            return false;
        }
        // Clicking the button runs its own click handler, so Done and a tap on apply do the same
        // thing.
        View applyButton = ((CouponInputBinding) this.dialog.getBinding()).applyButton;
        applyButton.performClick();
        // Returning true marks the action as handled.
        return true;
    }
}
