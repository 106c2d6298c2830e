package com.jalnorex.slideshow.features.video_ai_ai_add_photo;

import unnamed.ViewAnimHelper;
import unnamed.CreateVideoBinding;
import android.view.View;
import android.content.Intent;
import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.ImageAIPick;
import com.jalnorex.slideshow.features.crop_image.CropImageActivity;
import com.jalnorex.slideshow.data.model.ImageAISelected;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;
import com.obrinex.libads.multi.MultiBannerAd;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

import unnamed.AddPhotoResultCallback;
import unnamed.AiDialog;
import unnamed.AiStudioViewModel2;
import unnamed.BaseActivity;
import unnamed.ConfirmationDialog;
import unnamed.ExtraAiDialog;
import unnamed.ImageEventBus;
import unnamed.LoadingDialog;
import unnamed.MediaFileHelper;
import unnamed.PermissionDialog;
import unnamed.PermissionManager;
import unnamed.PrefsStore;
import unnamed.TutorialDialog;
import unnamed.UsageDialog2;
import unnamed.VideoAIAddPhotoAction;
import unnamed.VideoAIAddPhotoHelpersKt;

/**
 * The AI screen where the user adds the one or two photos a template needs, checks the quota and
 * sends the generation. The template comes in the intent as EXTRA_AI_STUDIO_ITEM. Each picker,
 * crop and paywall result goes to AddPhotoResultCallback; the work itself is in
 * VideoAIAddPhotoHelpersKt.
 */
public final class VideoAIAddPhotoActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public static final int initMarker = 0;

    /** The template of the intent, and the AI feature settings of remote config. */
    public final Lazy studioItemLazy = LazyKt.lazy(new VideoAIAddPhotoAction(this, (byte) 0));
    public final Lazy featuresConfigLazy = LazyKt.lazy(new VideoAIAddPhotoAction(this, (byte) 1));

    public final ActivityResultLauncher pickOneLauncher;
    public final ActivityResultLauncher pickTwoLauncher;
    public final ActivityResultLauncher pickAltLauncher;
    public final ActivityResultLauncher libraryLauncher;
    public final ActivityResultLauncher pickLauncher;
    public final ActivityResultLauncher partialPickLauncher;
    public final ActivityResultLauncher paywallLauncher;
    public final ActivityResultLauncher cropLauncher;
    public final ActivityResultLauncher cropFirstLauncher;
    public final ActivityResultLauncher cropSecondLauncher;
    public final ActivityResultLauncher planLauncher;

    /** The photo of the one-photo layout, and the two of the two-photo layout. */
    public final ImageAISelected singleImage = new ImageAISelected("image_ai_one.jpg");
    public final ImageAISelected firstImage = new ImageAISelected("image_ai_first.jpg");
    public final ImageAISelected secondImage = new ImageAISelected("image_ai_second.jpg");
    public final ImageAISelected mainImage = singleImage;
    public final ImageAISelected firstPhoto = firstImage;
    public final ImageAISelected secondPhoto = secondImage;
    /** Which slots hold a photo. */
    public final ImageAIPick imagePick = new ImageAIPick();
    public final ImageAIPick selectionState = imagePick;

    public AiDialog aiDialog;
    public AiDialog aiErrorDialog;
    public AiDialog errorDialog;
    public AiDialog invalidRatioDialog;
    public PermissionDialog noInternetDialog;
    public ConfirmationDialog limitDialog;
    public TutorialDialog tutorialDialog;
    public ExtraAiDialog extraAiDialog;
    public UsageDialog2 usageDialog;
    public LoadingDialog loadingDialog;
    public MultiBannerAd miniBannerAd;
    public Job renderJob;
    public Job smartChooseJob;

    /** 1 one photo, 2 two photos. */
    public byte optionMode = 1;
    public int selectMode;
    public int preselectedCount;
    public boolean autoSelectPending;
    public boolean bannerLoaded;
    public boolean canGenerate;
    public boolean useTopupCredits;
    public boolean hasNewImage;
    public boolean limitPromptPending = true;
    public boolean needsMediaPermission;
    public boolean networkMissing;
    public boolean oneTapCreateShown;
    public boolean openedSettings;
    public boolean pickerOpened;
    public boolean renderInProgress;
    public boolean sampleShown;
    public boolean skipNotification;
    public boolean useOverride;
    public boolean isPaused;

    public String genId = "";
    public String outputFileName = "image_ai_output.jpg";
    public String outputPath = "";
    public String sampleImagePath = "";
    public String sampleOutputPath = "";
    public String productId = "";
    public String purchaseToken = "";
    public String overridePurchaseId = "";
    public String overrideToken = "";
    public final ArrayList pendingImages = new ArrayList();

    public VideoAIAddPhotoActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        pickOneLauncher = registerForActivityResult(contract, new AddPhotoResultCallback(this, (byte) 0));
        pickTwoLauncher = registerForActivityResult(contract, new AddPhotoResultCallback(this, (byte) 1));
        pickAltLauncher = registerForActivityResult(contract, new AddPhotoResultCallback(this, (byte) 2));
        libraryLauncher = registerForActivityResult(contract, new AddPhotoResultCallback(this, (byte) 3));
        pickLauncher = registerForActivityResult(contract, new AddPhotoResultCallback(this, (byte) 3));
        partialPickLauncher = registerForActivityResult(contract, new AddPhotoResultCallback(this, (byte) 3));
        paywallLauncher = registerForActivityResult(contract, new AddPhotoResultCallback(this, (byte) 5));
        cropLauncher = registerForActivityResult(contract, new AddPhotoResultCallback(this, (byte) 7));
        cropFirstLauncher = registerForActivityResult(contract, new AddPhotoResultCallback(this, (byte) 8));
        cropSecondLauncher = registerForActivityResult(contract, new AddPhotoResultCallback(this, (byte) 9));
        planLauncher = registerForActivityResult(contract, new AddPhotoResultCallback(this, (byte) 6));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_ai_add_photo;
    }

    public final AIStudioItem getStudioItem() {
        return (AIStudioItem) studioItemLazy.getValue();
    }

    public final AIStudioItem getSelectedItem() {
        return getStudioItem();
    }

    private MediaFileHelper mediaFileHelper;

    /** Saves and imports the picked photos into the app's files. */
    public final MediaFileHelper getMediaFileHelper() {
        if (mediaFileHelper == null) {
            mediaFileHelper = new MediaFileHelper();
            mediaFileHelper.context = getApplicationContext();
        }
        return mediaFileHelper;
    }

    public final MediaFileHelper getMediaHelper() {
        return getMediaFileHelper();
    }

    /** The media permissions (and the context) the photo pickers use. */
    public final PermissionManager getPermissionHelper() {
        return getPurchaseHelper();
    }

    public final PermissionManager getPhotoPicker() {
        return getPurchaseHelper();
    }

    public final PermissionManager getHelper() {
        return getPurchaseHelper();
    }

    public final boolean isProUser() {
        return isPurchased();
    }

    public final boolean isPremium() {
        return isPurchased();
    }

    public final PrefsStore getPrefsStore() {
        return getPrefs();
    }

    /** The remote config values, kept in the preferences. */
    public final PrefsStore getRemoteConfig() {
        return getPrefs();
    }

    /** True while the screen can show a dialog. */
    public final boolean isActive() {
        return isActivityAlive();
    }

    @Override
    public void onSetup() {
        getAnalytics();
        unnamed.Analytics.logEvent("EditAIScr_Show");
        VideoAIAddPhotoHelpersKt.bindClickListeners(this);
        // Adding a photo opens the library, after the template's tips on a layout's first pick (their
        // key is stored once they show); each slot of the two-photo layout picks its own photo (the
        // first through pickImagesTwo, the second kind 13); the crop control crops the one photo;
        // create checks the plan and sends the photos.
        CreateVideoBinding views = (CreateVideoBinding) getBinding();
        for (View add : new View[]{views.rlAddPhoto, views.rlAdd2Photo, views.btnAddPhoto, views.rl1, views.rl2}) {
            ViewAnimHelper.setClickListener(add, v -> {
                Function0<Object> pick = add == views.rl1 ? () -> {
                    VideoAIAddPhotoHelpersKt.pickImagesTwo(this);
                    return kotlin.Unit.INSTANCE;
                } : new VideoAIAddPhotoAction(this, (byte) (add == views.rl2 ? 13 : 12));
                String tipsShown = VideoAIAddPhotoHelpersKt.isSingleImageLayoutVisible(this) ? VideoAIAddPhotoHelpersKt.buildSelectionKeyOne(this) : VideoAIAddPhotoHelpersKt.buildSelectionKeyTwo(this);
                if (getPrefsStore().isEnabled(tipsShown)) {
                    return pick.invoke();
                }
                VideoAIAddPhotoHelpersKt.showTutorialThenRun(this, pick);
                return kotlin.Unit.INSTANCE;
            });
        }
        ViewAnimHelper.setClickListener(views.imgCrop, v -> {
            VideoAIAddPhotoHelpersKt.openCropImage(this);
            return kotlin.Unit.INSTANCE;
        });
        ViewAnimHelper.setClickListener(views.imgCrop1, v -> openCrop(firstImage, cropFirstLauncher));
        ViewAnimHelper.setClickListener(views.imgCrop2, v -> openCrop(secondImage, cropSecondLauncher));
        ViewAnimHelper.setClickListener(views.llCreateVideo, v -> new VideoAIAddPhotoAction(this, (byte) 3).invoke());
        ViewAnimHelper.setClickListener(views.imgBack, v -> new VideoAIAddPhotoAction(this, (byte) 4).invoke());
        // The credits pill opens the AI plans screen; back from it, the credits are fetched again.
        ViewAnimHelper.setClickListener(views.llUsage, v -> new VideoAIAddPhotoAction(this, (byte) 15).invoke());
        if (optionMode == 2) {
            VideoAIAddPhotoHelpersKt.updateOptionTwoUi(this);
        } else {
            VideoAIAddPhotoHelpersKt.updateOptionOneUi(this);
        }
        VideoAIAddPhotoHelpersKt.loadBannerAd(this);
        VideoAIAddPhotoHelpersKt.refreshQuotaStatus(this);
        // The template's sample photos and their results, which the AI library lists first.
        AIStudioItem item = getStudioItem();
        if (item != null) {
            new ViewModelProvider(this).get(AiStudioViewModel2.class).reload(item.getId());
        }
    }

    @Override
    public void onCreate(Bundle state) {
        AIStudioItem item = getStudioItem();
        // A template of two photos opens the two-photo layout.
        if (item != null && "2".equals(item.getNumberOfPhotos())) {
            optionMode = 2;
        }
        super.onCreate(state);
    }

    @Override
    public void onPause() {
        isPaused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    /** A photo of the two-photo layout cropped, as openCropImage crops the one photo. */
    private Object openCrop(ImageAISelected photo, ActivityResultLauncher launcher) {
        Intent intent = new Intent(this, CropImageActivity.class);
        AIStudioItem item = getSelectedItem();
        intent.putExtra("EXTRA_ID_AI_THEME", item != null ? Integer.valueOf(item.getId()) : null);
        ImageEventBus.getInstance().publish(photo.getUriImage());
        launcher.launch(intent);
        return kotlin.Unit.INSTANCE;
    }

    /** Closes every dialog the screen shows, before another one opens. */
    public final void dismissPending() {
        for (Dialog dialog : new Dialog[]{aiDialog, aiErrorDialog, errorDialog, invalidRatioDialog, noInternetDialog, limitDialog, extraAiDialog, usageDialog}) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /** Back to the state before a failed send, so the user can try again. */
    public final void resetErrorState() {
        renderInProgress = false;
        genId = "";
        stopLoading();
    }

    public final void stopLoading() {
        LoadingDialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        dismissPending();
        MultiBannerAd banner = miniBannerAd;
        if (banner != null) {
            banner.destroy();
            miniBannerAd = null;
        }
        super.onDestroy();
    }
}
