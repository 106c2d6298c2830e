/*
 * Maps each settings-screen button, chosen by a mode byte, to one action on the held
 * SettingActivity. The actions are logging analytics events, opening store, web, email and share
 * intents, the premium screen, a theme toggle and a language dialog. The constructors only store
 * mode and activity; any SettingsBinding passed in is not kept. Several link actions fall back to
 * a Toast with R.string.not_browser when no activity handles the intent or starting it throws.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.obrinex.ads.listapp.EcoListAppAds;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.about_us.AboutUsActivity;
import com.jalnorex.slideshow.features.setting.SettingActivity;
import com.jalnorex.slideshow.features.support.SupportAssistantActivity;

import java.util.Objects;

/**
 * Runs one settings-screen action chosen by mode. invoke ignores its argument and always returns
 * Unit.INSTANCE.
 */
public final class SettingClickListener implements Function1 {
    /**
     * Values 0 to 12 select their own case; any other value, including a negative byte, runs the
     * default YouTube case.
     */
    public final byte mode;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, byte b) {
        this.mode = b;
        this.activity = settingActivity;
    }

    /**
     * settingsBinding is accepted but not stored.
     */
    public SettingClickListener(SettingActivity settingActivity, SettingsBinding settingsBinding, byte b) {
        this.mode = b;
        this.activity = settingActivity;
    }

    /**
     * Always uses mode 3, the privacy-policy link.
     */
    public SettingClickListener(SettingsBinding settingsBinding, SettingActivity settingActivity) {
        this.mode = (byte) 3;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        int i = 1;
        byte b = this.mode;
        Unit unit2 = Unit.INSTANCE;
        SettingActivity settingActivity = this.activity;
        switch (b) {
            case 0:
                settingActivity.getAnalytics();
                Analytics.logEvent("SettingScr_MoreApp_Clicked");
                Integer num = ((SettingsBinding) settingActivity.getBinding()).mDarkMode;
                // A stored dark-mode value of 0 picks the first colour pair; null or any other
                // value picks the second. For example, mDarkMode 1 gives header #1D1D1D and
                // background #0a0a0a.
                boolean z = num != null && num.intValue() == 0;
                String str = z ? "#313131" : "#1D1D1D";
                String str2 = z ? "#fafafa" : "#0a0a0a";
                EcoListAppAds.Builder builder = new EcoListAppAds.Builder(settingActivity);
                builder.setAdId("221");
                builder.setMaxItem(10);
                builder.setHeaderColor(str);
                builder.setBackGroundColor(str2);
                builder.setCtaBackGroundColor("#448AFF");
                builder.setTitleColor("#ffffff");
                builder.setCtaTextColor("#2A3C5D");
                builder.setDescriptionColor("#9E9E9E");
                builder.setAdListener(new MoreAppsAdListener());
                builder.setFullScreenCallback(new MoreAppsFullScreenCallback());
                EcoListAppAds build = builder.build();
                // The info callback is given the built ads object and the activity before show is
                // called.
                build.setInfoAdsCallback(new MoreAppsInfoCallback(build, settingActivity));
                build.show(settingActivity);
                return unit2;
            case 1:
                settingActivity.getAnalytics();
                Analytics.logEvent("SettingScr_UpdateButton_Clicked");
                String packageName = settingActivity.getPackageName();
                try {
                    // The store app is tried first, pinned to the Play Store package. If no
                    // activity handles that, the web URL is tried, and if that also fails a Toast
                    // is shown. Only ActivityNotFoundException is caught at either step.
                    Intent intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("market://details?id=" + packageName)));
                    intent.setPackage("com.android.vending");
                    settingActivity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    try {
                        settingActivity.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))));
                    } catch (ActivityNotFoundException unused2) {
                        Toast.makeText(settingActivity, R.string.not_browser, Toast.LENGTH_LONG).show();
                    }
                }
                return unit2;
            case 2:
                settingActivity.startActivity(new Intent(settingActivity, AboutUsActivity.class));
                return unit2;
            case 3:
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://policy.example/privacy-policy")));
                    // A missing handler is caught by resolveActivity, and any other exception
                    // lands in the Failure result; both paths show the same Toast once.
                    if (intent2.resolveActivity(settingActivity.getPackageManager()) != null) {
                        settingActivity.startActivity(intent2);
                    } else {
                        Toast.makeText(settingActivity, R.string.not_browser, Toast.LENGTH_LONG).show();
                    }
                    result = unit2;
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                if (ResultUtils.exceptionOrNull(result) != null) {
                    Toast.makeText(settingActivity, R.string.not_browser, Toast.LENGTH_LONG).show();
                }
                return unit2;
            case 4:
                // Any failure building or starting the share chooser is swallowed, so nothing is
                // shown to the user.
                try {
                    Intent intent3 = new Intent("android.intent.action.SEND");
                    intent3.setType("text/plain");
                    intent3.putExtra("android.intent.extra.SUBJECT", settingActivity.getString(R.string.app_name));
                    intent3.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.jalnorex.photovideomaker.slideshow.videoeditor\n\n");
                    settingActivity.startActivity(Intent.createChooser(intent3, settingActivity.getString(R.string.choose_one)));
                } catch (Throwable th2) {
                }
                return unit2;
            case 5:
                settingActivity.onBackClicked();
                return unit2;
            case 6:
                settingActivity.getAnalytics();
                Analytics.logEvent("SettingScr_IAPBanner_Clicked");
                settingActivity.openPremium("Setting");
                return unit2;
            case 7:
                // Non-premium users go to the premium screen; premium users are sent to the
                // store's subscription page instead.
                if (!settingActivity.isPremium()) {
                    settingActivity.getAnalytics();
                    Analytics.logEvent("SettingScr_RemoveAds_Clicked");
                    settingActivity.openPremium("Setting");
                } else {
                    try {
                        settingActivity.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("http://play.google.com/store/account/subscriptions"))));
                    } catch (ActivityNotFoundException unused3) {
                        Toast.makeText(settingActivity, R.string.not_browser, Toast.LENGTH_LONG).show();
                    }
                }
                return unit2;
            case 8:
                settingActivity.getAnalytics();
                Analytics.logEvent("SettingScr_FeedBack_Clicked");
                // The email goes through a chooser with a fixed subject and body; unlike the link
                // cases, this call has no try block.
                Intent intent4 = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "feedback@mail.example", null));
                intent4.putExtra("android.intent.extra.SUBJECT", "Subject");
                intent4.putExtra("android.intent.extra.TEXT", "Body");
                settingActivity.startActivity(Intent.createChooser(intent4, "Send email..."));
                return unit2;
            case 9:
                settingActivity.getAnalytics();
                Analytics.logEvent("SettingScr_Fanpage_Clicked");
                try {
                    // getPackageInfo throws when the named app is not installed, which turns
                    // result into a Failure. The second attempt then opens the same URL again, and
                    // only its failure shows the Toast.
                    settingActivity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    settingActivity.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://www.facebook.com/examplepage/"))));
                    result = unit2;
                } catch (Throwable th3) {
                    result = new Failure(th3);
                }
                if (ResultUtils.exceptionOrNull(result) != null) {
                    Object browserResult;
                    try {
                        settingActivity.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://www.facebook.com/examplepage/"))));
                        browserResult = unit2;
                    } catch (Throwable th4) {
                        browserResult = new Failure(th4);
                    }
                    if (ResultUtils.exceptionOrNull(browserResult) != null) {
                        Toast.makeText(settingActivity, R.string.not_browser, Toast.LENGTH_LONG).show();
                    }
                }
                return unit2;
            case 10:
                // Records that the theme button was used before the mode is flipped.
                settingActivity.getPrefs().putBoolean("PREFS_IS_CHANE_THEME_CLICKED", true);
                // Flips between two modes: a stored 1 becomes 0, and anything else, including the
                // default 0 when unset, becomes 1.
                int i3 = settingActivity.getPrefs().prefs.getInt("PREFS_THEME_MODE", 0);
                SettingActivity settingActivity2 = this.activity;
                if (i3 == 1) {
                    i = 0;
                }
                settingActivity2.getPrefs().putInt(i, "PREFS_THEME_MODE");
                // The follow-up runs on the main looper 10 ms later rather than inside this click.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionRunnable(settingActivity, (byte) 17), 10L);
                return unit2;
            case 11:
                settingActivity.getAnalytics();
                Analytics.logEvent("SettingScr_Support_Clicked");
                settingActivity.startActivity(new Intent(settingActivity, SupportAssistantActivity.class));
                return unit2;
            case 12:
                // The language dialog gets a SettingCallback for the same activity with mode 0.
                new LanguageDialog(settingActivity, new SettingCallback(settingActivity, (byte) 0)).show();
                return unit2;
            default:
                settingActivity.getAnalytics();
                Analytics.logEvent("SettingScr_Youtube_Clicked");
                try {
                    Intent intent5 = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")));
                    if (intent5.resolveActivity(settingActivity.getPackageManager()) != null) {
                        settingActivity.startActivity(intent5);
                    } else {
                        Toast.makeText(settingActivity, R.string.not_browser, Toast.LENGTH_LONG).show();
                    }
                    result = unit2;
                } catch (Throwable th5) {
                    result = new Failure(th5);
                }
                if (ResultUtils.exceptionOrNull(result) != null) {
                    Toast.makeText(settingActivity, R.string.not_browser, Toast.LENGTH_LONG).show();
                }
                return unit2;
        }
    }
}
