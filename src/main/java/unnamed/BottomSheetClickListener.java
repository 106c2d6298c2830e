/*
 * Forwards a tap to one of two static handlers on BottomSheetInfoAds, chosen by the kind byte
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import com.obrinex.ads.dialogs.BottomSheetInfoAds;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final byte kind;
    public final BottomSheetInfoAds sheet;

    @Override
    public final void onClick(View view) {
        // Only 0 picks the primary handler; 1 and every other value fall through to the secondary
        // one.
        switch (this.kind) {
            case 0: {
                BottomSheetInfoAds.handlePrimaryClick(this.sheet, view);
                return;
            }
            case 1:
            default: {
                BottomSheetInfoAds.handleSecondaryClick(this.sheet, view);
            }
        }
    }

    public BottomSheetClickListener(BottomSheetInfoAds bottomSheetInfoAds, byte kind) {
        this.kind = kind;
        this.sheet = bottomSheetInfoAds;
    }
}
