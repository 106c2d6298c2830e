/*
 * Runnable that carries one message to a static handler on EcoSlideBannerView.WebAppInterface, so
 * the call can run later on whichever thread executes it. Kind 0 selects handler b, and any other
 * kind selects c.
 */
package unnamed;

import com.obrinex.ads.slidebanner.EcoSlideBannerView;

public final class WebAppCallRunnable implements Runnable {
    public final byte kind;
    public final EcoSlideBannerView.WebAppInterface receiver;
    public final String message;

    public WebAppCallRunnable(EcoSlideBannerView.WebAppInterface webAppInterface, String str, byte b) {
        this.kind = b;
        this.receiver = webAppInterface;
        this.message = str;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        String str = this.message;
        EcoSlideBannerView.WebAppInterface webAppInterface = this.receiver;
        switch (b) {
            case 0:
                // b and c are static and take the interface instance as an explicit argument.
                EcoSlideBannerView.WebAppInterface.b(webAppInterface, str);
                break;
            default:
                EcoSlideBannerView.WebAppInterface.c(webAppInterface, str);
                break;
        }
    }
}
