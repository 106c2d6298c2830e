/*
 * One action object per activity and id; invoke switches on the id. The cases read the intent's
 * studio item, parse the AI feature config, retry or close the error dialog, advance the create
 * flow, open the photo picker, open purchase screens or finish the activity. Only ids 0 and 1
 * return data; the rest return Unit. Ids above 16 fall to the default case, which stops loading
 * and shows a short toast only while the activity is alive.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.remote_config.JsonRemoteConfig;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

public final class VideoAIAddPhotoAction implements Function0<Object>, Callback {
    public final byte actionId;
    public final VideoAIAddPhotoActivity activity;

    public VideoAIAddPhotoAction(VideoAIAddPhotoActivity activity, byte actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte action = this.actionId;
        Unit unit = Unit.INSTANCE;
        VideoAIAddPhotoActivity activity = this.activity;
        switch (action) {
            case 0: {
                int marker = VideoAIAddPhotoActivity.initMarker;
                // Null when the launching intent has no such extra.
                return (AIStudioItem) activity.getIntent().getParcelableExtra("EXTRA_AI_STUDIO_ITEM");
            }
            case 1: {
                int marker = VideoAIAddPhotoActivity.initMarker;
                // Reads the "config_ai_feature" remote config string and parses it with a new
                // parser on every call.
                return new JsonRemoteConfig().parseAIJson(activity.getRemoteConfig().getString("config_ai_feature"));
            }
            case 2: {
                // Retry clears the error state and logs the click before dismissing, so the event
                // is logged even when no dialog is showing.
                activity.resetErrorState();
                Analytics.logEvent("AIError4_Retry_Clicked");
                Dialog dialog = activity.errorDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Settings open only when the picker's context reports no connection; when
                // connected, retry only dismisses the dialog.
                if (!ConnectivityUtils.isConnected(activity.getPhotoPicker().context)) {
                    try {
                        Intent intent;
                        // API 29 and above open the internet connectivity panel; older versions
                        // open the Wi-Fi settings screen.
                        if (Build.VERSION.SDK_INT >= 29) {
                            intent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
                        } else {
                            intent = new Intent("android.settings.WIFI_SETTINGS");
                        }
                        intent.setFlags(268435456);
                        activity.startActivity(intent, null);
                    } catch (Exception e) {
                        Intent fallback = new Intent("android.settings.WIFI_SETTINGS");
                        fallback.setFlags(268435456);
                        activity.startActivity(fallback, null);
                    }
                }
                return unit;
            }
            case 3:
                VideoAIAddPhotoHelpersKt.onCreateSampleClicked(activity);
                return unit;
            case 4:
                activity.finish();
                return unit;
            case 5:
                VideoAIAddPhotoHelpersKt.launchUpgrade(activity, true);
                return unit;
            case 6: {
                // Hides the content text, shows the create-video row, builds the UI for option
                // mode 2 or the other mode, and binds click listeners after those views are
                // updated.
                CreateVideoBinding binding = (CreateVideoBinding) activity.getBinding();
                AppCompatTextView hintText = binding.txtContent;
                ViewExtensions.gone(hintText);
                LinearLayoutCompat actionLayout = binding.llCreateVideo;
                ViewExtensions.visible(actionLayout);
                if (activity.optionMode == 2) {
                    VideoAIAddPhotoHelpersKt.updateOptionTwoUi(activity);
                } else {
                    VideoAIAddPhotoHelpersKt.updateOptionOneUi(activity);
                }
                VideoAIAddPhotoHelpersKt.bindClickListeners(activity);
                return unit;
            }
            case 7:
                VideoAIAddPhotoHelpersKt.startCreateGeneration(activity);
                return unit;
            case 8:
                activity.finish();
                return unit;
            case 9:
                // Generation starts only when enough photos are chosen; otherwise the tap does
                // nothing.
                if (VideoAIAddPhotoHelpersKt.hasEnoughPhotos(activity)) {
                    VideoAIAddPhotoHelpersKt.startCreateGeneration(activity);
                }
                return unit;
            case 10: {
                // Same connectivity handling as retry, but without resetting the error state or
                // logging an event.
                Dialog dialog = activity.errorDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (!ConnectivityUtils.isConnected(activity.getPhotoPicker().context)) {
                    try {
                        Intent intent;
                        if (Build.VERSION.SDK_INT >= 29) {
                            intent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
                        } else {
                            intent = new Intent("android.settings.WIFI_SETTINGS");
                        }
                        intent.setFlags(268435456);
                        activity.startActivity(intent, null);
                    } catch (Exception e) {
                        Intent fallback = new Intent("android.settings.WIFI_SETTINGS");
                        fallback.setFlags(268435456);
                        activity.startActivity(fallback, null);
                    }
                }
                return unit;
            }
            case 11:
                // The flag is set before either launch call, and both paths pass request code 102.
                activity.pickerOpened = true;
                // API 34 and above use startModern; older versions use startLegacy.
                if (Build.VERSION.SDK_INT >= 34) {
                    activity.getPhotoPicker().startModern(activity, activity.getRemoteConfig(), 102);
                } else {
                    activity.getPhotoPicker().startLegacy(activity, activity.getRemoteConfig(), 102);
                }
                return unit;
            case 12:
                VideoAIAddPhotoHelpersKt.onPickImageClicked(activity);
                return unit;
            case 13:
                VideoAIAddPhotoHelpersKt.pickImagesTwoAlt(activity);
                return unit;
            case 14:
                VideoAIAddPhotoHelpersKt.openTopUp(activity);
                return unit;
            case 15:
                VideoAIAddPhotoHelpersKt.openSubscription(activity);
                return unit;
            case 16:
                VideoAIAddPhotoHelpersKt.refreshQuotaStatus(activity);
                return unit;
            default:
                // Nothing happens once the activity is destroyed or finishing.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    activity.stopLoading();
                    Toast.makeText(activity, R.string.topup_open_play_failed, 0).show();
                }
                return unit;
        }
    }
}
