/*
 * Handles a click on a confirmation dialog, choosing the action by a byte id. Ids 0 and 1 mark the
 * dialog cancelled, dismiss it, refresh the owning EditActivity and log an event whose name
 * depends on QuitDialogArgs.quitDialog; id 0 then prepares an export, while id 1 may close or exit
 * the editor. Every other id only dismisses the dialog. Each path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import com.jalnorex.slideshow.features.edit.EditActivity;

public final class QuitDialogClickListener implements ClickHandler {
    public final byte id;
    public final ConfirmationDialog dialog;

    public QuitDialogClickListener(ConfirmationDialog confirmationDialog, byte i) {
        this.id = i;
        this.dialog = confirmationDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        byte i = this.id;
        Unit unit = Unit.INSTANCE;
        ConfirmationDialog confirmationDialog = this.dialog;
        View view = (View) obj;
        switch (i) {
            case 0:
                // getClass() throws NullPointerException for a null view before any dialog state
                // changes.
                view.getClass();
                confirmationDialog.cancelled = true;
                confirmationDialog.dismiss();
                // owner must be a QuitDialogArgs, or this cast throws ClassCastException after the
                // dialog is already dismissed.
                QuitDialogArgs quitDialogArgs = (QuitDialogArgs) confirmationDialog.owner;
                EditActivity editActivity = quitDialogArgs.activity;
                editActivity.refreshUi();
                Analytics.logEvent(quitDialogArgs.quitDialog ? "EditScr_QuitSaveDlg_Save_Clicked" : "EditScr_RenderDlg_Save_Clicked");
                editActivity.saveController.getValue().prepareExport();
                return unit;
            case 1:
                view.getClass();
                confirmationDialog.cancelled = true;
                confirmationDialog.dismiss();
                QuitDialogArgs quitDialogArgs2 = (QuitDialogArgs) confirmationDialog.owner;
                EditActivity editActivity2 = quitDialogArgs2.activity;
                editActivity2.refreshUi();
                // When quitDialog is false this is the render dialog: the click only logs a cancel
                // and leaves the editor open.
                boolean z = quitDialogArgs2.quitDialog;
                Analytics.logEvent(z ? "EditScr_QuitSaveDlg_Quit_Clicked" : "EditScr_RenderDlg_Cancel_Clicked");
                if (z) {
                    // Screens opened from another feature just close; otherwise the exit flow runs.
                    if (editActivity2.getIntent().getBooleanExtra("EXTRA_FROM_LIB_AI", false) || editActivity2.getIntent().getBooleanExtra("EXTRA_FROM_CREATE_FOR_YOU", false) || editActivity2.getIntent().getBooleanExtra("EXTRA_FROM_WIDGET", false)) {
                        editActivity2.finish();
                        return unit;
                    }
                    // Runs only for the quit dialog when none of the three origin extras is set.
                    editActivity2.exitHandler.getValue().exit();
                }
                return unit;
            case 2:
                view.getClass();
                confirmationDialog.dismiss();
                return unit;
            default:
                view.getClass();
                confirmationDialog.dismiss();
                return unit;
        }
    }
}
