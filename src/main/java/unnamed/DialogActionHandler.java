/*
 * Handles the clicks and selection changes of a language dialog, choosing the action by the kind
 * byte fixed at construction. Every call returns Unit.INSTANCE. The dialog's selectedCode field is
 * the state shared between the selection branch and the confirm branch.
 */
package unnamed;

import kotlin.Unit;
import android.os.Bundle;
import android.view.View;

public final class DialogActionHandler implements ClickHandler {
    public final byte kind;
    public final LanguageDialog dialog;

    public DialogActionHandler(LanguageDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LanguageDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                ((View) obj).getClass();
                dialog.dismiss();
                break;
            case 1:
                ((View) obj).getClass();
                // Saves whatever code the default branch last stored, so confirming before any
                // selection writes the dialog's starting selectedCode.
                dialog.prefs.putString("PREFS_LANGUAGE_CODE", dialog.selectedCode);
                Analytics analytics = Analytics.INSTANCE;
                Bundle bundle = BundleUtils.create("LanguageChosen", dialog.selectedCode);
                AnalyticsEvent2 event = new AnalyticsEvent2(bundle, "SettingScr_Language_Clicked");
                analytics.getClass();
                analytics.log(event);
                dialog.binding.invoke();
                dialog.dismiss();
                break;
            default:
                // Any kind other than 0 or 1 lands here and needs a non-null String, or the cast
                // or getClass throws.
                String s = (String) obj;
                s.getClass();
                dialog.selectedCode = s;
                break;
        }
        return unit;
    }
}
