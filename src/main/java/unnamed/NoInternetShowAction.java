package unnamed;

import android.view.View;

/**
 * Shows the dialog's content a moment after the dialog opened (kind 0: no internet, 7: leaving).
 */
public final class NoInternetShowAction implements Runnable {
    public final EditDialog dialog;
    public final byte kind;

    public NoInternetShowAction(EditDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!dialog.isShowing()) {
            return;
        }
        if (kind == 0) {
            ((BaseItemDialogBinder) dialog.getBinding()).rootLayout.setVisibility(View.VISIBLE);
        } else {
            ((WindowDialogBinder) dialog.getBinding()).rootLayout.setVisibility(View.VISIBLE);
        }
    }
}
