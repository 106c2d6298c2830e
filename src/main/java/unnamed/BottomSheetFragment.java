/*
 * Builds and dismisses a bottom-sheet style dialog fragment. onCreateDialog picks a theme, creates
 * a Dismissible dialog, makes it cancelable, attaches a SheetCallback and reads the edge-to-edge
 * flag. dismiss, dismissAllowingStateLoss and finishDismiss all end in dismissInternal, differing
 * only in its first argument.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public class BottomSheetFragment extends BaseDialogFragment {
    /**
     * Decides whether finishDismiss passes true or false as the first argument to dismissInternal.
     */
    private boolean waitingForDismissAllowingStateLoss;

    /** Dismisses the fragment, allowing state loss when such a dismissal is pending. */
    public static void finishDismiss(BottomSheetFragment fragment) {
        if (fragment.waitingForDismissAllowingStateLoss) {
            fragment.dismissInternal(true, false, false);
            return;
        }
        fragment.dismissInternal(false, false, false);
    }

    public void dismiss() {
        Dialog dialog = getDialog();
        if (dialog instanceof Dismissible) {
            Dismissible bd = (Dismissible) dialog;
            // The behavior is created on demand, so it is ensured before its hideable field is
            // read, which would otherwise throw on a dialog without one.
            if (bd.behavior == null) {
                bd.ensureBehavior();
            }
            // The flag is read but not used.
            boolean dismissWithAnimation = bd.behavior.hideable;
        }
        // Reached whatever the dialog type, so dismissal happens even when the dialog is not a
        // Dismissible.
        dismissInternal(false, false, false);
    }

    public void dismissAllowingStateLoss() {
        Dialog dialog = getDialog();
        if (dialog instanceof Dismissible) {
            Dismissible bd = (Dismissible) dialog;
            if (bd.behavior == null) {
                bd.ensureBehavior();
            }
            // The flag is read but not used.
            boolean dismissWithAnimation = bd.behavior.hideable;
        }
        dismissInternal(true, false, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        int i = getTheme();
        // Zero means no explicit theme: the context theme's bottomSheetDialogTheme is used, and if
        // that attribute does not resolve, the light bottom-sheet style is the fallback.
        if (i == 0) {
            TypedValue typedValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true)) {
                i = typedValue.resourceId;
            } else {
                i = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        Dismissible dialog = new Dismissible(context, i);
        {
            dialog.cancelable = true;
            dialog.canceledOnTouchOutside = true;

            dialog.bottomSheetCallback = new SheetCallback(dialog, (byte) 0);
            dialog.getBehavior().setState(1);
        }

        // A theme without enableEdgeToEdge yields false.
        dialog.edgeToEdgeEnabled = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge}).getBoolean(0, false);

        return dialog;
    }
}
