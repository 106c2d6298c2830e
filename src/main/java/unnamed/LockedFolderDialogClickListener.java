package unnamed;

import kotlin.Unit;

/** The create-for-you sheet's clicks: 0 the close button; 1 the sheet itself, which keeps the tap. */
public final class LockedFolderDialogClickListener implements ClickHandler {
    public final CreateForYouBottomSheet sheet;
    public final byte action;

    public LockedFolderDialogClickListener(CreateForYouBottomSheet sheet, byte action) {
        this.sheet = sheet;
        this.action = action;
    }

    @Override
    public Object invoke(Object view) {
        if (action == 0) {
            Analytics.logEvent("ForUDlg_Close_Clicked");
            sheet.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
