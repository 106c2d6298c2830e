/*
 * Callback for the paywall activity's dialogs, with its behaviour picked by actionType: 0 closes
 * appDialog, and any other value handles the connect button of the no-internet dialog. Both paths
 * return Unit.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;

import kotlin.Unit;

import com.jalnorex.slideshow.features.paywall.paywall_seven.PaywallSevenActivity;

public final class PaywallNoInternetAction implements Callback {
    public final byte actionType;
    public final PaywallSevenActivity activity;

    public PaywallNoInternetAction(PaywallSevenActivity paywallSevenActivity, byte b) {
        this.actionType = b;
        this.activity = paywallSevenActivity;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        byte b = this.actionType;
        Unit unit = Unit.INSTANCE;
        PaywallSevenActivity paywallSevenActivity = this.activity;
        switch (b) {
            case 0:
                AppDialog appDialog = paywallSevenActivity.appDialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                }
                return unit;
            default:
                int i = PaywallSevenActivity.paywallIndex;
                Analytics.instance.getClass();
                Analytics.logEvent("Paywall7_NoInternet_Connect_Clicked");
                // When the network is back, the activity resumes through onInternetRestored before
                // the no-internet dialog is closed; otherwise the user is sent to the system
                // connectivity settings.
                if (ExperimentFlags.isNetworkAvailable(paywallSevenActivity.getBinding().getRoot())) {
                    paywallSevenActivity.onInternetRestored();
                    Dialog dialog = paywallSevenActivity.noInternetDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    // Set before the launch attempt, so it stays true even if starting the
                    // settings screen throws.
                    paywallSevenActivity.openedNetworkSettings = true;
                    try {
                        // API level 29 and above gets the internet connectivity panel and older
                        // levels get the Wi-Fi settings screen; any exception from this first
                        // launch falls back to the Wi-Fi settings intent.
                        Intent intent = Build.VERSION.SDK_INT >= 29 ? new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY") : new Intent("android.settings.WIFI_SETTINGS");
                        intent.setFlags(268435456);
                        paywallSevenActivity.startActivity(intent, null);
                    } catch (Exception e) {
                        Intent intent2 = new Intent("android.settings.WIFI_SETTINGS");
                        intent2.setFlags(268435456);
                        paywallSevenActivity.startActivity(intent2, null);
                    }
                }
                return unit;
        }
    }
}
