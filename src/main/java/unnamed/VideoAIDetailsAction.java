/*
 * Bundles the callbacks of VideoAIDetailsActivity in one Function0, and the byte given at
 * construction picks what invoke does. Branches hide the player or the loading indicator, start
 * processing, read the launch item or choose the preview source. Processing starts only when none
 * is under way and the item is offline or the network is up. Otherwise a dialog offers the network
 * settings, and its callback is this class with action 5.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;

import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.slideshow.features.video_ai_details.VideoAIDetailsActivity;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

public final class VideoAIDetailsAction implements Function0 {

    /**
     * Chooses the branch in invoke. Branches 2 and 3 return data (the intent's item and a preview
     * URI), and the others return Unit.
     */
    public final byte action;
    public final VideoAIDetailsActivity activity;

    public VideoAIDetailsAction(VideoAIDetailsActivity data, byte type) {
        this.action = type;
        this.activity = data;
    }


    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                Unit unit_0 = Unit.INSTANCE;
                VideoAIDetailsActivity activity = this.activity;
                PlayerView playerView = ((VideoAiBinding) activity.getBinding()).pvVideoAI;
                ViewAnimHelper.setInvisible(playerView);
                return unit_0;
            }
            case 1: {
                Unit unit_1 = Unit.INSTANCE;
                VideoAIDetailsActivity activity = this.activity;
                if (!activity.isProcessing) {
                    AIStudioItem AIStudioItem = (AIStudioItem) activity.itemData.getValue();
                    if (AIStudioItem != null) {
                        if (AIStudioItem.isOffline()) {
                            VideoAIDetailsHelper.startProcessing(activity);
                        } else if (ConnectivityUtils.isConnected(activity.getNetworkHelper().context)) {
                            VideoAIDetailsHelper.startProcessing(activity);
                        } else {
                            // Without a connection the retry is recorded in pendingRetry. A
                            // settings dialog is shown only if the activity allows dialogs and no
                            // dialog stored in dataStore is showing, and the new dialog then
                            // replaces the stored one.
                            activity.pendingRetry = true;
                            if (activity.canShowDialog()) {
                                PermissionDialog dialog = new PermissionDialog(activity, new VideoAIDetailsAction(activity, (byte) 5), (byte) 1);
                                Dialog currentDialog = activity.dataStore;
                                if (currentDialog == null || !currentDialog.isShowing()) {
                                    dialog.show();
                                    activity.dataStore = dialog;
                                }

                            }
                        }
                    }

                    // Reached on every call made while not processing, even with no item, so the
                    // loading animation is always hidden then.
                    LottieAnimationView progress = ((VideoAiBinding) activity.getBinding()).progressLoading;
                    ViewAnimHelper.hide(progress);
                }

                return unit_1;
            }
            case 2: {
                // Returns null when the launch intent carries no item.
                AIStudioItem data = (AIStudioItem) this.activity.getIntent().getParcelableExtra("EXTRA_AI_STUDIO_ITEM");
                return data;
            }
            case 3: {
                // A bundled asset video is the fallback when there is no item or the item has no
                // preview.
                String ressss = "asset:///video/ai_kiss.mp4";
                AIStudioItem AIStudioItem = (AIStudioItem) this.activity.itemData.getValue();
                if (AIStudioItem != null) {
                    String itemPreview = AIStudioItem.getPreview();
                    if (itemPreview != null) {
                        ressss = itemPreview;
                    }
                }
                return ressss;
            }
            case 4: {
                Unit unit_2 = Unit.INSTANCE;
                VideoAIDetailsActivity activity = this.activity;

                LottieAnimationView progress = ((VideoAiBinding) activity.getBinding()).progressLoading;
                ViewAnimHelper.hide(progress);


                return unit_2;
            }
            default: {
                Unit unit_3 = Unit.INSTANCE;
                VideoAIDetailsActivity activity = this.activity;
                // Runs as the dialog's callback. The stored dialog is dismissed first, then
                // connectivity is checked again, since it may have come back while the dialog was
                // open.
                Dialog currentDialog = activity.dataStore;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                if (!ConnectivityUtils.isConnected(activity.getNetworkHelper().context)) {
                    // Open the connectivity settings, falling back to the Wi-Fi settings
                    try {
                        Intent intent;
                        // API 29 and above get the internet connectivity panel and older versions
                        // the Wi-Fi settings screen. NEW_TASK is set on either intent.
                        if (Build.VERSION.SDK_INT >= 29) {
                            intent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
                        } else {
                            intent = new Intent("android.settings.WIFI_SETTINGS");
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent, null);
                    } catch (Exception e) {
                        Intent fallback = new Intent("android.settings.WIFI_SETTINGS");
                        fallback.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(fallback, null);
                    }
                } else {
                    VideoAIDetailsHelper.startProcessing(activity);
                }
                return unit_3;
            }
        }
    }

}
