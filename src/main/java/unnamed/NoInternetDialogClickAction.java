/*
 * Click handler for a no-internet dialog, where kind chooses the button. Kind 0 logs a connect
 * event, opens network settings, dismisses the dialog and runs its pending action. Other kinds log
 * a close event and only dismiss. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.jalnorex.slideshow.features.edit.EditActivity;

public final class NoInternetDialogClickAction implements ClickHandler {
   public final byte kind;
   public final EditDialog dialog;

   public NoInternetDialogClickAction(EditDialog dialog, byte kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      EditDialog dialog = this.dialog;
      View view = (View)arg;
      switch (this.kind) {
         case 0:
            view.getClass();
            Analytics.instance.getClass();
            Analytics.logEvent("EditScr_NoInternetDownload_Connect");
            // Set before dismiss() below, so the flag is already in place when dismissal runs.
            dialog.suppressCallback = true;
            Context context = (EditActivity)dialog.activity;
            context.getClass();

            try {
               Intent intent;
               // API 29 and above offer the internet connectivity panel; older versions open Wi-Fi
               // settings instead.
               if (Build.VERSION.SDK_INT >= 29) {
                  intent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
               } else {
                  intent = new Intent("android.settings.WIFI_SETTINGS");
               }

               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               context.startActivity(intent, null);
            } catch (Exception e) {
               Intent intent = new Intent("android.settings.WIFI_SETTINGS");
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               context.startActivity(intent, null);
            }

            dialog.dismiss();
            ((PendingAction)dialog.payload).invoke();
            return unit;
         default:
            view.getClass();
            Analytics.instance.getClass();
            Analytics.logEvent("EditScr_NoInternetDownload_Close_Clicked");
            dialog.dismiss();
            return unit;
      }
   }
}
