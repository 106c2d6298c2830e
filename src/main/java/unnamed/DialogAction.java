/*
 * Runs one of two actions on a paywall dialog, chosen by a kind byte fixed at construction. Kind 0
 * invokes the dialog's upgrade callback, if any, and dismisses it. Any other kind acts only while
 * a purchase flag is set: it clears the flag, invokes the callback, dismisses the dialog and logs
 * two analytics events carrying the product id, the paywall show count and the source screen.
 */
package unnamed;

import android.os.Bundle;

public final class DialogAction implements Runnable {
   public final byte kind;
   public final HighQualityPaywallDialog dialog;

   public DialogAction(HighQualityPaywallDialog param, byte v) {
      this.kind = v;
      this.dialog = param;
   }

   @Override
   public void run() {
      byte kind = this.kind;
      HighQualityPaywallDialog dialog = this.dialog;
      Callback callback;
      switch (kind) {
         case 0:
            callback = dialog.onUpgradeCallback;
            if (callback != null) {
               callback.invoke();
            }

            dialog.dismiss();
            return;
         default:
            if (dialog.hasPurchased) {
               // Clearing the flag first means a repeated run does nothing until the flag is set
               // again.
               dialog.hasPurchased = false;
               callback = dialog.onUpgradeCallback;
               if (callback != null) {
                  callback.invoke();
               }

               dialog.dismiss();
               Analytics analytics = Analytics.instance;
               Bundle bundle = BundleUtils.bundleOf("package_name", dialog.productId, "paywall_count", ListUtils.stringOf(dialog.paywallShowCount));
               bundle.putString("from_screen", "ExportQuality");
               AnalyticsEvent2 subEvent = new AnalyticsEvent2(bundle, "EditScr_PaywallHD_Subscribed");
               analytics.getClass();
               Analytics.logEvent(subEvent);
               analytics = Analytics.instance;
               AnalyticsEvent2 paywallEvent = EventFactory.createPaywallEvent(dialog.productId, dialog.paywallShowCount + "", "ExportQuality");
               analytics.getClass();
               Analytics.logEvent(paywallEvent);
               return;
            }
      }
   }
}
