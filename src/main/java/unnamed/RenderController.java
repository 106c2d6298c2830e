/*
 * Drives the save flow of the edit screen. prepareExport logs the chosen music, checks free disk
 * space and then calls startSave. startSave pauses the editor and then does one of four things: it
 * shows the pro-feature dialog, shows a render-length warning, offers a high quality export, or
 * starts the export. checkHighQualityQuota keeps a per-day counter in shared preferences that
 * limits how often that offer appears. All three methods read the project, preferences and views
 * of the EditActivity passed in.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class RenderController {
    public final EditActivity activity;

    public RenderController(EditActivity activity) {
        this.activity = activity;
    }

    public final void startSave() {
        EditActivity activity = this.activity;
        activity.getEditorAgent().pause();
        boolean usesProFeatures = activity.getProManager().hasProSelection();
        boolean canUnlockWithAd = false;
        // Non-premium users with pro selections never reach the length checks or the export: the
        // method shows the VIP dialog and returns.
        if (usesProFeatures && !activity.isPremium()) {
            RewardsRemote rewardsRemote = activity.rewardsRemote;
            // The rewarded ad is requested before the dialog appears, and only when the remote
            // flag enables it for saving.
            if (rewardsRemote != null && rewardsRemote.isSave()) {
                EditActivityHelper.loadRewardedAd(activity, ExportMode.SAVE);
            }
            Bundle bundle = new Bundle();
            AnalyticsEvent saveVipEvent = new AnalyticsEvent(bundle, "EditScr_SaveVIP_Clicked");
            Analytics.logEvent(saveVipEvent);
            Bundle bundle1 = new Bundle();
            AnalyticsEvent vipDialogEvent = new AnalyticsEvent(bundle1, "VIPDlg_Show");
            Analytics.logEvent(vipDialogEvent);

            PrefsStore prefs = activity.getPrefs();
            ProCheckHelper checker = activity.getProManager();
            Context context = checker.activity;
            ArrayList<ProFeatureItem> list = new ArrayList<>();
            EffectState flags = checker.proState;
            // Lists every pro feature used by the project, in display order.
            if (flags.extraPro) {
                String string = context.getString(R.string.duration);
                ProFeatureItem item = new ProFeatureItem();
                item.title = string;
                list.add(item);
            }
            if (flags.effectPro) {
                String string = context.getString(R.string.effect);
                ProFeatureItem item = new ProFeatureItem();
                item.title = string;
                list.add(item);
            }
            if (flags.transitionPro) {
                String string = context.getString(R.string.transition);
                ProFeatureItem item = new ProFeatureItem();
                item.title = string;
                list.add(item);
            }
            if (flags.framePro) {
                String string = context.getString(R.string.frame);
                ProFeatureItem item = new ProFeatureItem();
                item.title = string;
                list.add(item);
            }
            if (flags.qualityPro) {
                String string = context.getString(R.string.quality);
                ProFeatureItem item = new ProFeatureItem();
                item.title = string;
                list.add(item);
            }
            if (flags.filterPro) {
                String string = context.getString(R.string.filter);
                ProFeatureItem item = new ProFeatureItem();
                item.title = string;
                list.add(item);
            }
            ActivityCallback callback = new ActivityCallback(activity, (byte) 10);
            VipDialog dialog = new VipDialog(activity, prefs, list, callback);
            RewardsRemote remote = activity.rewardsRemote;
            // When the remote config is absent, canUnlockWithAd and the button text are not set
            // here.
            if (remote != null) {
                boolean save = remote.isSave();
                Context dialogContext = dialog.context;
                // Unlocking with an ad needs both the save flag and a network connection;
                // otherwise the button offers to continue with free items.
                if (save) {
                    if (ConnectivityUtils.isConnected(dialogContext)) {
                        canUnlockWithAd = true;
                    }
                }
                dialog.canUnlockWithAd = canUnlockWithAd;
                dialog.getViewModel();
                if (dialog.canUnlockWithAd) {
                    dialog.getViewModel().btnContinue.setText(dialogContext.getString(R.string.unlock_with_ad));
                } else {
                    dialog.getViewModel().btnContinue.setText(dialogContext.getString(R.string.continue_with_free_items));
                }
            }
            dialog.show();
            return;
        }
        // Frame limits are checked strictest first: over 480 frames with a pro render config shows
        // the maximum-length warning, and otherwise over 300 frames shows the general one. For
        // example, 500 frames without a pro config skips the first branch and gets the 300-frame
        // warning.
        if (activity.getProject().totalFrames > 480 && activity.getProject().renderConfig.isPro()) {
            ((ActivityEditBinding) activity.getBinding()).warningLayout.setVisibility(View.VISIBLE);
            ((ActivityEditBinding) activity.getBinding()).txtWarning.setText(R.string.warring_time_render_max);
            return;
        }
        if (activity.getProject().totalFrames > 300) {
            ((ActivityEditBinding) activity.getBinding()).warningLayout.setVisibility(View.VISIBLE);
            ((ActivityEditBinding) activity.getBinding()).txtWarning.setText(R.string.warring_time_render);
            return;
        }
        // A true result has already used up one of today's offers, so the export dialog appears
        // instead of starting the export directly.
        if (checkHighQualityQuota()) {
            FrameVisibility.showExportDialog(activity);
            return;
        }
        ExportStarter.start(activity);
    }

    public final boolean checkHighQualityQuota() {
        EditActivity activity = this.activity;
        boolean networkConnected = ConnectivityUtils.isConnected(activity.getAppState().context);
        // The offer is suppressed offline, for premium users, or when the activity flag says to
        // skip it.
        if (!networkConnected || activity.isPremium() || activity.skipHighQualityOffer) return false;

        PrefsStore quotaPrefs = activity.getPrefs();
        // A stored limit of 0 disables the offer, and projects already at 1080 resolution never
        // get it.
        if (quotaPrefs.prefs.getInt("value_number_export_high_quality", 0) > 0 && activity.getProject().videoResolution != 1080) {
            PrefsStore prefs = activity.getPrefs();
            Date date = new Date();
            String todayStr = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date);
            // The counter key starts with today's date in month/day/year form, so each calendar
            // day counts from zero under a new key.
            String key = todayStr.concat("Highquality");

            SharedPreferences sp = prefs.prefs;
            int currentCount = sp.getInt(key, 0);

            // Allows a limited number of high quality offers per day.
            if (sp.getInt(key, 0) < sp.getInt("value_number_export_high_quality", 0)) {
                // For example, with a limit of 2 the first two calls today read counts 0 and 1,
                // store 1 and 2 and return true; the third reads 2 and returns false.
                prefs.putInt(currentCount + 1, key);
                return true;
            }
        }
        return false;
    }

    public final void prepareExport() {
        EditActivity activity = this.activity;

        String musicValue = activity.getProject().audioPath;
        String musicLabel;
        // Music is labeled by the first matching name fragment, checked case-sensitively in this
        // order. An empty path means no music, and any other path falls back to the label saved in
        // preferences.
        if (musicValue.length() == 0) {
            musicLabel = "NoMusic";
        } else if (StringsKt.contains(musicValue, "new_year", false)) {
            musicLabel = "Default";
        } else if (StringsKt.contains(musicValue, "borderless", false)) {
            musicLabel = "borderless";
        } else if (StringsKt.contains(musicValue, "snake_on_the_beach", false)) {
            musicLabel = "snake_on_the_beach";
        } else if (StringsKt.contains(musicValue, "happy_birthday", false)) {
            musicLabel = "happy_birthday";
        } else {
            musicLabel = activity.getPrefs().readString("PREFS_PARAM_MUSIC");
        }

        activity.getAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("TypeMusicRender", musicLabel);
        Analytics.trackEvent(new AnalyticsEvent(bundle, "EditScr_NextButton_Clicked"));

        boolean notEnoughSpace = false;
        try {
            // The space needed depends on photoCount times durationFrames. Below 60 it is
            // 314572800 bytes (300 MiB), otherwise 629145600 bytes (600 MiB); for example 5 photos
            // at 10 gives 50 and the smaller figure.
            long requiredBytes = activity.getProject().photoCount * activity.getProject().durationFrames < 60 ? 314572800L : 629145600L;
            File file = new File(StoragePaths.outputDirectory);
            Long usableSpace;
            try {
                // Walks up to the nearest existing directory to read its free space.
                while (file != null && !file.exists()) {
                    file = file.getParentFile();
                }
                // A null usable space skips the comparison, so notEnoughSpace stays false. This
                // happens when no ancestor exists, when total space reads as 0, or when an error
                // is thrown.
                if (file == null || file.getTotalSpace() <= 0L) {
                    usableSpace = null;
                } else {
                    usableSpace = file.getUsableSpace();
                }
            } catch (Throwable e) {
                usableSpace = null;
            }
            if (usableSpace != null) {
                long usable = usableSpace;
                activity.getStorageChecker();
                notEnoughSpace = usable < requiredBytes;
            }
        } catch (Exception e) {
            // The save goes on when the free space cannot be read.
        }

        if (notEnoughSpace) {
            activity.getAnalytics();
            Analytics.logEventName("EditScr_NoSpaceDlg_Show");

            Context context = activity;
            AlertDialog.Builder customAlertDialogBuilder;
            // Theme mode 0 picks the light dialog style, and any other value picks the dark one.
            if (activity.getSharedPreferences("PREFS", 0).getInt("PREFS_THEME_MODE", 0) == 0) {
                customAlertDialogBuilder = new AlertDialog.Builder(context, R.style.dialog_light);
            } else {
                customAlertDialogBuilder = new AlertDialog.Builder(context, R.style.dialog_dark);
            }
            customAlertDialogBuilder.setMessage(R.string.not_enough_memory);
            // The dialog cannot be dismissed by back or an outside touch; only OK closes it, and
            // startSave is not reached on this path.
            customAlertDialogBuilder.setCancelable(false);
            customAlertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener(activity, (byte) 1)).create().show();
            return;
        }
        // With enough space, or when the space cannot be measured, the flow continues into
        // startSave.
        startSave();
    }
}
