/*
 * Click handler for the memory dialog, with its action chosen by mode. Mode 0 logs the create
 * click, invokes the dialog's player provider, marks the dialog as closed by its button and
 * dismisses it. Any other mode only dismisses the dialog.
 */
package unnamed;

import kotlin.Unit;

public final class MemoryDialogClickHandler implements ClickHandler {
    public MemoryDialogClickHandler(InviteCreateVideoDialog dialog0, byte b) {
        mode = b;
        dialog = dialog0;
    }

    public final InviteCreateVideoDialog dialog;

    public final byte mode;

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                Analytics.logEvent("MainScr_MemoryDlg_Create_Clicked");
                dialog.playerProvider.invoke();
                // The flag is set before dismiss(), so it is already true when dismissal runs.
                dialog.closedByButton = true;
                dialog.dismiss();
                return Unit.INSTANCE;
            default:
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
