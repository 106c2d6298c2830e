/*
 * Click action for the offer sheet, chosen by clickType. Type 0 logs the close event and
 * dismisses; any other value releases the dialog's AdDialogState. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

public final class DialogClickAction2 implements ActionCallback {
    public final OfferBottomSheet dialog;
    public final byte clickType;

    public DialogClickAction2(OfferBottomSheet dialog, byte d) {
        this.clickType = d;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        byte d = this.clickType;
        Unit unit = Unit.INSTANCE;
        View view = (View) obj;
        switch (d) {
            case 0:
                Analytics.log("Offer1_Close_Clicked");
                this.dialog.dismiss();
                break;
            default:
                // The state may be null, in which case the click does nothing.
                AdDialogState state = this.dialog.state;
                if (state != null) state.release();
                break;
        }
        return unit;
    }
}
