/*
 * Click listener that routes a click, by clickType, to one of three static DialogInfoAds handlers,
 * each given the dialog and the clicked view. Types 0 and 1 pick c and a; any other value picks b.
 */
package unnamed;

import android.view.View;

import com.obrinex.ads.dialogs.DialogInfoAds;

public final class DialogInfoAdsClickListener implements View.OnClickListener {
    public final DialogInfoAds ads;
    public final byte clickType;

    public DialogInfoAdsClickListener(DialogInfoAds ads, byte type) {
        this.clickType = type;
        this.ads = ads;
    }

    @Override
    public void onClick(View view) {
        byte d = this.clickType;
        DialogInfoAds dialog = this.ads;
        switch (d) {
            case 0 -> DialogInfoAds.c(dialog, view);
            case 1 -> DialogInfoAds.a(dialog, view);
            default -> DialogInfoAds.b(dialog, view);
        }
    }
}
