/*
 * Posted work that reveals the dialog's layout; the isShowing check keeps it from touching views
 * of a dialog dismissed before this ran.
 */
package unnamed;

import android.view.View;

/** Shows the cross-promotion dialog's content once the dialog is up. */
public final class CrossPromoRunnable implements Runnable {
    public final CrossPromoDialog dialog;
    public final byte kind;

    public CrossPromoRunnable(CrossPromoDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            ((ToolbarBinding) dialog.getBinding()).layout.setVisibility(View.VISIBLE);
        }
    }
}
