/*
 * Click callback for the AI policy dialog, where kind picks the button: kind 0 agrees and any
 * other value cancels. Both paths set processing before they dismiss, and each returns Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

public final class AiPolicyClickListener implements ClickHandler {

  public final AiDialog dialog;
  public final byte kind;

  public AiPolicyClickListener(AiDialog aiDialog, byte b) {
    kind = b;
    dialog = aiDialog;
  }

  @Override
  public final Object invoke(Object obj) {
    View it = (View) obj;
    switch (kind) {
      case 0:
        Unit unit0 = Unit.INSTANCE;
        it.getClass();
        // Agreeing runs the dialog's close action first and then stores the upload-image consent
        // flag. The event is logged only after that.
        dialog.processing = true;
        ((VideoAIAddPhotoAction) dialog.closeAction).invoke();
        dialog.prefs.putBoolean2("PREFS_AGREE_UPLOAD_IMAGE", true);
        Analytics.Companion.getClass();
        Analytics.logEvent("AIPolicyDlg_Agree_Clicked");
        dialog.dismiss();
        return unit0;
      default:
        Unit unit1 = Unit.INSTANCE;
        it.getClass();
        // Cancel skips the close action and the consent flag, so it only logs and dismisses.
        dialog.processing = true;
        Analytics.Companion.getClass();
        Analytics.logEvent("AIPolicyDlg_Cancel_Clicked");
        dialog.dismiss();
        return unit1;
    }
  }
}
