/*
 * Runnable that forwards to one of two static handlers of a banner view's web interface, chosen by
 * action: 0 calls a and any other value calls b, each given the stored interface.
 */
package unnamed;

import com.obrinex.ads.banner.EcoBannerAdView;

public final class WebAppInterfaceTask implements Runnable {
   public final byte action;
   public final EcoBannerAdView.WebAppInterface webAppInterface;

   public WebAppInterfaceTask(EcoBannerAdView.WebAppInterface webAppInterface, byte action) {
      this.action = action;
      this.webAppInterface = webAppInterface;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0:
            EcoBannerAdView.WebAppInterface.a(this.webAppInterface);
            break;
         default:
            EcoBannerAdView.WebAppInterface.b(this.webAppInterface);
      }
   }
}
