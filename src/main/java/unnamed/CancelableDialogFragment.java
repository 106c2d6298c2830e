/*
 * A dialog fragment that shows the dialog assigned to its public field and forwards cancellation
 * to an optional listener. When no dialog is set, it turns off its own dialog showing and returns
 * a cached empty alert dialog built from the host activity.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog fallbackDialog;

    public CancelableDialogFragment() {}

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // A cancel is dropped silently when no listener is set.
        DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // No dialog supplied: fall back to an empty alert dialog.
            setShowsDialog(false);
            dialog = fallbackDialog;
            if (dialog == null) {
                Activity activity = getActivity();
                // Building the fallback dialog needs an attached activity.
                NullChecks.checkNotNull(activity);
                AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                dialog = alertDialog;
                fallbackDialog = alertDialog;
            }
        }
        return dialog;
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public CancelableDialogFragment(int variant) {}
}
