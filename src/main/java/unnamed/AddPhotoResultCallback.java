/*
 * Routes each activity result received by the add-photo screen to one of ten branches, chosen by
 * the byte given at construction. Values 0 to 8 each have their own branch, and any other value
 * runs the default. Each branch writes to state on the owning VideoAIAddPhotoActivity: the
 * hasNewImage flag, the mainImage, firstImage and secondImage records, selectionState and the
 * views of its CreateVideoBinding. Picker branches read image paths from the returned intent, crop
 * branches parse a cropped Uri and import it into the matching record, and the rest refresh pro
 * and quota UI. Every branch except the one for 6 acts only when the result code is -1, Android's
 * RESULT_OK, so a cancelled result changes nothing.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnorex.slideshow.data.model.ImageAISelected;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * Implements the raw ActivityResultCallback, so the result arrives as Object and is cast to
 * ActivityResult inside onActivityResult; one instance stays bound to one branch for its lifetime.
 */
public final class AddPhotoResultCallback implements ActivityResultCallback {
    /**
     * Branch selector: 0 to 8 pick a specific handler, and any other value, negatives included,
     * runs the default second-slot crop handler.
     */
    public final byte value;
    /**
     * Activity whose fields and binding every branch reads and writes; it is fixed at
     * construction.
     */
    public final VideoAIAddPhotoActivity activity;

    public AddPhotoResultCallback(VideoAIAddPhotoActivity videoAIAddPhotoActivity, byte b) {
        this.value = b;
        this.activity = videoAIAddPhotoActivity;
    }

    /**
     * Every path through the switch ends in a return, so exactly one branch runs per delivered
     * result.
     */
    @Override
    public final void onActivityResult(Object obj) {
        byte i = this.value;
        Uri uri = null;
        VideoAIAddPhotoActivity videoAIAddPhotoActivity = this.activity;
        // The cast throws ClassCastException if the launcher delivers anything other than an
        // ActivityResult.
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            // Single sample pick: a non-null EXTRA_IMAGE_AI string is passed to showSampleImage,
            // while a missing intent or extra leaves only hasNewImage set.
            case 0: {
                int requestCode = VideoAIAddPhotoActivity.REQUEST_CODE;
                // Calling getClass dereferences the result, so a null result fails here with
                // NullPointerException before any state changes; the other branches do the same.
                activityResult.getClass();
                if (activityResult.getResultCode() == -1) {
                    // hasNewImage is raised as soon as the result is OK, even when the intent
                    // later turns out to carry no image; the other image branches follow the same
                    // order.
                    videoAIAddPhotoActivity.hasNewImage = true;
                    Intent data = activityResult.getData();
                    if (data != null) {
                        String stringExtra = data.getStringExtra("EXTRA_IMAGE_AI");
                        if (stringExtra != null) {
                            VideoAIAddPhotoHelpersKt.showSampleImage(videoAIAddPhotoActivity, stringExtra);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // First-slot pick, handled three ways: a single path containing sample_ai switches to
            // the sample layout, two or more paths go to onImagesPicked, and any other list fills
            // slot one from its first path.
            case 1: {
                int requestCode = VideoAIAddPhotoActivity.REQUEST_CODE;
                activityResult.getClass();
                if (activityResult.getResultCode() == -1) {
                    videoAIAddPhotoActivity.hasNewImage = true;
                    // All record updates below go to firstImage, read before the intent is
                    // checked.
                    ImageAISelected imageAISelected = videoAIAddPhotoActivity.firstImage;
                    Intent data = activityResult.getData();
                    if (data == null) {
                        return;
                    }
                    // Here the picker returns a string list, unlike branches 0 and 3, which read a
                    // single string under the same key.
                    ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("EXTRA_IMAGE_AI");
                    if (stringArrayListExtra != null) {
                        if (stringArrayListExtra.size() == 1) {
                            String firstPath = stringArrayListExtra.get(0);
                            firstPath.getClass();
                            // The third argument is Kotlin's ignoreCase flag, set to false, so the
                            // sample test is case sensitive: a path containing SAMPLE_AI takes the
                            // normal single-image route.
                            if (StringsKt.contains(firstPath, "sample_ai", false)) {
                                VideoAIAddPhotoHelpersKt.updateOptionOneUi(videoAIAddPhotoActivity);
                                String samplePath = stringArrayListExtra.get(0);
                                samplePath.getClass();
                                VideoAIAddPhotoHelpersKt.showSampleImage(videoAIAddPhotoActivity, samplePath);
                                AppCompatImageView imgCrop = ((CreateVideoBinding) videoAIAddPhotoActivity.getBinding()).imgCrop;
                                imgCrop.getClass();
                                ViewAnimHelper.hide(imgCrop);
                                return;
                            }
                        }
                        // Multiple paths skip the per-slot logic below; onImagesPicked receives
                        // the whole ActivityResult rather than the parsed list.
                        if (stringArrayListExtra.size() >= 2) {
                            VideoAIAddPhotoHelpersKt.onImagesPicked(videoAIAddPhotoActivity, activityResult);
                            return;
                        }
                        // Reached when the list is not a single sample path and has fewer than two
                        // entries. binding is read once here and reused below, though a few lines
                        // still call getBinding again.
                        CreateVideoBinding binding = (CreateVideoBinding) videoAIAddPhotoActivity.getBinding();
                        AppCompatImageView imgPicker1 = ((CreateVideoBinding) videoAIAddPhotoActivity.getBinding()).imgPicker1;
                        imgPicker1.getClass();
                        ViewAnimHelper.setVisible(imgPicker1);
                        AppCompatImageView loadTarget = ((CreateVideoBinding) videoAIAddPhotoActivity.getBinding()).imgPicker1;
                        loadTarget.getClass();
                        // The preview loads straight from the picked path, before any copy of the
                        // image is made.
                        ImageLoadKt.loadImageNullable(stringArrayListExtra.get(0), loadTarget);
                        MediaFileHelper uriHelper = videoAIAddPhotoActivity.getMediaFileHelper();
                        String uriPath = stringArrayListExtra.get(0);
                        uriPath.getClass();
                        // The record receives two forms of the same pick: a Uri built by
                        // getFileUri from the path, and a compressed copy written by
                        // saveCompressedImage under the record's nameCopy.
                        imageAISelected.setUriImage(uriHelper.getFileUri(uriPath));
                        MediaFileHelper fileHelper = videoAIAddPhotoActivity.getMediaFileHelper();
                        String nameCopy = imageAISelected.getNameCopy();
                        String filePath = stringArrayListExtra.get(0);
                        filePath.getClass();
                        imageAISelected.setFileImage(fileHelper.saveCompressedImage(nameCopy, filePath));
                        View view = binding.imgCrop2;
                        view.getClass();
                        // 0 is View.VISIBLE. Branch 2 shows imgCrop2 only after filling slot two,
                        // so a visible imgCrop2 means both slots now hold images. For example,
                        // filling slot two first and then slot one sets twoImageSelected to true
                        // and reveals the create controls.
                        if (view.getVisibility() == 0) {
                            videoAIAddPhotoActivity.selectionState.setTwoImageSelected(true);
                            LinearLayoutCompat llCreateVideo = binding.llCreateVideo;
                            llCreateVideo.getClass();
                            ViewAnimHelper.setVisible(llCreateVideo);
                            AppCompatTextView txtContent = ((CreateVideoBinding) videoAIAddPhotoActivity.getBinding()).txtContent;
                            txtContent.getClass();
                            ViewAnimHelper.hide(txtContent);
                            AppCompatTextView txtCreateSlideShow = binding.txtCreateSlideShow;
                            txtCreateSlideShow.getClass();
                            ViewAnimHelper.setVisible(txtCreateSlideShow);
                        }
                        // Whether or not both slots are full, slot one swaps its add prompt for
                        // the crop and replace buttons.
                        AppCompatImageView imgCrop1 = binding.imgCrop1;
                        imgCrop1.getClass();
                        ViewAnimHelper.setVisible(imgCrop1);
                        AppCompatImageView imgReplace1 = binding.imgReplace1;
                        imgReplace1.getClass();
                        ViewAnimHelper.setVisible(imgReplace1);
                        AppCompatImageView icAddImage1 = binding.icAddImage1;
                        icAddImage1.getClass();
                        ViewAnimHelper.hide(icAddImage1);
                        AppCompatTextView txtAddPhoto1 = binding.txtAddPhoto1;
                        txtAddPhoto1.getClass();
                        ViewAnimHelper.hide(txtAddPhoto1);
                        return;
                    }
                    return;
                }
                return;
            }
            // Second-slot pick, the mirror of branch 1 using secondImage, imgPicker2 and the
            // slot-two views; here a visible imgCrop1 is the test for both slots being filled.
            case 2: {
                int requestCode = VideoAIAddPhotoActivity.REQUEST_CODE;
                activityResult.getClass();
                if (activityResult.getResultCode() == -1) {
                    videoAIAddPhotoActivity.hasNewImage = true;
                    ImageAISelected imageAISelected = videoAIAddPhotoActivity.secondImage;
                    Intent data = activityResult.getData();
                    if (data == null) {
                        return;
                    }
                    ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("EXTRA_IMAGE_AI");
                    if (stringArrayListExtra != null) {
                        if (stringArrayListExtra.size() == 1) {
                            String firstPath = stringArrayListExtra.get(0);
                            firstPath.getClass();
                            if (StringsKt.contains(firstPath, "sample_ai", false)) {
                                VideoAIAddPhotoHelpersKt.updateOptionOneUi(videoAIAddPhotoActivity);
                                String samplePath = stringArrayListExtra.get(0);
                                samplePath.getClass();
                                VideoAIAddPhotoHelpersKt.showSampleImage(videoAIAddPhotoActivity, samplePath);
                                AppCompatImageView imgCrop = ((CreateVideoBinding) videoAIAddPhotoActivity.getBinding()).imgCrop;
                                imgCrop.getClass();
                                ViewAnimHelper.hide(imgCrop);
                                return;
                            }
                        }
                        if (stringArrayListExtra.size() >= 2) {
                            VideoAIAddPhotoHelpersKt.onImagesPicked(videoAIAddPhotoActivity, activityResult);
                            return;
                        }
                        CreateVideoBinding binding = (CreateVideoBinding) videoAIAddPhotoActivity.getBinding();
                        AppCompatImageView imgPicker2 = binding.imgPicker2;
                        imgPicker2.getClass();
                        ViewAnimHelper.setVisible(imgPicker2);
                        ImageLoadKt.loadImageNullable(stringArrayListExtra.get(0), imgPicker2);
                        MediaFileHelper uriHelper = videoAIAddPhotoActivity.getMediaFileHelper();
                        String uriPath = stringArrayListExtra.get(0);
                        uriPath.getClass();
                        imageAISelected.setUriImage(uriHelper.getFileUri(uriPath));
                        MediaFileHelper fileHelper = videoAIAddPhotoActivity.getMediaFileHelper();
                        String nameCopy = imageAISelected.getNameCopy();
                        String filePath = stringArrayListExtra.get(0);
                        filePath.getClass();
                        imageAISelected.setFileImage(fileHelper.saveCompressedImage(nameCopy, filePath));
                        View imgCrop1 = binding.imgCrop1;
                        imgCrop1.getClass();
                        if (imgCrop1.getVisibility() == 0) {
                            videoAIAddPhotoActivity.selectionState.setTwoImageSelected(true);
                            LinearLayoutCompat llCreateVideo = binding.llCreateVideo;
                            llCreateVideo.getClass();
                            ViewAnimHelper.setVisible(llCreateVideo);
                            AppCompatTextView txtContent = binding.txtContent;
                            txtContent.getClass();
                            ViewAnimHelper.hide(txtContent);
                            AppCompatTextView txtCreateSlideShow = binding.txtCreateSlideShow;
                            txtCreateSlideShow.getClass();
                            ViewAnimHelper.setVisible(txtCreateSlideShow);
                        }
                        // Slot two ends with its add prompt hidden and its crop and replace
                        // buttons shown, the same end state branch 1 gives slot one.
                        AppCompatImageView icAddImage2 = binding.icAddImage2;
                        icAddImage2.getClass();
                        ViewAnimHelper.hide(icAddImage2);
                        AppCompatTextView txtAddPhoto2 = binding.txtAddPhoto2;
                        txtAddPhoto2.getClass();
                        ViewAnimHelper.hide(txtAddPhoto2);
                        AppCompatImageView imgCrop2 = binding.imgCrop2;
                        imgCrop2.getClass();
                        ViewAnimHelper.setVisible(imgCrop2);
                        AppCompatImageView imgReplace2 = binding.imgReplace2;
                        imgReplace2.getClass();
                        ViewAnimHelper.setVisible(imgReplace2);
                        return;
                    }
                    return;
                }
                return;
            }
            // Mixed pick: the single-string sample path runs only in select mode 1 with the
            // single-image layout showing.
            case 3: {
                int requestCode = VideoAIAddPhotoActivity.REQUEST_CODE;
                activityResult.getClass();
                if (activityResult.getResultCode() == -1) {
                    videoAIAddPhotoActivity.hasNewImage = true;
                    // Both conditions must hold to read a single string. If either fails, for
                    // example selectMode 2 with the single layout visible, onImagesPicked handles
                    // the whole result.
                    if (videoAIAddPhotoActivity.selectMode != 1 || !VideoAIAddPhotoHelpersKt.isSingleImageLayoutVisible(videoAIAddPhotoActivity)) {
                        VideoAIAddPhotoHelpersKt.onImagesPicked(videoAIAddPhotoActivity, activityResult);
                        return;
                    }
                    Intent data = activityResult.getData();
                    if (data != null) {
                        String stringExtra = data.getStringExtra("EXTRA_IMAGE_AI");
                        if (stringExtra != null) {
                            VideoAIAddPhotoHelpersKt.showSampleImage(videoAIAddPhotoActivity, stringExtra);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Purchase result: on OK, onProUnlocked runs and icPro is hidden.
            case 4: {
                int requestCode = VideoAIAddPhotoActivity.REQUEST_CODE;
                activityResult.getClass();
                if (activityResult.getResultCode() == -1) {
                    ProStatusHelper.onProUnlocked(videoAIAddPhotoActivity);
                    AppCompatImageView icPro = ((CreateVideoBinding) videoAIAddPhotoActivity.getBinding()).icPro;
                    icPro.getClass();
                    ViewAnimHelper.hide(icPro);
                    return;
                }
                return;
            }
            // Same as branch 4, followed by refreshQuotaStatus so the quota display is recomputed
            // after the unlock.
            case 5: {
                int requestCode = VideoAIAddPhotoActivity.REQUEST_CODE;
                activityResult.getClass();
                if (activityResult.getResultCode() == -1) {
                    ProStatusHelper.onProUnlocked(videoAIAddPhotoActivity);
                    AppCompatImageView icPro = ((CreateVideoBinding) videoAIAddPhotoActivity.getBinding()).icPro;
                    icPro.getClass();
                    ViewAnimHelper.hide(icPro);
                    VideoAIAddPhotoHelpersKt.refreshQuotaStatus(videoAIAddPhotoActivity);
                    return;
                }
                return;
            }
            // Unlike branches 4 and 5, the result code is ignored here. The unlock depends only on
            // isProUser when the result arrives, and refreshQuotaStatus runs on every result,
            // cancelled ones included.
            case 6: {
                int requestCode = VideoAIAddPhotoActivity.REQUEST_CODE;
                activityResult.getClass();
                if (videoAIAddPhotoActivity.isProUser()) {
                    ProStatusHelper.onProUnlocked(videoAIAddPhotoActivity);
                    AppCompatImageView icPro = ((CreateVideoBinding) videoAIAddPhotoActivity.getBinding()).icPro;
                    icPro.getClass();
                    ViewAnimHelper.hide(icPro);
                }
                VideoAIAddPhotoHelpersKt.refreshQuotaStatus(videoAIAddPhotoActivity);
                return;
            }
            // Crop result for mainImage: the EXTRA_IMAGE_CROP_URI string is parsed, stored as the
            // record's Uri and imported under nameCopy; the preview loads from the imported file.
            case 7: {
                int requestCode = VideoAIAddPhotoActivity.REQUEST_CODE;
                activityResult.getClass();
                if (activityResult.getResultCode() == -1) {
                    videoAIAddPhotoActivity.hasNewImage = true;
                    ImageAISelected imageAISelected = videoAIAddPhotoActivity.mainImage;
                    CreateVideoBinding binding = (CreateVideoBinding) videoAIAddPhotoActivity.getBinding();
                    Intent data = activityResult.getData();
                    if (data != null) {
                        String stringExtra = data.getStringExtra("EXTRA_IMAGE_CROP_URI");
                        if (stringExtra != null) {
                            uri = Uri.parse(stringExtra);
                            uri.getClass();
                        }
                    }
                    // uri is still null when the intent or the extra is missing, and then nothing
                    // beyond hasNewImage changes.
                    if (uri != null) {
                        imageAISelected.setUriImage(uri);
                        // The file returned by importImageFromUri, possibly null, replaces the
                        // record's fileImage.
                        imageAISelected.setFileImage(videoAIAddPhotoActivity.getMediaFileHelper().importImageFromUri(uri, imageAISelected.getNameCopy()));
                        File fileImage = imageAISelected.getFileImage();
                        // If getFileImage returns null after the import, imgPicker is left
                        // unchanged while the record keeps the new Uri.
                        if (fileImage != null) {
                            AppCompatImageView imgPicker = ((CreateVideoBinding) videoAIAddPhotoActivity.getBinding()).imgPicker;
                            imgPicker.getClass();
                            ViewAnimHelper.setVisible(imgPicker);
                            AppCompatImageView loadTarget = ((CreateVideoBinding) videoAIAddPhotoActivity.getBinding()).imgPicker;
                            loadTarget.getClass();
                            ImageLoadKt.loadImageNullable(fileImage.getPath(), loadTarget);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Crop result for firstImage. Unlike branch 7, imgPicker1 loads from the crop Uri
            // string rather than the imported file, and it is shown without checking that the
            // import produced a file.
            case 8: {
                int requestCode = VideoAIAddPhotoActivity.REQUEST_CODE;
                activityResult.getClass();
                if (activityResult.getResultCode() == -1) {
                    videoAIAddPhotoActivity.hasNewImage = true;
                    ImageAISelected imageAISelected = videoAIAddPhotoActivity.firstImage;
                    CreateVideoBinding binding = (CreateVideoBinding) videoAIAddPhotoActivity.getBinding();
                    Intent data = activityResult.getData();
                    if (data != null) {
                        String stringExtra = data.getStringExtra("EXTRA_IMAGE_CROP_URI");
                        if (stringExtra != null) {
                            uri = Uri.parse(stringExtra);
                            uri.getClass();
                        }
                    }
                    if (uri != null) {
                        imageAISelected.setUriImage(uri);
                        imageAISelected.setFileImage(videoAIAddPhotoActivity.getMediaFileHelper().importImageFromUri(uri, imageAISelected.getNameCopy()));
                        AppCompatImageView imgPicker1 = ((CreateVideoBinding) videoAIAddPhotoActivity.getBinding()).imgPicker1;
                        imgPicker1.getClass();
                        ViewAnimHelper.setVisible(imgPicker1);
                        AppCompatImageView loadTarget = ((CreateVideoBinding) videoAIAddPhotoActivity.getBinding()).imgPicker1;
                        loadTarget.getClass();
                        ImageLoadKt.loadImageNullable(uri.toString(), loadTarget);
                        return;
                    }
                    return;
                }
                return;
            }
            // Crop result for secondImage, reached for 9 and every other unlisted value; it
            // mirrors branch 8 using imgPicker2.
            default: {
                int requestCode = VideoAIAddPhotoActivity.REQUEST_CODE;
                activityResult.getClass();
                if (activityResult.getResultCode() == -1) {
                    videoAIAddPhotoActivity.hasNewImage = true;
                    ImageAISelected imageAISelected = videoAIAddPhotoActivity.secondImage;
                    CreateVideoBinding binding = (CreateVideoBinding) videoAIAddPhotoActivity.getBinding();
                    Intent data = activityResult.getData();
                    if (data != null) {
                        String stringExtra = data.getStringExtra("EXTRA_IMAGE_CROP_URI");
                        if (stringExtra != null) {
                            uri = Uri.parse(stringExtra);
                            uri.getClass();
                        }
                    }
                    if (uri != null) {
                        imageAISelected.setUriImage(uri);
                        imageAISelected.setFileImage(videoAIAddPhotoActivity.getMediaFileHelper().importImageFromUri(uri, imageAISelected.getNameCopy()));
                        AppCompatImageView imgPicker2 = ((CreateVideoBinding) videoAIAddPhotoActivity.getBinding()).imgPicker2;
                        imgPicker2.getClass();
                        ViewAnimHelper.setVisible(imgPicker2);
                        AppCompatImageView loadTarget = ((CreateVideoBinding) videoAIAddPhotoActivity.getBinding()).imgPicker2;
                        loadTarget.getClass();
                        ImageLoadKt.loadImageNullable(uri.toString(), loadTarget);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
