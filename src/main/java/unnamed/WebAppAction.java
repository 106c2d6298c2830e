/*
 * A Runnable that forwards to one of two static actions on a web app interface, chosen by a byte
 * fixed at construction.
 */
package unnamed;

import com.obrinex.ads.listapp.EcoListAppActivity;

public final class WebAppAction implements Runnable {
    public final byte action;
    public final EcoListAppActivity.WebAppInterface owner;

    public WebAppAction(EcoListAppActivity.WebAppInterface webAppInterface, byte action) {
        this.action = action;
        this.owner = webAppInterface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte action = this.action;
        EcoListAppActivity.WebAppInterface webAppInterface = this.owner;
        // 0 runs the primary action, and every other byte value runs the default action.
        switch (action) {
            case 0:
                EcoListAppActivity.WebAppInterface.performPrimaryAction(webAppInterface);
                return;
            default:
                EcoListAppActivity.WebAppInterface.performDefaultAction(webAppInterface);
                return;
        }
    }
}
