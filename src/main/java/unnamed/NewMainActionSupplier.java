/*
 * Zero-argument function bound to the main screen activity whose invoke does one of six actions
 * chosen by kind. It can refresh the UI, start the purchase flow, open settings, or create the
 * view model, a callback or a billing manager. Kinds 0 to 2 return Unit, while the others return
 * the object they create, so a caller must know which kind it holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Intent;
import android.os.Build;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.setting.SettingActivity;

public final class NewMainActionSupplier implements Function0 {
    public final byte kind;
    public final NewMainActivity activity;

    public NewMainActionSupplier(NewMainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;

        switch (kind) {
            case 0:
                int value = NewMainActivity.screenId;
                // Nothing in the app makes kinds 0 and 4: they stand on the screen's own refresh
                // and tab switcher.
                activity.refreshUi();
                return unitValue;
            case 1:
                value = NewMainActivity.screenId;
                // API 34 and above use startModern and older levels use startLegacy; both receive
                // the same preferences and 3001.
                if (Build.VERSION.SDK_INT >= 34) {
                    activity.getPurchaseHelper().startModern(activity, activity.getAppPreferences(), 3001);
                } else {
                    activity.getPurchaseHelper().startLegacy(activity, activity.getAppPreferences(), 3001);
                }

                return unitValue;
            case 2:
                value = NewMainActivity.screenId;
                activity.getAnalytics();
                Analytics.logEvent("MainScr_SettingButtonBT_Clicked");
                // After logging the click and starting settings, the theme is logged as Light for
                // mode 0 and Dark otherwise. Settings is then marked opened and the header notice
                // is hidden.
                activity.startActivity(new Intent(activity, SettingActivity.class));
                String themeName = "Light";
                if (activity.getAppPreferences().getThemeMode() != 0) {
                    themeName = "Dark";
                }

                activity.getAnalytics();
                Analytics.logParams(EventFactory.themeEvent(themeName));
                activity.setSettingOpened(true);
                ConstraintLayout layout = ((NewMainActivityBinding) activity.getBinding()).header.settingNotice;
                // getClass throws NullPointerException if the notice view is missing, before
                // hiding is tried.
                layout.getClass();
                ViewHelper.hide(layout);
                return unitValue;
            case 3:
                value = NewMainActivity.screenId;
                return new ViewModelLocator(activity).get(NewMainViewModel.class);
            case 4:
                return new NewMainCallback(activity, (byte) 0);
            // Any kind above 4 or below 0 builds a new BillingManager on each call.
            default:
                value = NewMainActivity.screenId;
                return new BillingManager(activity, activity.getAppPreferences(), new ActivityListener(activity, (byte) 1));
        }
    }
}
