/*
 * Click callback for a ConfirmationDialog, chosen by kind. Kind 0 is the call-to-action: it sets
 * saveMode, logs an analytics event, dismisses the dialog and then runs the owner's add-photo
 * action unless the dialog is cancelled. Any other kind only dismisses. Both paths return Kotlin
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

public final class DialogClickAction implements ClickHandler {

    public final byte kind;

    @Override
    public final Object invoke(Object obj) {
        byte localKind = kind;
        Unit unit = Unit.INSTANCE;
        ConfirmationDialog localConfirmationDialog = dialog;
        switch (localKind) {
            case 0: {
                View view = (View) obj;
                // getClass() throws NullPointerException for a null view, so it acts as a null
                // check.
                view.getClass();
                localConfirmationDialog.saveMode = true;
                Analytics.INSTANCE.getClass();
                Analytics.logEvent("AILimitDlg_CTA_Clicked");
                localConfirmationDialog.dismiss();
                if (localConfirmationDialog.cancelled) {
                    return unit;
                }
                // A ConfirmationDialog whose owner is not a VideoAIAddPhotoAction fails here with
                // ClassCastException.
                VideoAIAddPhotoAction videoAIAddPhotoAction = (VideoAIAddPhotoAction) localConfirmationDialog.owner;
                videoAIAddPhotoAction.invoke();
                return unit;
            }
            default: {
                View view = (View) obj;
                view.getClass();
                localConfirmationDialog.dismiss();
                return unit;
            }
        }
    }

    public final ConfirmationDialog dialog;

    public DialogClickAction(ConfirmationDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

}
