/*
 * Static helpers for the screen where the user adds one or two photos and sends them for AI
 * generation, each taking the activity and reading and writing its binding and public fields.
 * Photos come in through the library picker, whose results reach onImagesPicked or showSampleImage
 * and fill the activity's singleImage, firstImage and secondImage holders and the imagePick flags.
 * A create tap goes through onCreateSampleClicked, which gates on network, paywall and upload
 * agreement, then startCreateGeneration checks the photos and submitGeneration uploads them, with
 * GenerationResultCallback taking the reply. While rendering, startRenderingProgress drives the
 * progress bar and showRenderingNotification posts a notice, and openPreview opens the result and
 * finishes the screen. Which layout is active is read back from view visibility by
 * isSingleImageLayoutVisible, so updateOptionOneUi or updateOptionTwoUi must have run before any
 * step that branches on it.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import retrofit2.Call;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import kotlinx.coroutines.CoroutineScopeKt;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import com.jalnorex.slideshow.features.paywall.usage.UsageActivity;
import com.jalnorex.slideshow.features.paywall.usage.UsageTwoActivity;
import com.jalnorex.slideshow.data.model.Image;
import kotlinx.coroutines.Job;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.AIResultMeta;
import com.jalnorex.slideshow.data.model.ImageAIPick;
import com.jalnorex.slideshow.data.model.ImageAISelected;
import com.jalnorex.slideshow.features.about_us.coupon.SavedCoupon;
import com.jalnorex.slideshow.features.crop_image.CropImageActivity;
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;
import com.jalnorex.slideshow.features.paywall.PaywallActivity;
import com.jalnorex.slideshow.features.paywall.paywall_eight.PaywallEightActivity;
import com.jalnorex.slideshow.features.paywall.paywall_five.PaywallFiveActivity;
import com.jalnorex.slideshow.features.paywall.paywall_four.PaywallFourActivity;
import com.jalnorex.slideshow.features.paywall.paywall_one.PaywallOneActivity;
import com.jalnorex.slideshow.features.paywall.paywall_seven.PaywallSevenActivity;
import com.jalnorex.slideshow.features.paywall.paywall_test.PaywallHorizontalActivity;
import com.jalnorex.slideshow.features.paywall.paywall_test.PaywallOneChangeTopActivity;
import com.jalnorex.slideshow.features.preview_ai_video.PreviewAIVideoActivity;
import com.jalnorex.slideshow.features.preview_image.PreviewImageActivity;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.remote_config.FeaturesAIConfig;
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;
import com.jalnorex.slideshow.retrofit.api.generation.GenerationApi;
import com.jalnorex.slideshow.retrofit.api.generation.GenerationResponse;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaApiService;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaData;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaStatusRequest;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;
import com.jalnorex.slideshow.retrofit.data.AIVariation;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Holds only static methods; apart from the drawable, bitmap and outline utilities, each one takes
 * the activity and works through its binding, its public fields and its PrefsStore.
 */
public abstract class VideoAIAddPhotoHelpersKt {
    /**
     * Puts the rendering panel into its action state: of the views touched here only
     * btnRenderAction and txtRenderAction end up visible. Both get a PreviewClickHandler that
     * differs only in its byte tag, 0 for the text and 1 for the button. onCreateSampleClicked
     * hides the two actions again right after calling this, and submitGeneration calls it before
     * every upload, even an empty one.
     */
    public static final void bindClickListeners(VideoAIAddPhotoActivity activity) {
        CreateVideoBinding binding = (CreateVideoBinding) activity.getBinding();
        ViewAnimHelper.setVisible(binding.btnRenderAction);
        ViewAnimHelper.setInvisible(binding.txtRenderTitle);
        ViewAnimHelper.setInvisible(binding.llCreateVideo);
        ViewAnimHelper.setInvisible(binding.txtCreateSlideShow);
        ViewAnimHelper.setVisible(binding.txtRenderAction);
        ViewAnimHelper.setInvisible(binding.rlRenderOptions);
        ViewAnimHelper.setInvisible(binding.txtContent);

        ViewAnimHelper.setClickListener(binding.txtRenderAction, new PreviewClickHandler(activity, (byte) 0));
        ViewAnimHelper.setClickListener(binding.btnRenderAction, new PreviewClickHandler(activity, (byte) 1));
    }

    public static final void showAiErrorDialog(VideoAIAddPhotoActivity activity) {
        // Every dialog helper returns without doing anything once isActive() is false, so no
        // dialog is built for a screen that can no longer show it.
        if (!activity.isActive()) return;
        // Clears whatever dismissPending tracks first, so the new dialog does not sit on top of an
        // older one.
        activity.dismissPending();
        Analytics.logEvent("AIError3_Show");
        // Tag 3 selects this dialog's action inside VideoAIAddPhotoAction; the instance is kept in
        // aiErrorDialog so the activity can reach it later.
        AiDialog aiDialog = new AiDialog((Activity) activity, new VideoAIAddPhotoAction(activity, (byte) 3));
        activity.aiErrorDialog = aiDialog;
        aiDialog.show();
    }

    /**
     * Shown by onCreateSampleClicked and startCreateGeneration when the device is offline; action
     * tag 10 and dialog kind 1 choose the PermissionDialog's variant.
     */
    public static final void showNoInternetDialog(VideoAIAddPhotoActivity activity) {
        if (!activity.isActive()) return;
        activity.dismissPending();
        Analytics.logEvent("AINoInternetDlg_Show");
        PermissionDialog noInternetDialog = new PermissionDialog(activity, new VideoAIAddPhotoAction(activity, (byte) 10), (byte) 1);
        noInternetDialog.show();
        activity.noInternetDialog = noInternetDialog;
    }

    /**
     * Shows the out-of-credits dialog and fills it for the selected item's type and for whether an
     * offer is available. The event carries dlg_type purchase_available or no_purchase_available.
     * The dialog is shown before its texts are set, and the text updates only run when limitDialog
     * is still non-null.
     */
    public static final void showLimitDialog(VideoAIAddPhotoActivity activity, boolean hasPurchaseAvailable) {
        if (!activity.isActive()) return;
        activity.dismissPending();
        Bundle bundle = BundleUtils.bundleOf("dlg_type", hasPurchaseAvailable ? "purchase_available" : "no_purchase_available");
        Analytics.logAnalyticsEvent(new AnalyticsEvent2(bundle, "AILimitDlg_Show"));
        ConfirmationDialog limitDialog = new ConfirmationDialog(activity, new VideoAIAddPhotoAction(activity, (byte) 5));
        activity.limitDialog = limitDialog;
        limitDialog.show();
        ConfirmationDialog dialog = activity.limitDialog;
        if (dialog != null) {
            AIStudioItem item = activity.getSelectedItem();
            // A null item or a type other than "video" counts as photo, so the photo strings are
            // the default.
            boolean isVideo = Equality.isEqual(item != null ? item.getType() : null, "video");
            // Marks the dialog cancelled when there is nothing to buy; launchUpgrade reads this
            // flag and then skips opening the credits screen.
            dialog.cancelled = !hasPurchaseAvailable;
            TextView titleView = ((OutOfAiUsageBinding) dialog.getBinding()).txtTitle;
            Context context = dialog.activity;
            // The title depends only on video versus photo. The message picks one of four strings:
            // with an offer, video gives out_of_ai_video_credits and photo
            // out_of_ai_photo_credits; without one, the matching _no_offer strings. The offer
            // views are shown only with an offer, and the action reads get_extra_usage or ok.
            titleView.setText(context.getString(isVideo ? R.string.out_of_ai_video_usage : R.string.out_of_ai_photo_usage));
            ((OutOfAiUsageBinding) dialog.getBinding()).txtMessage.setText(context.getString(hasPurchaseAvailable && isVideo ? R.string.out_of_ai_video_credits : hasPurchaseAvailable ? R.string.out_of_ai_photo_credits : isVideo ? R.string.out_of_ai_video_credits_no_offer : R.string.out_of_ai_photo_credits_no_offer));
            ((OutOfAiUsageBinding) dialog.getBinding()).viewOffer.setVisibility(hasPurchaseAvailable ? 0 : 8);
            ((OutOfAiUsageBinding) dialog.getBinding()).viewOfferLine.setVisibility(hasPurchaseAvailable ? 0 : 8);
            ((OutOfAiUsageBinding) dialog.getBinding()).txtAction.setText(hasPurchaseAvailable ? R.string.get_extra_usage : R.string.ok);
        }
    }

    /**
     * Unlike the other dialog helpers this one does not call dismissPending and logs no event; it
     * returns early when an errorDialog is already showing, so repeated failures during one
     * attempt show a single dialog. Action tag 8 selects its button behaviour.
     */
    public static final void showErrorDialog(VideoAIAddPhotoActivity activity, String message) {
        if (!activity.isActive()) return;
        if (activity.errorDialog != null && activity.errorDialog.isShowing()) return;
        AiDialog aiDialog = new AiDialog(activity, new VideoAIAddPhotoAction(activity, (byte) 8), (byte) 0);
        activity.errorDialog = aiDialog;
        if (aiDialog.isShowing()) return;
        AiDialog aiDialog2 = activity.errorDialog;
        if (aiDialog2 != null) {
            aiDialog2.show();
        }
    }

    /**
     * Called from startCreateGeneration after hideSamplePreviewAndCard when the photo size check
     * fails; action tag 9 drives the dialog's button.
     */
    public static final void showInvalidRatioDialog(VideoAIAddPhotoActivity activity) {
        if (!activity.isActive()) return;
        activity.dismissPending();
        Analytics.logEvent("InvalidRatioDlg_Show");
        AiDialog aiDialog = new AiDialog((Activity) activity, new VideoAIAddPhotoAction(activity, (byte) 9), (byte) 0);
        activity.invalidRatioDialog = aiDialog;
        aiDialog.show();
    }

    /**
     * Posts the "generating" notification with a custom RemoteViews layout for both the collapsed
     * and expanded forms. Its text names video or photo by the selected item's type, and its
     * colours follow the app's dark-theme preference rather than the system's.
     */
    public static final void showRenderingNotification(VideoAIAddPhotoActivity activity) {
        AiNotificationHelper aiNotificationHelper = new AiNotificationHelper(activity);
        PrefsStore prefsStore = activity.getPrefsStore();
        SharedPreferences prefs = prefsStore.prefs;
        // The id is read and the stored counter advanced before anything else, so each call posts
        // under a new id: a stored 4 posts id 4 and leaves 5. The counter moves even when the
        // permission check below stops the post.
        int notifyId = prefs.getInt("PREFS_ID_NOTIFICATION", 0);
        prefsStore.putInt(prefs.getInt("PREFS_ID_NOTIFICATION", 0) + 1, "PREFS_ID_NOTIFICATION");

        System.out.println();
        boolean isDarkMode = activity.getPrefsStore().isDarkTheme();
        AIStudioItem item = activity.getSelectedItem();
        boolean isVideo = Equality.isEqual(item != null ? item.getType() : null, "video");

        // The channel is registered before the notification is built, since from Android 8 a
        // notification posted to an unregistered channel is not shown.
        NotificationChannel primaryChannel = (NotificationChannel) aiNotificationHelper.primaryChannelLazy.getValue();

        aiNotificationHelper.getNotificationManager().createNotificationChannel(primaryChannel);
        RemoteViews expandedViews = aiNotificationHelper.getExpandedViews();
        expandedViews.setTextViewText(R.id.txtTitle, activity.getString(isVideo ? R.string.video_is_generating : R.string.photo_is_generating));
        expandedViews.setTextViewText(R.id.txtTitleSub, activity.getString(R.string.you_when));
        // The txtView slot is removed from the layout (8 is GONE) because this notice has nothing
        // to open yet.
        expandedViews.setViewVisibility(R.id.txtView, 8);

        // Both theme branches use the same icon; only the two text colours change, white in dark
        // mode and text_0 or text_1 otherwise.
        if (isDarkMode) {
            expandedViews.setTextColor(R.id.txtTitle, activity.getColor(R.color.white));
            expandedViews.setTextColor(R.id.txtTitleSub, activity.getColor(R.color.white));
            expandedViews.setImageViewResource(R.id.icImage, R.drawable.ic_ai_render);
        } else {
            expandedViews.setTextColor(R.id.txtTitle, activity.getColor(R.color.text_0));
            expandedViews.setTextColor(R.id.txtTitleSub, activity.getColor(R.color.text_1));
            expandedViews.setImageViewResource(R.id.icImage, R.drawable.ic_ai_render);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(activity, "channelId");
        notificationBuilder.setSmallIcon(R.drawable.ic_notify_small);
        notificationBuilder.setCustomContentView(aiNotificationHelper.getExpandedViews());
        notificationBuilder.setCustomBigContentView(aiNotificationHelper.getExpandedViews());
        notificationBuilder.setGroupAlertBehavior(1);
        notificationBuilder.setGroup("call");
        notificationBuilder.setDefaults(-1);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setColor(3000);
        Notification notification = notificationBuilder.build();

        NotificationManagerCompat sideChannelNotifier = NotificationManagerCompat.from(activity);

        // Without POST_NOTIFICATIONS (0 is PERMISSION_GRANTED) the method ends here, so neither
        // the notice nor the Noti_RenderingAI_Show event happens.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) return;

        Analytics.logEvent("Noti_RenderingAI_Show");
        sideChannelNotifier.notify(notifyId, notification);
    }

    /**
     * Fills the rendering panel with the photos being processed and starts the coroutine that
     * moves the progress bar from initialProgress. Video items show one picture in the centre;
     * photo items show singleImage in the centre in the single layout, or hide the centre and show
     * firstImage and secondImage side by side.
     */
    public static final void startRenderingProgress(VideoAIAddPhotoActivity activity, int initialProgress) {
        ImageAISelected loadImgOne = activity.singleImage;
        CreateVideoBinding binding = (CreateVideoBinding) activity.getBinding();
        AppCompatImageView imgRenderCenter = binding.imgRender;

        AIStudioItem item = activity.getSelectedItem();
        if (Equality.isEqual(item != null ? item.getType() : null, "video")) {
            // For video in the two-photo layout the centre image is the file named outputFileName
            // inside the app's files directory, not either picked photo.
            File fileImage = isSingleImageLayoutVisible(activity) ? loadImgOne.getFileImage() : new File(activity.getFilesDir(), activity.outputFileName);
            if (fileImage != null) {
                ImageLoadKt.loadImageNullable(fileImage.getPath(), imgRenderCenter);
            }
        } else if (isSingleImageLayoutVisible(activity)) {
            File fileImage2 = loadImgOne.getFileImage();
            ImageLoadKt.loadImageNullable(fileImage2 != null ? fileImage2.getAbsolutePath() : null, imgRenderCenter);
        } else {
            CreateVideoBinding binding2 = (CreateVideoBinding) activity.getBinding();
            ViewAnimHelper.hide(binding2.imgRender);

            AppCompatImageView imgRenderLeft = binding2.imgRender1;

            File fileImage3 = activity.firstImage.getFileImage();
            ImageLoadKt.loadImageNullable(fileImage3 != null ? fileImage3.getAbsolutePath() : null, imgRenderLeft);

            AppCompatImageView imgRenderRight = binding2.imgRender2;

            File fileImage4 = activity.secondImage.getFileImage();
            ImageLoadKt.loadImageNullable(fileImage4 != null ? fileImage4.getAbsolutePath() : null, imgRenderRight);
        }

        // The Counter carries the current progress into the coroutine, so a caller can resume the
        // bar from a saved value instead of zero.
        Counter counter = new Counter();
        counter.value = initialProgress;
        int miniture_waiting_render = ((FeaturesAIConfig) activity.featuresConfigLazy.getValue()).getMiniture_waiting_render();

        // The config value is multiplied by 60 to give the bar's maximum: 3 gives 180. Zero or a
        // negative value falls back to 100.
        int max = (miniture_waiting_render <= 0) ? 100 : miniture_waiting_render * 60;

        binding.seekBarProgress.setMax(max);

        // Any earlier progress job is cancelled first, so calling this twice never leaves two
        // loops moving the same bar.
        Job job2 = activity.renderJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        // The job runs in a fresh CoroutineScope tied to no lifecycle and is kept in renderJob,
        // which is the only handle that can stop it.
        activity.renderJob = Coroutines.launch(
                CoroutineScopeKt.CoroutineScope(Defaults3.DEFAULT_CONFIG),
                null,
                new PreviewSizeWaitCoroutine(counter, max, activity, binding, null),
                3
        );
    }

    /**
     * Shows the tips dialog for the selected item before startAction, or runs startAction straight
     * away. Nothing happens without a selected item; offline, or when the item has no tutorial,
     * the action runs at once. When the dialog is shown, a preference keyed by item id and layout
     * records that these tips were shown.
     */
    public static final void showTutorialThenRun(VideoAIAddPhotoActivity activity, Function0 startAction) {
        AIStudioItem item = activity.getSelectedItem();
        if (item == null) return;

        // Offline users skip the tips entirely, since the action is invoked at once and the dialog
        // is never built.
        if (!ConnectivityUtils.isOnline(activity.getPermissionHelper().context)) {
            startAction.invoke();
            return;
        }

        activity.dismissPending();
        Analytics.logEvent("EditAIScr_TipsDlg_Show");

        TutorialDialog tutorialDialog = new TutorialDialog();
        activity.tutorialDialog = tutorialDialog;
        tutorialDialog.activity = activity;
        // startAction is handed to the dialog through onFinish instead of being invoked here, so
        // on the tutorial path it runs from the dialog.
        tutorialDialog.onFinish = new AdActionRunner(startAction, (byte) 12);

        // The tips are skipped only when the item lacks any of its two tutorial photos or two
        // texts and its id is not 1, 2 or 3. Ids 1, 2 and 3 always show the dialog; for example id
        // 5 with an empty TutorialsText2 runs the action at once.
        if (!(item.getTutorialsPhoto1().length() != 0 &&
                item.getTutorialsPhoto2().length() != 0 &&
                !item.getTutorialsText1().isEmpty() &&
                !item.getTutorialsText2().isEmpty()) &&
                item.getId() != 2 && item.getId() != 3 && item.getId() != 1) {
            startAction.invoke();
            return;
        }

        TutorialDialog tutorialDialog2 = activity.tutorialDialog;
        if (tutorialDialog2 != null) {
            tutorialDialog2.show(activity.getSupportFragmentManager(), "Tutorial");
        }

        // Items other than 1, 2 and 3 get the photo and text from their own fields: set 1 for the
        // single-photo layout, set 2 for the two-photo layout.
        if (item.getId() != 2 && item.getId() != 3 && item.getId() != 1) {
            boolean isSingleLayout = isSingleImageLayoutVisible(activity);
            TutorialDialog dialog = activity.tutorialDialog;

            if (isSingleLayout) {
                if (dialog != null) {
                    dialog.setPhotoPath(item.getTutorialsPhoto1());
                }

                TutorialDialog dialog2 = activity.tutorialDialog;
                if (dialog2 != null) {
                    dialog2.setDescription(item.getTutorialsText1());
                }

                PrefsStore prefs = activity.getPrefsStore();
                // Stores true under "<id>_1", for example "7_1"; the two-photo branch uses
                // "<id>_2".
                prefs.putBoolean(buildSelectionKeyOne(activity), true);
            } else {
                if (dialog != null) {
                    dialog.setPhotoPath(item.getTutorialsPhoto2());
                }

                TutorialDialog dialog2 = activity.tutorialDialog;
                if (dialog2 != null) {
                    dialog2.setDescription(item.getTutorialsText2());
                }

                PrefsStore prefs = activity.getPrefsStore();
                prefs.putBoolean(buildSelectionKeyTwo(activity), true);
            }
        } else {
            // Ids 1 and 3 carry no tutorial content here; the dialog's mode is chosen instead, 1
            // for the single layout and 2 for the two-photo layout.
            if (item.getId() == 3 || item.getId() == 1) {
                boolean isSingleLayout2 = isSingleImageLayoutVisible(activity);
                TutorialDialog dialog = activity.tutorialDialog;

                if (isSingleLayout2) {
                    if (dialog != null) {
                        dialog.mode = 1;
                    }

                    PrefsStore prefs = activity.getPrefsStore();
                    prefs.putBoolean(buildSelectionKeyOne(activity), true);
                } else {
                    if (dialog != null) {
                        dialog.mode = 2;
                    }

                    PrefsStore prefs = activity.getPrefsStore();
                    prefs.putBoolean(buildSelectionKeyTwo(activity), true);
                }
            } else {
                // Only id 2 reaches this branch; it always uses mode 3 and records its flag under
                // the "_1" key whatever the layout.
                TutorialDialog dialog = activity.tutorialDialog;
                if (dialog != null) {
                    dialog.mode = 3;
                }

                PrefsStore prefs = activity.getPrefsStore();
                prefs.putBoolean(buildSelectionKeyOne(activity), true);
            }
        }
    }

    /**
     * Switches the screen to the two-photo option: optionMode becomes 2, the option tabs swap
     * highlight, rlAdd2Photo shows and rlAddPhoto turns invisible. The create controls show only
     * when two images are already selected, otherwise the hint text shows instead.
     * updateOptionOneUi is its mirror for one photo.
     */
    public static final void updateOptionTwoUi(VideoAIAddPhotoActivity activity) {
        ImageAIPick imageAIPick = activity.imagePick;
        CreateVideoBinding binding = (CreateVideoBinding) activity.getBinding();

        activity.optionMode = 2;

        AppCompatTextView txt2Photos = binding.txt2Photos;
        txt2Photos.setBackground(DrawableLoader.getDrawable(activity, R.drawable.bg_choose_option_2_photo));
        AppCompatTextView txt1Photo = binding.txt1Photo;
        txt1Photo.setBackground(DrawableLoader.getDrawable(activity, R.color.transparent));

        txt2Photos.setTextColor(activity.getColor(R.color.white));
        txt1Photo.setTextColor(activity.getColor(R.color.button_1));

        ConstraintLayout rlAdd2Photo = binding.rlAdd2Photo;
        ViewAnimHelper.setVisible(rlAdd2Photo);

        AppCompatTextView txtContent = binding.txtContent;
        AIStudioItem item = activity.getSelectedItem();

        Map<String, String> selectionTexts;
        String selection2Text;
        // The hint is the item's selection text under key "2"; a missing item, map or key all give
        // an empty string instead of null.
        if (item == null || (selectionTexts = item.getSelectionTexts()) == null || (selection2Text = selectionTexts.get("2")) == null) {
            selection2Text = "";
        }

        txtContent.setText(selection2Text);

        RelativeLayout rlAddPhoto = binding.rlAddPhoto;
        ViewAnimHelper.setInvisible(rlAddPhoto);

        View llCreateVideo = binding.llCreateVideo;
        // The create row and the hint are exclusive: 0 shows a view and 8 removes it from the
        // layout.
        llCreateVideo.setVisibility(imageAIPick.isTwoImageSelected() ? 0 : 8);
        txtContent.setVisibility(!imageAIPick.isTwoImageSelected() ? 0 : 8);

        boolean twoImageSelected = imageAIPick.isTwoImageSelected();
        AppCompatTextView txtCreateSlideShow = binding.txtCreateSlideShow;

        if (twoImageSelected) {
            ViewAnimHelper.setVisible(txtCreateSlideShow);
        } else {
            ViewAnimHelper.setInvisible(txtCreateSlideShow);
        }
    }

    /**
     * Opens the library picker in two-photo mode, with the result delivered to pickTwoLauncher.
     * When no media permission is held the permission flow runs instead of the picker.
     */
    public static final void pickImagesTwo(VideoAIAddPhotoActivity activity) {
        // The picker opens when any one of the three permission checks passes; only when all three
        // fail is permission requested.
        if (!activity.getPermissionHelper().isGranted() &&
                !activity.getPermissionHelper().isReadGranted() &&
                !activity.getPermissionHelper().isWriteGranted()) {
            requestMediaPermission(activity);
        } else {
            Intent intent = new Intent(activity, LibrarySelectImageAIActivity.class);

            // From API 34 the limited-access hint goes along when limitPromptPending is set,
            // isGranted() holds and isWriteGranted() does not.
            if (Build.VERSION.SDK_INT >= 34 && activity.limitPromptPending &&
                    activity.getPermissionHelper().isGranted() &&
                    !activity.getPermissionHelper().isWriteGranted()) {
                intent.putExtra("EXTRA_IS_LIMIT_IMAGE", true);
            }
            // The prompt flag is cleared on every launch, so the limited-access hint goes with at
            // most one picker opening.
            activity.limitPromptPending = false;
            // Pick value 2 asks the library for two photos; pickImageOne sends 1.
            intent.putExtra("EXTRA_IMAGE_AI_PICK", 2);

            AIStudioItem item = activity.getSelectedItem();
            // A null Integer is stored when no item is selected, so the receiver sees an extra
            // that has no theme id.
            intent.putExtra("EXTRA_ID_AI_THEME", item != null ? Integer.valueOf(item.getId()) : null);

            activity.pickTwoLauncher.launch(intent);
        }
    }

    /**
     * Same gating and extras as pickImagesTwo, but with pick value 1 and the result going to
     * pickOneLauncher.
     */
    public static final void pickImageOne(VideoAIAddPhotoActivity activity) {
        if (!activity.getPermissionHelper().isGranted() &&
                !activity.getPermissionHelper().isReadGranted() &&
                !activity.getPermissionHelper().isWriteGranted()) {
            requestMediaPermission(activity);
        } else {
            Intent intent = new Intent(activity, LibrarySelectImageAIActivity.class);

            if (Build.VERSION.SDK_INT >= 34 && activity.limitPromptPending &&
                    activity.getPermissionHelper().isGranted() &&
                    !activity.getPermissionHelper().isWriteGranted()) {
                intent.putExtra("EXTRA_IS_LIMIT_IMAGE", true);
            }
            activity.limitPromptPending = false;
            intent.putExtra("EXTRA_IMAGE_AI_PICK", 1);

            AIStudioItem item = activity.getSelectedItem();
            intent.putExtra("EXTRA_ID_AI_THEME", item != null ? Integer.valueOf(item.getId()) : null);

            activity.pickOneLauncher.launch(intent);
        }
    }

    /**
     * Same as pickImagesTwo, including pick value 2; only the launcher differs, so the result
     * arrives in pickAltLauncher's callback.
     */
    public static final void pickImagesTwoAlt(VideoAIAddPhotoActivity activity) {
        if (!activity.getPermissionHelper().isGranted() &&
                !activity.getPermissionHelper().isReadGranted() &&
                !activity.getPermissionHelper().isWriteGranted()) {
            requestMediaPermission(activity);
        } else {
            Intent intent = new Intent(activity, LibrarySelectImageAIActivity.class);

            if (Build.VERSION.SDK_INT >= 34 && activity.limitPromptPending &&
                    activity.getPermissionHelper().isGranted() &&
                    !activity.getPermissionHelper().isWriteGranted()) {
                intent.putExtra("EXTRA_IS_LIMIT_IMAGE", true);
            }
            activity.limitPromptPending = false;
            intent.putExtra("EXTRA_IMAGE_AI_PICK", 2);

            AIStudioItem item = activity.getSelectedItem();
            intent.putExtra("EXTRA_ID_AI_THEME", item != null ? Integer.valueOf(item.getId()) : null);

            activity.pickAltLauncher.launch(intent);
        }
    }

    /** A usage dialog covers the credits pill; closing it fetches the credits again. */
    public static final void onDialogShown(VideoAIAddPhotoActivity activity) {
        ViewAnimHelper.hide(((CreateVideoBinding) activity.getBinding()).llUsage);
    }

    /**
     * A top-up was bought from this screen: its token and product stand in for the stored ones on
     * the next generation, and the credits are fetched again. No purchase changes nothing.
     */
    public static final void handlePurchase(VideoAIAddPhotoActivity activity, Purchase purchase) {
        // A null purchase or one with no product id leaves every override field untouched.
        if (purchase == null || purchase.getProducts().isEmpty()) {
            return;
        }
        activity.overrideToken = purchase.getPurchaseToken();
        // Only the first product id of the purchase is kept as the override purchase id.
        activity.overridePurchaseId = purchase.getProducts().get(0);
        // submitGeneration uses the override pair only while useOverride is set and overrideToken
        // is non-empty.
        activity.useOverride = true;
        refreshQuotaStatus(activity);
    }

    /**
     * Refreshes the credits pill. networkMissing is recorded first, and offline nothing more
     * happens. With a stored purchase id the pill turns into a loading skeleton. Premium users
     * with a stored token ask the quota API; everyone else goes through the coupon path with an
     * empty QuotaData.
     */
    public static final void refreshQuotaStatus(VideoAIAddPhotoActivity activity) {
        activity.networkMissing = !ConnectivityUtils.isOnline(activity.getPermissionHelper().context);
        if (!ConnectivityUtils.isOnline(activity.getPermissionHelper().context)) return;

        PrefsStore prefsStore = activity.getPrefsStore();
        prefsStore.readString("PREFS_PURCHASE_TOKEN");

        if (!StringUtils.isBlank(prefsStore.readString("PREFS_PURCHASE_ID"))) {
            // Show the credits pill as a loading skeleton while the quota is fetched
            LinearLayoutCompat linearLayoutCompat = ((CreateVideoBinding) activity.getBinding()).llUsage;
            int childCount = linearLayoutCompat.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = linearLayoutCompat.getChildAt(i);
                ViewAnimHelper.setInvisible(child);
            }
            // The padding is saved before the background changes because setting a background
            // resource can replace the view's padding with the drawable's own; it is put back just
            // after.
            int paddingLeft = linearLayoutCompat.getPaddingLeft();
            int paddingTop = linearLayoutCompat.getPaddingTop();
            int paddingRight = linearLayoutCompat.getPaddingRight();
            int paddingBottom = linearLayoutCompat.getPaddingBottom();

            linearLayoutCompat.setBackgroundResource(R.drawable.bg_skeleton_pill);
            linearLayoutCompat.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            // Fixes a minimum width so the skeleton stays a pill of set size while its children
            // are invisible.
            linearLayoutCompat.setMinimumWidth(linearLayoutCompat.getResources().getDimensionPixelSize(R.dimen._86sdp));
            // Disabled while loading, so taps on the pill do nothing until the quota arrives.
            linearLayoutCompat.setEnabled(false);

            ViewAnimHelper.setVisible(linearLayoutCompat);
        }

        if (activity.isPremium()) {
            PrefsStore prefsStore2 = activity.getPrefsStore();
            String purchaseToken = prefsStore2.readString("PREFS_PURCHASE_TOKEN");
            prefsStore2.readString("PREFS_PURCHASE_ID");

            // A blank token falls through to the coupon path below even for premium users.
            if (!StringUtils.isBlank(purchaseToken)) {
                QuotaApiService quotaService = (QuotaApiService) RetrofitUtil.INSTANCE.getInstance().create(QuotaApiService.class);

                PrefsStore prefsStore3 = activity.getPrefsStore();
                String token = prefsStore3.readString("PREFS_PURCHASE_TOKEN");
                String id = prefsStore3.readString("PREFS_PURCHASE_ID");

                // The request sends the stored token, purchase id and package name; the reply goes
                // to a PresenterHolder with tag 22, and the early return keeps the coupon path
                // from running too.
                quotaService.checkQuotaStatus(new QuotaStatusRequest(token, id, Objects.requireNonNull(activity.getPackageName()))).enqueue(new PresenterHolder(activity, (byte) 22));

                return;
            }
        }

        QuotaData quotaData = new QuotaData();
        SavedCoupon coupon = CouponStore.read(activity.getPrefsStore());

        // Non-premium users, or premium users without a token, are handled by ClickActionHandler
        // with the saved coupon, a new QuotaData and the flag true, run through ActivityRequest
        // with tag 3.
        new ActivityRequest(activity, (byte) 3).execute(new ClickActionHandler((byte) 2, coupon, activity, quotaData, true));
    }

    /**
     * Opens the picker in the current option's mode once any media permission is held, otherwise
     * starts the permission flow.
     */
    public static final void onPickImageClicked(VideoAIAddPhotoActivity activity) {
        if (!activity.getPermissionHelper().isGranted() &&
                !activity.getPermissionHelper().isReadGranted() &&
                !activity.getPermissionHelper().isWriteGranted()) {
            requestMediaPermission(activity);
        } else {
            openLibraryWithSelection(activity);
        }
    }

    /**
     * Once the stored PREFS_REQUEST_FIRT count reaches 2, the app no longer shows its own dialog.
     * It sends the user to this app's system settings page unless the system would still show a
     * rationale for both permissionLauncher entries, in which case it does nothing. Below 2 it
     * shows the PermissionDialog kind 2 with action tag 11.
     */
    public static final void requestMediaPermission(VideoAIAddPhotoActivity activity) {
        PrefsStore prefsStore = activity.getPrefsStore();
        if (prefsStore.prefs.getInt("PREFS_REQUEST_FIRT", 0) >= 2) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, new PermissionManager(activity).permissionLauncher[0]) &&
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, new PermissionManager(activity).permissionLauncher[1])) {
                return;
            }

            // Opening the app-details page can fail when no activity handles that action; the
            // general settings screen is then opened and the exception sent to Crashlytics.
            try {
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                settingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(settingsIntent);
                return;
            } catch (Exception e) {
                activity.startActivity(new Intent("android.settings.SETTINGS"));
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                return;
            }
        }

        new PermissionDialog(activity, new VideoAIAddPhotoAction(activity, (byte) 11), (byte) 2).show();
    }

    /**
     * Layers drawable2 centred over drawable1 at the requested size, clamped to fit inside
     * drawable1. A null input returns the other drawable unchanged, and two nulls return null.
     */
    public static Drawable combineDrawables(Drawable drawable1, Drawable drawable2, int widthDp, int heightDp) {
        if (drawable1 == null) return drawable2;
        if (drawable2 == null) return drawable1;

        // -1 means use an intrinsic size: drawable2's first, then drawable1's if drawable2 also
        // reports -1.
        int width = widthDp;
        if (width == -1) {
            width = drawable2.getIntrinsicWidth();
            if (width == -1) {
                width = drawable1.getIntrinsicWidth();
            }
        }

        int height = heightDp;
        if (height == -1) {
            height = drawable2.getIntrinsicHeight();
            if (height == -1) {
                height = drawable1.getIntrinsicHeight();
            }
        }

        // When the target is larger than drawable1 it is shrunk to fit, keeping the target's
        // aspect ratio. For drawable1 at 100x50 and a target of 40x80: ratio 0.5 is below 2, so
        // height becomes 50 and width 25. A 200x100 target has ratio 2, so width becomes 100 and
        // height 50.
        if (width > drawable1.getIntrinsicWidth() || height > drawable1.getIntrinsicHeight()) {
            float f = (float) width / height;
            float f2 = (float) drawable1.getIntrinsicWidth() / drawable1.getIntrinsicHeight();
            if (f >= f2) {
                width = drawable1.getIntrinsicWidth();
                height = (int) (width / f);
            } else {
                height = drawable1.getIntrinsicHeight();
                width = (int) (f * height);
            }
        }

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable1, drawable2});
        // Layer 1 is drawable2; its size is set and gravity 17 (Gravity.CENTER) centres it, while
        // layer 0 keeps its own bounds.
        layerDrawable.setLayerSize(1, width, height);
        layerDrawable.setLayerGravity(1, 17);
        return layerDrawable;
    }

    /**
     * Handles the create tap. Offline it only shows the no-internet dialog. A sample photo in the
     * single layout renders at once with no paywall check. Otherwise non-premium users without
     * top-up credits go to a paywall, and everyone else passes the media permission check and then
     * the upload agreement.
     */
    public static final void onCreateSampleClicked(VideoAIAddPhotoActivity activity) {
        if (!ConnectivityUtils.isOnline(activity.getPermissionHelper().context)) {
            showNoInternetDialog(activity);
            return;
        }

        // The sample path needs both the single-photo layout and sampleShown, which
        // showSampleImage sets for sample paths.
        if (isSingleImageLayoutVisible(activity) && activity.sampleShown) {
            activity.dismissPending();
            Analytics.logEvent("EditAIScr_Create_Sample_Clicked");

            activity.renderInProgress = true;
            CreateVideoBinding binding = (CreateVideoBinding) activity.getBinding();
            LinearLayoutCompat llRendering = binding.llRendering;
            ViewAnimHelper.setVisible(llRendering);
            CardView cardContent = binding.cardContent;
            ViewAnimHelper.hide(cardContent);
            bindClickListeners(activity);

            // The action controls that bindClickListeners has just made visible are hidden again,
            // so nothing can be tapped while the sample renders.
            CreateVideoBinding binding2 = (CreateVideoBinding) activity.getBinding();
            ViewAnimHelper.hide(binding2.btnRenderAction);
            ViewAnimHelper.hide(binding2.txtRenderAction);

            // AiPhotoCheckRunner with tag 0 continues the sample render inside the activity's
            // lifecycle scope, so it stops with the activity.
            Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), Defaults3.DEFAULT_CONFIG, new AiPhotoCheckRunner(activity, null, (byte) 0), 2);
            return;
        }

        List products = ProductIdRegistry.productIds;
        // Premium users, and users with the PREFS_HAS_TOPUP_CREDITS flag set, skip the paywall.
        if (!activity.isPremium() && !activity.getPrefsStore().isEnabled("PREFS_HAS_TOPUP_CREDITS")) {
            PrefsStore prefsStore = activity.getPrefsStore();
            String paywallAndPrice = prefsStore.readString("paywall_screen_and_price_ai");
            // An empty stored value falls back to "4__sub_1week_7days_notrial_2025", which chooses
            // PaywallFourActivity below.
            if (paywallAndPrice.equals("")) {
                paywallAndPrice = "4__sub_1week_7days_notrial_2025";
            }

            Intent intent;
            // The paywall screen is chosen by the value's leading characters, and the whole value
            // is passed on. For example "7_x" opens PaywallSevenActivity with "7_x". A value
            // starting with "_" can never match a digit test, so "_4" and "_5" reach their own
            // checks.
            if (StringUtils2.startsWith(paywallAndPrice, "0", false)) {
                intent = new Intent(activity, PaywallActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", paywallAndPrice);
            } else if (StringUtils2.startsWith(paywallAndPrice, "1", false)) {
                intent = new Intent(activity, PaywallOneActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", paywallAndPrice);
            } else if (StringUtils2.startsWith(paywallAndPrice, "4", false)) {
                intent = new Intent(activity, PaywallFourActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", paywallAndPrice);
            } else if (StringUtils2.startsWith(paywallAndPrice, "5", false)) {
                intent = new Intent(activity, PaywallFiveActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", paywallAndPrice);
            } else if (StringUtils2.startsWith(paywallAndPrice, "7", false)) {
                intent = new Intent(activity, PaywallSevenActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", paywallAndPrice);
            } else if (StringUtils2.startsWith(paywallAndPrice, "8", false)) {
                intent = new Intent(activity, PaywallEightActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", paywallAndPrice);
            } else if (StringUtils2.startsWith(paywallAndPrice, "_4", false)) {
                intent = new Intent(activity, PaywallHorizontalActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", paywallAndPrice);
            } else if (StringUtils2.startsWith(paywallAndPrice, "_5", false)) {
                intent = new Intent(activity, PaywallOneChangeTopActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", paywallAndPrice);
            } else {
                // Any other prefix, such as "2" or "_6", opens PaywallActivity with the fallback
                // value instead of the stored one.
                intent = new Intent(activity, PaywallActivity.class)
                        .putExtra("EXTRA_SCREEN_AND_PRICE", "4__sub_1week_7days_notrial_2025");
            }

            intent.putExtra("EXTRA_IAP_SCREEN", "CreateVideoAI");
            intent.putExtra("EXTRA_FROM_AI", true);

            // The paywall's result comes back through paywallLauncher, whose callback is where a
            // purchase would continue.
            activity.paywallLauncher.launch(intent);
            return;
        }

        // When needsMediaPermission is set, the permission helper's own premium state decides. If
        // it is false, launchPaywall opens with request code 102 instead of going on to the
        // agreement.
        if (activity.needsMediaPermission) {
            if (activity.getPermissionHelper().isPremium()) {
                ensureUploadAgreement(activity);
            } else {
                activity.getPermissionHelper().launchPaywall(activity, activity.getPrefsStore(), 102);
            }
        } else {
            ensureUploadAgreement(activity);
        }
    }

    /**
     * Returns null for a null drawable, and the same drawable untouched when no colour list is
     * given. With a list, the drawable is mutated first so the tint-mode change does not spread to
     * other drawables sharing its constant state. The mode is set only when one is passed.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable mutate;
        if (drawable == null) {
            return null;
        }
        if (colorStateList != null) {
            mutate = drawable.mutate();
            if (mode != null) {
                DrawableCompat.setTintMode(mutate, mode);
            }
        } else {
            mutate = drawable;
        }
        return mutate;
    }

    /**
     * Makes sure the state set holds the value 16842912 without changing the input array. If the
     * value is already present the same array is returned. Otherwise the first 0 slot gets it in a
     * copy: [1, 0, 5] gives [1, 16842912, 5]. With no 0 slot the copy grows by one: [1, 2] gives
     * [1, 2, 16842912].
     */
    public static int[] withCheckedState(int[] iArr) {
        for (int i = 0; i < iArr.length; i++) {
            int state = iArr[i];
            if (state == 16842912) {
                return iArr;
            }
            if (state == 0) {
                int[] copy = iArr.clone();
                copy[i] = 16842912;
                return copy;
            }
        }
        int[] copyOf2 = Arrays.copyOf(iArr, iArr.length + 1);
        copyOf2[iArr.length] = 16842912;
        return copyOf2;
    }

    /**
     * Reads a colour list from a plain colour drawable, as a list of one colour, or from a
     * ColorStateListDrawable on API 29 and up. Any other type, or null, gives null.
     */
    public static ColorStateList extractColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= 29 && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    /**
     * Builds the tutorial flag key: id 7 gives "7_1". With no selected item String.valueOf of the
     * null Integer gives "null_1".
     */
    public static final String buildSelectionKeyOne(VideoAIAddPhotoActivity activity) {
        AIStudioItem item = activity.getSelectedItem();
        return String.valueOf(item != null ? Integer.valueOf(item.getId()) : null) + "_1";
    }

    public static final String buildSelectionKeyTwo(VideoAIAddPhotoActivity activity) {
        AIStudioItem item = activity.getSelectedItem();
        return String.valueOf(item != null ? Integer.valueOf(item.getId()) : null) + "_2";
    }

    /**
     * Leaves the rendering state: renderInProgress is cleared, the rendering row hides and the
     * content card shows again, so the user returns to the picking view.
     */
    public static final void hideSamplePreview(VideoAIAddPhotoActivity activity) {
        activity.renderInProgress = false;
        CreateVideoBinding binding = (CreateVideoBinding) activity.getBinding();

        ViewAnimHelper.hide(binding.llRendering);
        ViewAnimHelper.setVisible(binding.cardContent);
    }

    /**
     * Like hideSamplePreview but the content card stays hidden too; callers do this before showing
     * an error dialog.
     */
    public static final void hideSamplePreviewAndCard(VideoAIAddPhotoActivity activity) {
        activity.renderInProgress = false;
        CreateVideoBinding binding = (CreateVideoBinding) activity.getBinding();

        ViewAnimHelper.hide(binding.llRendering);
        ViewAnimHelper.hide(binding.cardContent);
    }

    /**
     * Builds the multipart upload for the picked files and sends it without waiting, with the
     * reply going to GenerationResultCallback. An empty list sends nothing. Items of type "image"
     * send every file as an "images" part; any other type sends only the first file as "image"
     * with fixed "480p" and "5" fields.
     */
    public static final void submitGeneration(VideoAIAddPhotoActivity activity, List<File> uploadFiles) {
        Call<GenerationResponse> call;
        bindClickListeners(activity);
        if (uploadFiles.isEmpty()) return;

        GenerationApi apiService = RetrofitUtil.INSTANCE.getUploadInstance().create(GenerationApi.class);
        PrefsStore prefsStore = activity.getPrefsStore();
        String defaultToken = prefsStore.readString("PREFS_PURCHASE_TOKEN");
        String defaultPurchaseId = prefsStore.readString("PREFS_PURCHASE_ID");

        // The purchase bought on this screen through handlePurchase replaces the stored token and
        // id, but only when its token is non-empty.
        boolean isOverrideValid = activity.useOverride && activity.overrideToken.length() > 0;
        String token = isOverrideValid ? activity.overrideToken : defaultToken;
        String purchaseId = isOverrideValid ? activity.overridePurchaseId : defaultPurchaseId;

        int variationId = 0;
        AIStudioItem selectedItem = activity.getSelectedItem();

        // The item's own variation id wins when positive. Otherwise the one variation with a
        // positive id is used: ids [0, 5] give 5. Ids [3, 5], or none above zero, leave 0, and so
        // does a missing item.
        if (selectedItem != null && selectedItem.getVariationId() > 0) {
            variationId = selectedItem.getVariationId();
        } else if (selectedItem != null) {
            List<AIVariation> vs = selectedItem.getVariations();
            if (vs != null) {
                // Use the only variation with a positive id; none or several give 0
                Iterator<AIVariation> it = vs.iterator();
                boolean found = false;
                AIVariation aIVariation = null;
                while (it.hasNext()) {
                    AIVariation candidate = it.next();
                    if (candidate.getId() <= 0) {
                        continue;
                    }
                    if (found) {
                        aIVariation = null;
                        break;
                    }
                    found = true;
                    aIVariation = candidate;
                }
                if (aIVariation != null) {
                    variationId = aIVariation.getId();
                }
            }
        }

        AIStudioItem item2 = activity.getSelectedItem();
        if (item2 != null) {
            item2.getVariationId();
        }

        AIStudioItem aiStudioItem = activity.getSelectedItem();
        List<AIVariation> variations;
        ArrayList<Integer> variationIds;
        if (aiStudioItem != null && (variations = aiStudioItem.getVariations()) != null) {
            // Collects the ids of every variation, or null when the item has none.
            variationIds = new ArrayList<>(ListUtils4.capacityOf(variations));
            for (AIVariation variation : variations) {
                variationIds.add(Integer.valueOf(variation.getId()));
            }
        } else {
            variationIds = null;
        }

        Objects.toString(variationIds);

        AIStudioItem item3 = activity.getSelectedItem();
        boolean isImageType = Equality.isEqual(item3 != null ? item3.getType() : null, "image");

        if (isImageType) {
            ArrayList<MultipartBody.Part> imagesParts = new ArrayList<>(ListUtils4.capacityOf(uploadFiles));

            for (File file : uploadFiles) {
                String extension = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
                String mimeType = extension.equals("jpg") ? "image/jpeg" :
                        extension.equals("jpeg") ? "image/jpeg" :
                                extension.equals("png") ? "image/png" : "image/*";
                MediaType parse = null;
                try {
                    parse = MediaType.parse(mimeType);
                } catch (IllegalArgumentException e) {
                }

                RequestBody fileRequestBody = RequestBody.create(file, parse);

                // Each file becomes one part under the same field name "images", with its file
                // name as the part's file name, in list order.
                imagesParts.add(MultipartBody.Part.createFormData("images", file.getName(), fileRequestBody));
            }

            // The text fields are the variation id, token, purchase id and package name, in that
            // order, matching the order of createV2ImageGeneration's parameters.
            RequestBody createPlainTextBody = VideoAiQuotaUtils.createPlainTextBody(String.valueOf(variationId));

            RequestBody createPlainTextBody2 = VideoAiQuotaUtils.createPlainTextBody(token);

            RequestBody createPlainTextBody3 = VideoAiQuotaUtils.createPlainTextBody(purchaseId);

            RequestBody createPlainTextBody4 = VideoAiQuotaUtils.createPlainTextBody(activity.getPackageName());

            call = apiService.createV2ImageGeneration(
                    imagesParts,
                    createPlainTextBody,
                    createPlainTextBody2,
                    createPlainTextBody3,
                    createPlainTextBody4);
        } else {
            // Only the first file is uploaded for non-image items; any others in the list are
            // ignored.
            File file = ListUtils2.first(uploadFiles);
            String extension = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
            String mimeType = extension.equals("jpg") ? "image/jpeg" :
                    extension.equals("jpeg") ? "image/jpeg" :
                            extension.equals("png") ? "image/png" : "image/*";
            MediaType parse = null;
            try {
                parse = MediaType.parse(mimeType);
            } catch (IllegalArgumentException e) {
            }

            RequestBody fileRequestBody = RequestBody.create(file, parse);

            call = apiService.createV2Generation(
                    MultipartBody.Part.createFormData("image", file.getName(), fileRequestBody),
                    VideoAiQuotaUtils.createPlainTextBody("480p"),
                    VideoAiQuotaUtils.createPlainTextBody("5"),
                    VideoAiQuotaUtils.createPlainTextBody(String.valueOf(variationId)),
                    VideoAiQuotaUtils.createPlainTextBody(token),
                    VideoAiQuotaUtils.createPlainTextBody(purchaseId),
                    VideoAiQuotaUtils.createPlainTextBody(activity.getPackageName()));
        }

        // The response is handled by GenerationResultCallback.
        call.enqueue(new GenerationResultCallback(activity));
    }

    /**
     * Shows a picked photo in the single slot and stores a compressed copy of it in singleImage. A
     * path containing "sample_ai" is a bundled sample: the crop button and hint hide, sampleShown
     * is set and the matching sample output is looked up. Any other path clears sampleShown and
     * shows the crop button.
     */
    public static final void showSampleImage(VideoAIAddPhotoActivity activity, String imagePath) {
        ImageAISelected loadImgOne = activity.singleImage;
        CreateVideoBinding binding = (CreateVideoBinding) activity.getBinding();
        if (StringUtils.contains(imagePath, "sample_ai", false)) {
            ViewAnimHelper.hide(binding.imgSampleHint);
            activity.sampleShown = true;
            activity.sampleImagePath = imagePath;
            ViewAnimHelper.hide(binding.imgCrop);
            try {
                // Look for the matching sample output next to the sample's input folder
                String sampleDir = StringUtils.substringBefore(imagePath, "/input/");
                // For "/a/sample_ai/input/sample_image_3.jpg" the folder is "/a/sample_ai" and the
                // sample id "3", so the files in "/a/sample_ai/output" are searched.
                String sampleId = StringUtils.substringBefore(StringUtils.substringAfter(imagePath, "sample_image_", imagePath), ".");
                File[] files = new File(sampleDir.concat("/output")).listFiles();
                File outputFile = null;
                if (files != null) {
                    for (File candidate : files) {
                        String name = candidate.getName();
                        // The "." after the id keeps sample id 3 from matching
                        // "sample_output_30.mp4"; the first file found wins.
                        if (StringUtils2.startsWith(name, "sample_output_" + sampleId + ".", false)) {
                            outputFile = candidate;
                            break;
                        }
                    }
                }
                // With no match, or a missing output folder where listFiles returns null,
                // sampleOutputPath keeps its earlier value.
                if (outputFile != null) {
                    activity.sampleOutputPath = outputFile.getAbsolutePath();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            activity.sampleShown = false;
            ViewAnimHelper.setVisible(((CreateVideoBinding) activity.getBinding()).imgCrop);
        }
        ViewAnimHelper.setVisible(((CreateVideoBinding) activity.getBinding()).imgPicker);
        ImageLoadKt.loadImageNullable(imagePath, ((CreateVideoBinding) activity.getBinding()).imgPicker);
        // The compressed copy is written under singleImage's name, and the file Uri is taken from
        // the original path, so the holder has both forms.
        loadImgOne.setFileImage(activity.getMediaHelper().saveCompressedImage(loadImgOne.getNameCopy(), imagePath));
        loadImgOne.setUriImage(activity.getMediaHelper().getFileUri(imagePath));
        // Marks one photo as picked, which updateOptionOneUi reads to decide whether to show the
        // create controls.
        activity.imagePick.setOneImageSelected(true);
        ViewAnimHelper.setVisible(binding.llCreateVideo);
        ViewAnimHelper.setVisible(binding.txtCreateSlideShow);
        ViewAnimHelper.hide(((CreateVideoBinding) activity.getBinding()).txtContent);
        ViewAnimHelper.hide(binding.icAddImage);
        ViewAnimHelper.hide(binding.txtAddPhoto);
        ViewAnimHelper.setVisible(binding.imgReplace);
    }

    /**
     * Handles the library result for the two-photo layout. A single sample path switches to the
     * one-photo option instead. Two or more paths fill both slots from the first two, and any more
     * are ignored. One path fills the empty slot, using each slot's crop button visibility as its
     * "filled" marker.
     */
    public static final void onImagesPicked(VideoAIAddPhotoActivity activity, ActivityResult result) {
        ImageAIPick imageAIPick = activity.imagePick;
        ImageAISelected imageAISelected = activity.secondImage;
        ImageAISelected imageAISelected2 = activity.firstImage;
        Intent data = result.getData();
        // A cancelled picker gives no data and no list, and the screen is left as it was.
        if (data == null) {
            return;
        }

        ArrayList<String> imagesList = data.getStringArrayListExtra("EXTRA_IMAGE_AI");
        if (imagesList == null) {
            return;
        }

        CreateVideoBinding binding = (CreateVideoBinding) activity.getBinding();

        AppCompatTextView txtAddPhotoTwoImage = binding.txtAddPhoto2;
        AppCompatImageView icAddImageTwoImage = binding.icAddImage2;
        AppCompatImageView imgReplaceTwoImage = binding.imgReplace2;

        AppCompatTextView txtAddPhotoOneImage = binding.txtAddPhoto1;
        AppCompatImageView icAddImageOneImage = binding.icAddImage1;
        View imgCropTwo = binding.imgCrop2;
        AppCompatImageView imgReplaceOne = binding.imgReplace1;

        AppCompatTextView txtCreateSlideShow = binding.txtCreateSlideShow;
        LinearLayoutCompat llCreateVideo = binding.llCreateVideo;
        View imgCropOne = binding.imgCrop1;

        if (imagesList.size() == 1 && StringUtils.contains(imagesList.get(0), "sample_ai", false)) {
            updateOptionOneUi(activity);
            showSampleImage(activity, imagesList.get(0));
            // The single crop button is hidden again after showSampleImage, which already hid it
            // for sample paths.
            ViewAnimHelper.hide(((CreateVideoBinding) activity.getBinding()).imgCrop);
            return;
        }

        if (imagesList.size() >= 2) {
            ViewAnimHelper.setVisible(((CreateVideoBinding) activity.getBinding()).imgPicker1);
            ViewAnimHelper.setVisible(((CreateVideoBinding) activity.getBinding()).imgPicker2);
            ImageLoadKt.loadImageNullable(imagesList.get(0), ((CreateVideoBinding) activity.getBinding()).imgPicker1);
            ImageLoadKt.loadImageNullable(imagesList.get(1), ((CreateVideoBinding) activity.getBinding()).imgPicker2);

            MediaFileHelper mediaHelper = activity.getMediaHelper();
            imageAISelected2.setUriImage(mediaHelper.getFileUri(imagesList.get(0)));

            MediaFileHelper mediaHelper2 = activity.getMediaHelper();
            String nameCopy = imageAISelected2.getNameCopy();
            imageAISelected2.setFileImage(mediaHelper2.saveCompressedImage(nameCopy, imagesList.get(0)));

            MediaFileHelper mediaHelper3 = activity.getMediaHelper();
            imageAISelected.setUriImage(mediaHelper3.getFileUri(imagesList.get(1)));

            MediaFileHelper mediaHelper4 = activity.getMediaHelper();
            String nameCopy2 = imageAISelected.getNameCopy();
            imageAISelected.setFileImage(mediaHelper4.saveCompressedImage(nameCopy2, imagesList.get(1)));

            imageAIPick.setTwoImageSelected(true);
            ViewAnimHelper.setVisible(llCreateVideo);
            ViewAnimHelper.hide(((CreateVideoBinding) activity.getBinding()).txtContent);
            ViewAnimHelper.setVisible(txtCreateSlideShow);
            ViewAnimHelper.setVisible(imgCropOne);
            ViewAnimHelper.setVisible(imgReplaceOne);
            ViewAnimHelper.setVisible(imgCropTwo);
            ViewAnimHelper.setVisible(imgReplaceTwoImage);
            ViewAnimHelper.hide(icAddImageOneImage);
            ViewAnimHelper.hide(txtAddPhotoOneImage);
            ViewAnimHelper.hide(icAddImageTwoImage);
            ViewAnimHelper.hide(txtAddPhotoTwoImage);
            return;
        }

        // Slot 1 is filled, seen from its visible crop button, so the new photo goes into slot 2
        // and the pair is complete.
        if (imgCropOne.getVisibility() == 0) {
            ViewAnimHelper.setVisible(((CreateVideoBinding) activity.getBinding()).imgPicker2);
            ImageLoadKt.loadImageNullable(imagesList.get(0), ((CreateVideoBinding) activity.getBinding()).imgPicker2);

            MediaFileHelper mediaHelper5 = activity.getMediaHelper();
            imageAISelected.setUriImage(mediaHelper5.getFileUri(imagesList.get(0)));

            MediaFileHelper mediaHelper6 = activity.getMediaHelper();
            String nameCopy3 = imageAISelected.getNameCopy();
            imageAISelected.setFileImage(mediaHelper6.saveCompressedImage(nameCopy3, imagesList.get(0)));

            ViewAnimHelper.setVisible(imgCropTwo);
            imageAIPick.setTwoImageSelected(true);
            ViewAnimHelper.setVisible(imgReplaceTwoImage);
            ViewAnimHelper.setVisible(llCreateVideo);
            ViewAnimHelper.hide(((CreateVideoBinding) activity.getBinding()).txtContent);
            ViewAnimHelper.setVisible(txtCreateSlideShow);
            ViewAnimHelper.hide(icAddImageTwoImage);
            ViewAnimHelper.hide(txtAddPhotoTwoImage);
            return;
        }

        // Only slot 2 is filled, so the photo goes into slot 1 and the pair is complete.
        if (imgCropTwo.getVisibility() == 0) {
            ViewAnimHelper.setVisible(((CreateVideoBinding) activity.getBinding()).imgPicker1);
            ImageLoadKt.loadImageNullable(imagesList.get(0), ((CreateVideoBinding) activity.getBinding()).imgPicker1);

            MediaFileHelper mediaHelper7 = activity.getMediaHelper();
            imageAISelected2.setUriImage(mediaHelper7.getFileUri(imagesList.get(0)));

            MediaFileHelper mediaHelper8 = activity.getMediaHelper();
            String nameCopy4 = imageAISelected2.getNameCopy();
            imageAISelected2.setFileImage(mediaHelper8.saveCompressedImage(nameCopy4, imagesList.get(0)));

            ViewAnimHelper.setVisible(imgCropOne);
            ViewAnimHelper.setVisible(imgReplaceOne);
            imageAIPick.setTwoImageSelected(true);
            ViewAnimHelper.hide(icAddImageOneImage);
            ViewAnimHelper.hide(txtAddPhotoOneImage);
            ViewAnimHelper.setVisible(llCreateVideo);
            ViewAnimHelper.hide(((CreateVideoBinding) activity.getBinding()).txtContent);
            ViewAnimHelper.setVisible(txtCreateSlideShow);
            return;
        }

        // Neither slot is filled: the photo goes into slot 1, and twoImageSelected stays unset, so
        // the create controls stay hidden until the second photo arrives.
        ViewAnimHelper.setVisible(((CreateVideoBinding) activity.getBinding()).imgPicker1);
        ImageLoadKt.loadImageNullable(imagesList.get(0), ((CreateVideoBinding) activity.getBinding()).imgPicker1);

        MediaFileHelper mediaHelper9 = activity.getMediaHelper();
        imageAISelected2.setUriImage(mediaHelper9.getFileUri(imagesList.get(0)));

        MediaFileHelper mediaHelper10 = activity.getMediaHelper();
        String nameCopy5 = imageAISelected2.getNameCopy();
        imageAISelected2.setFileImage(mediaHelper10.saveCompressedImage(nameCopy5, imagesList.get(0)));

        ViewAnimHelper.hide(icAddImageOneImage);
        ViewAnimHelper.hide(txtAddPhotoOneImage);
        ViewAnimHelper.setVisible(imgCropOne);
        ViewAnimHelper.setVisible(imgReplaceOne);
    }

    /**
     * Opens the finished result in the video or image preview, then finishes this activity. A
     * sample result is copied to a new output file and recorded in ResultMetaStore under both
     * paths; a done notification is posted only while the app is in the background.
     */
    public static final void openPreview(
            VideoAIAddPhotoActivity activity,
            int notificationId,
            String type,
            String outputPath,
            boolean isSample) {
        // The app counts as foreground when the process lifecycle is at least STARTED, that is,
        // some activity is visible.
        boolean foreground = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;

        String filePath;
        if (isSample) {
            // The done notification needs both the background state and POST_NOTIFICATIONS (0 is
            // PERMISSION_GRANTED); in the foreground the preview opens directly.
            if (!foreground && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                AiNotificationHelper.showDoneNotificationWithoutProgressDefaults(
                        new AiNotificationHelper(activity),
                        notificationId,
                        outputPath,
                        activity.getPrefsStore().isDarkTheme(),
                        type.equals("video"),
                        16
                );
            }

            MediaFileUtils mediaFileUtils = new MediaFileUtils(activity);
            if (type.equals("video")) {
                filePath = MediaFileUtils.newVideoOutputPath();
            } else {
                filePath = MediaFileUtils.newImageOutputPath();
            }
            // If the copy fails the original output path is used, so the preview still has a file
            // to open.
            try {
                mediaFileUtils.copyFile(new File(outputPath), new File(filePath));
            } catch (Exception e) {
                e.printStackTrace();
                filePath = outputPath;
            }

            String sampleImagePath = activity.sampleImagePath;
            // The sample id is taken from sampleImagePath the way showSampleImage does:
            // "sample_image_3.jpg" gives "3".
            String st = StringUtils.substringBefore(StringUtils.substringAfter(sampleImagePath, "sample_image_", sampleImagePath), ".");

            // One record is saved per distinct path; when the copy failed both paths are equal and
            // the set holds one, so only one record is written.
            for (String p : SetFactory.setOf(new String[]{outputPath, filePath})) {
                ResultMetaStore.INSTANCE.save(activity, new AIResultMeta(p, type, null, Integer.valueOf(notificationId), true, st, null, null, System.currentTimeMillis()));
            }
        } else {
            filePath = outputPath;
        }

        if (type.equals("video")) {
            Intent intent = new Intent(activity, PreviewAIVideoActivity.class);
            intent.putExtra("EXTRA_VIDEO_PATH", filePath);
            intent.setFlags(32768);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, PreviewImageActivity.class);
            intent.putStringArrayListExtra("EXTRA_IMAGE_PATHS", new ArrayList<>((Collection<String>) ListUtils3.listOf(filePath)));
            intent.setFlags(32768);
            activity.startActivity(intent);
        }

        // The rendering notification is cancelled only in the foreground, where the user sees the
        // preview instead, and only when skipNotification is false.
        if (!activity.skipNotification && foreground) {
            NotificationManagerCompat.from(activity).cancel(notificationId);
        }

        // The activity finishes after starting the preview, so going back does not return to this
        // screen.
        activity.finish();
    }

    /**
     * True only when rlAddPhoto is VISIBLE and rlAdd2Photo is not. INVISIBLE counts as not shown,
     * which is how updateOptionOneUi and updateOptionTwoUi hide the other panel.
     */
    public static final boolean isSingleImageLayoutVisible(VideoAIAddPhotoActivity activity) {
        View rlChoosePhoto = ((CreateVideoBinding) activity.getBinding()).rlAddPhoto;
        if (!(rlChoosePhoto.getVisibility() == 0)) return false;
        View rlAdd2Photo = ((CreateVideoBinding) activity.getBinding()).rlAdd2Photo;
        return !(rlAdd2Photo.getVisibility() == 0);
    }

    /**
     * Premium users get the ad container hidden. Others get it shown and a new banner built. Any
     * earlier banner is destroyed first, so only one is ever loaded, and bannerLoaded is reset
     * either way.
     */
    public static final void loadBannerAd(VideoAIAddPhotoActivity activity) {
        if (activity.isPremium()) {
            activity.bannerLoaded = false;
            LinearLayoutCompat layoutAds = ((CreateVideoBinding) activity.getBinding()).layoutAds;
            ViewAnimHelper.hide(layoutAds);
        } else {
            LinearLayoutCompat layoutAds2 = ((CreateVideoBinding) activity.getBinding()).layoutAds;
            ViewAnimHelper.setVisible(layoutAds2);
            activity.bannerLoaded = false;
            MultiBannerAd multiBannerAd = activity.miniBannerAd;
            if (multiBannerAd != null) {
                multiBannerAd.destroy();
                activity.miniBannerAd = null;
            }
            MultiBannerAd multiBannerAd2 = new MultiBannerAd(activity);
            multiBannerAd2.setUnitId("YOUR_ADMOB_BANNER_UNIT_ID", "YOUR_SECOND_BANNER_UNIT_ID", "YOUR_THIRD_BANNER_UNIT_ID", "");
            multiBannerAd2.setPlacement("BANNER_AI_PREVIEW");
            multiBannerAd2.setCodeConfig(new ConfigBannerAd(Integer.valueOf(0), Integer.valueOf(65), BannerAdType.INLINE.getValue()));
            multiBannerAd2.setListener(new AdCallbackHandler(activity, (byte) 18));
            activity.miniBannerAd = multiBannerAd2;
            LinearLayoutCompat linearLayoutCompat = ((CreateVideoBinding) activity.getBinding()).layoutAds;
            // The container is emptied before the new BannerView goes in, so an earlier view is
            // not left behind next to it.
            linearLayoutCompat.removeAllViews();
            MultiBannerAd multiBannerAd3 = activity.miniBannerAd;
            if (multiBannerAd3 != null) {
                BannerView bannerAdView = new BannerView(activity, null);
                // -1 for both sizes fills the container (MATCH_PARENT); the view is attached
                // before loadAd is called on it.
                BundleUtils.addView(-1, -1, linearLayoutCompat, bannerAdView);
                multiBannerAd3.loadAd(bannerAdView);
            }
        }
    }

    /**
     * Switches the screen to the one-photo option: optionMode becomes 1, the tabs swap highlight,
     * rlAddPhoto shows and rlAdd2Photo turns invisible. The hint is the selection text under key
     * "1", and the create controls show only when isOneImageSelected() is true.
     */
    public static final void updateOptionOneUi(VideoAIAddPhotoActivity activity) {
        ImageAIPick imageAIPick = activity.imagePick;
        CreateVideoBinding binding = (CreateVideoBinding) activity.getBinding();

        activity.optionMode = 1;

        AppCompatTextView txt1Photo = binding.txt1Photo;
        txt1Photo.setBackground(DrawableLoader.getDrawable(activity, R.drawable.bg_choose_option_2_photo));
        AppCompatTextView txt2Photos = binding.txt2Photos;
        txt2Photos.setBackground(DrawableLoader.getDrawable(activity, R.color.transparent));

        txt1Photo.setTextColor(activity.getColor(R.color.white));
        txt2Photos.setTextColor(activity.getColor(R.color.button_1));

        ConstraintLayout rlAdd2Photo = binding.rlAdd2Photo;
        ViewAnimHelper.setInvisible(rlAdd2Photo);

        RelativeLayout rlAddPhoto = binding.rlAddPhoto;
        ViewAnimHelper.setVisible(rlAddPhoto);

        AppCompatTextView txtContent = binding.txtContent;
        AIStudioItem selectedItem = activity.getSelectedItem();

        Map<String, String> selectionTexts;
        String selection1Text;
        if (selectedItem == null || (selectionTexts = selectedItem.getSelectionTexts()) == null || (selection1Text = selectionTexts.get("1")) == null) {
            selection1Text = "";
        }

        txtContent.setText(selection1Text);

        View llCreateVideo = binding.llCreateVideo;
        llCreateVideo.setVisibility(imageAIPick.isOneImageSelected() ? 0 : 8);

        txtContent.setVisibility(!imageAIPick.isOneImageSelected() ? 0 : 8);
        boolean oneImageSelected = imageAIPick.isOneImageSelected();
        AppCompatTextView txtCreateSlideShow = binding.txtCreateSlideShow;
        if (oneImageSelected) {
            ViewAnimHelper.setVisible(txtCreateSlideShow);
        } else {
            ViewAnimHelper.setInvisible(txtCreateSlideShow);
        }
    }

    /**
     * Opens the crop screen for the single image. The Intent carries only the crop flag and theme
     * id; the image's Uri is published on ImageEventBus just before launch, and the result comes
     * back through cropLauncher.
     */
    public static final void openCropImage(VideoAIAddPhotoActivity activity) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra("EXTRA_IS_CROP_ONE_IMAGE", true);
        AIStudioItem item = activity.getSelectedItem();
        intent.putExtra("EXTRA_ID_AI_THEME", item != null ? Integer.valueOf(item.getId()) : null);
        ImageEventBus.getInstance().publish(activity.singleImage.getUriImage());
        activity.cropLauncher.launch(intent);
    }

    public static final void openLibraryWithSelection(VideoAIAddPhotoActivity activity) {
        Intent intent = new Intent(activity, LibrarySelectImageAIActivity.class);

        if (Build.VERSION.SDK_INT >= 34 && activity.limitPromptPending
                && activity.getPermissionHelper().isGranted()
                && !activity.getPermissionHelper().isWriteGranted()) {
            intent.putExtra("EXTRA_IS_LIMIT_IMAGE", true);
        }
        activity.limitPromptPending = false;

        // optionMode is passed as the pick value, matching the 1 and 2 used by pickImageOne and
        // pickImagesTwo; the result reads it back as selectMode (one path for 1, a list for 2).
        intent.putExtra("EXTRA_IMAGE_AI_PICK", (int) activity.optionMode);
        // Recording selectMode before launch lets the libraryLauncher result tell which mode the
        // picker was opened in, even if optionMode changes meanwhile.
        activity.selectMode = activity.optionMode;

        AIStudioItem item = activity.getSelectedItem();
        intent.putExtra("EXTRA_ID_AI_THEME", item != null ? Integer.valueOf(item.getId()) : null);
        activity.libraryLauncher.launch(intent);
    }

    /**
     * Starts generation for the current layout after the rendering UI is shown. Single layout:
     * reads the photo's pixel size, checks it (isValidSlideSize for item id 10, isValidPhotoSize
     * otherwise), then uploads it when online. Two-photo layout: needs both Uris, then hands off
     * to a coroutine by item type. Each failure undoes the rendering UI and shows a dialog.
     */
    public static final void startCreateGeneration(VideoAIAddPhotoActivity activity) {
        ImageAISelected loadImgTwo = activity.secondImage;
        // renderInProgress is set before any check, so each failure path must call
        // hideSamplePreview or hideSamplePreviewAndCard to clear it.
        activity.renderInProgress = true;
        CreateVideoBinding binding = (CreateVideoBinding) activity.getBinding();

        ViewAnimHelper.setVisible(binding.llRendering);
        ViewAnimHelper.hide(binding.cardContent);

        if (isSingleImageLayoutVisible(activity)) {
            activity.dismissPending();
            Analytics.logEvent("RenderAIScr_1Photo_Sent");
            File fileImage = activity.singleImage.getFileImage();
            if (fileImage != null) {
                MediaFileHelper mediaHelper = activity.getMediaHelper();
                String path = fileImage.getPath();
                // readImageSize gives a width and height pair; a null pair or either side null
                // ends the attempt with the error dialog.
                kotlin.Pair imageSize = MediaFileHelper.readImageSize(path);
                Integer first = imageSize != null ? (Integer) imageSize.getFirst() : null;
                Integer second = imageSize != null ? (Integer) imageSize.getSecond() : null;
                if (first == null || second == null) {
                    // Here hideSamplePreview brings the content card back, while the other
                    // failures keep it hidden.
                    hideSamplePreview(activity);
                    showErrorDialog(activity, "createVideoAIOneImage: image dimensions are null");
                } else {
                    if (activity.getSelectedItem() != null) {
                        AIStudioItem item = activity.getSelectedItem();
                        // Item id 10 uses the slide size rule and returns right after, so it never
                        // reaches the general photo size check.
                        if (item != null && item.getId() == 10) {
                            MediaFileHelper mediaHelper2 = activity.getMediaHelper();
                            if (MediaFileHelper.isValidSlideSize(first.intValue(), second.intValue())) {
                                if (ConnectivityUtils.isOnline(activity.getPermissionHelper().context)) {
                                    submitGeneration(activity, ListUtils3.listOf(fileImage));
                                } else {
                                    showNoInternetDialog(activity);
                                }
                            } else {
                                hideSamplePreviewAndCard(activity);
                                showInvalidRatioDialog(activity);
                            }
                            return;
                        }
                    }
                    MediaFileHelper mediaHelper3 = activity.getMediaHelper();
                    if (MediaFileHelper.isValidPhotoSize(first.intValue(), second.intValue())) {
                        if (ConnectivityUtils.isOnline(activity.getPermissionHelper().context)) {
                            submitGeneration(activity, ListUtils3.listOf(fileImage));
                        } else {
                            showNoInternetDialog(activity);
                        }
                    } else {
                        hideSamplePreviewAndCard(activity);
                        showInvalidRatioDialog(activity);
                    }
                }
            } else {
                hideSamplePreviewAndCard(activity);
                showErrorDialog(activity, "createVideoAIOneImage: fileImage is null");
            }
        } else {
            // Without a selected item nothing can be chosen, and the error dialog is shown.
            AIStudioItem item2 = activity.getSelectedItem();
            if (item2 != null) {
                boolean isEqual = Equality.isEqual(item2.getType(), "video");
                ImageAISelected firstImage = activity.firstImage;
                if (!isEqual) {
                    if (firstImage.getUriImage() != null && loadImgTwo.getUriImage() != null) {
                        // Non-video items with both Uris continue in AiPhotoCheckRunner with tag
                        // 1, in the lifecycle scope.
                        Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), Defaults3.DEFAULT_CONFIG, new AiPhotoCheckRunner(activity, null, (byte) 1), 2);
                    } else {
                        hideSamplePreviewAndCard(activity);
                        showErrorDialog(activity, "requestAfterAgreeDialog: uriImage is null");
                    }
                } else {
                    if (firstImage.getUriImage() != null && loadImgTwo.getUriImage() != null) {
                        AIStudioItem item3 = activity.getSelectedItem();
                        // The 2Photos event and dismissPending happen only when the item asks for
                        // exactly "2" photos; PhotoLoadCoroutine with tag 9 runs either way.
                        if (Equality.isEqual(item3 != null ? item3.getNumberOfPhotos() : null, "2")) {
                            activity.dismissPending();
                            Analytics.logEvent("RenderAIScr_2Photos_Sent");
                        }
                        Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), Defaults3.DEFAULT_CONFIG, new PhotoLoadCoroutine(activity, null, (byte) 9), 2);
                    } else {
                        hideSamplePreviewAndCard(activity);
                        showErrorDialog(activity, "collageAndCreateVideoAITwoImage: uriImage is null");
                    }
                }
            } else {
                hideSamplePreviewAndCard(activity);
                showErrorDialog(activity, "requestAfterAgreeDialog: aiStudioItem is null");
            }
        }
    }

    /** The photos the layout asks for are in: the one photo, or both of the two-photo layout. */
    public static final boolean hasEnoughPhotos(VideoAIAddPhotoActivity activity) {
        if (isSingleImageLayoutVisible(activity)) {
            // The single layout checks the compressed file that showSampleImage stored; the
            // two-photo layout checks the Uris set by onImagesPicked.
            return activity.singleImage.getFileImage() != null;
        }
        return activity.firstImage.getUriImage() != null && activity.secondImage.getUriImage() != null;
    }

    /** The AI credits screen, where top-up packs are bought. */
    public static final void openTopUp(VideoAIAddPhotoActivity activity) {
        activity.startActivity(new Intent(activity, UsageTwoActivity.class));
    }

    /**
     * The limit dialog's action: the dialog closes when closeDialog is set, and the AI credits
     * screen opens unless the dialog offered no extra usage (it is then marked cancelled).
     */
    public static final void launchUpgrade(VideoAIAddPhotoActivity activity, boolean closeDialog) {
        ConfirmationDialog dialog = activity.limitDialog;
        if (dialog != null && closeDialog) {
            dialog.actionTaken = true;
            dialog.dismiss();
        }
        // The credits screen also opens when no limit dialog exists; only a dialog that
        // showLimitDialog marked cancelled stops it.
        if (dialog == null || !dialog.cancelled) {
            openTopUp(activity);
        }
    }

    /** The AI plans screen, where a subscription is bought. */
    public static final void openSubscription(VideoAIAddPhotoActivity activity) {
        activity.planLauncher.launch(new Intent(activity, UsageActivity.class));
    }

    /**
     * Starts generation directly once the user has agreed to image upload. Otherwise it shows the
     * agreement dialog with action tag 7, whose button decides what follows.
     */
    public static final void ensureUploadAgreement(VideoAIAddPhotoActivity activity) {
        if (activity.getPrefsStore().isEnabled("PREFS_AGREE_UPLOAD_IMAGE")) {
            startCreateGeneration(activity);
        } else {
            new AiDialog(activity, new VideoAIAddPhotoAction(activity, (byte) 7), '\0').show();
        }
    }

    /**
     * Scales to the given height and keeps the aspect ratio: 400x200 scaled to 100 gives width
     * 200. num is unboxed, so it must be non-null, and filtering is on for smoother results.
     */
    public static final Bitmap scaleBitmapToHeight(Bitmap bitmap, Integer num) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = (int) (width * ((float) num.intValue() / height));

        return Bitmap.createScaledBitmap(bitmap, newWidth, num, true);
    }

    /**
     * Sets the outline from the path in the way each API level allows. API 30 and up go through
     * OutlineHelper. API 29 calls setConvexPath and ignores its IllegalArgumentException. Older
     * levels set the path only when it is convex, otherwise the outline is left unchanged.
     */
    public static void setOutlineConvexPath(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= 30) {
            OutlineHelper.setOutlinePath(outline, path);
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                outline.setConvexPath(path);
                return;
            } catch (IllegalArgumentException e) {
                return;
            }
        }
        if (path.isConvex()) {
            outline.setConvexPath(path);
        }
    }
}
