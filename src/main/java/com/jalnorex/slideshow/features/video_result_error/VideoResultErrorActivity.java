/*
 * Shows why an AI generation failed, using the item and the message that are supplied lazily from
 * the constructor. onSetup picks the header wording from the item type and then splits on the
 * message. isSensitiveContent chooses between the sensitive-content layout and the generic failure
 * layout, and each logs its own show event. finishScreen uses the same check to log a matching
 * back event before closing. Four views get separate click listeners, and loading uses the overlay
 * helpers of the base activity.
 */
package com.jalnorex.slideshow.features.video_result_error;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.Equality;
import unnamed.LazyValue;
import unnamed.ResultExtraSupplier;
import unnamed.StringUtils;
import unnamed.UiHelpers;
import unnamed.VideoResultErrorClickListener;
import unnamed.ViewAnimHelper;
import unnamed.VideoResultErrorBinding;

public final class VideoResultErrorActivity extends BaseActivity {
    
    /**
     * itemData yields the AIStudioItem whose type picks photo or video wording, and messageData
     * yields the error string that the sensitive check runs on; both are tested for null before
     * use.
     */
    public final LazyValue itemData;
    public final LazyValue messageData;
    
    public static final int zeroValue = 0;
    
    public VideoResultErrorActivity() {
        byte initCtx0 = 0;
        ResultExtraSupplier obj0 = new ResultExtraSupplier(this, initCtx0);
        this.itemData = new LazyValue(obj0);
        byte initCtx1 = 1;
        ResultExtraSupplier obj1 = new ResultExtraSupplier(this, initCtx1);
        this.messageData = new LazyValue(obj1);
    }
    
    /**
     * True for a non-empty message that contains SENSITIVE_INFO or SENSITIVE_CONTENT, searched
     * with the ignore-case argument set to false. Example: "Rejected: SENSITIVE_CONTENT" gives
     * true, "Timeout" gives false, and "" gives false without any search. A null message throws at
     * equals, so callers check for null first.
     */
    public static boolean isSensitiveContent(String message) {
        String str1 = "";
        boolean z = message.equals(str1);
        boolean ignoreCase = false;
        z = !z;
        if (z) {
            String str0 = "SENSITIVE_INFO";
            z = StringUtils.contains(message, str0, ignoreCase);
            if (z) {
                z = true;
            } else {
                str0 = "SENSITIVE_CONTENT";
                z = StringUtils.contains(message, str0, ignoreCase);
                if (z) {
                    z = true;
                } else {
                    z = false;
                }
            }
        }
        return z;
    }
    
    @Override
    public final void applyThemeBinding() {
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_result_error;
    }
    
    @Override
    public final void finishScreen() {
        // With no message, no event is logged, but the screen still finishes.
        String str = (String) this.messageData.getValue();
        if (str != null) {
            boolean isSensitiveContent = isSensitiveContent(str);
            String string = "AIError1_Back_Clicked";
            // AIError1 goes with the sensitive case and AIError2 with every other message,
            // matching the show events logged in onSetup.
            if (isSensitiveContent) {
                getAnalytics();
                Analytics.logEvent(string);
            } else {
                getAnalytics();
                Analytics.logEvent("AIError2_Back_Clicked");
            }
        }
        finish();
    }
    
    @Override
    public final void initAds() {
    }
    
    @Override
    public final void onSetup() {
        View rootView = ((VideoResultErrorBinding) getBinding()).rootView;
        rootView.getClass();
        UiHelpers.setupEdgeToEdge(this, rootView);
        // type0 stays null when no item was passed; only a type equal to "image" selects
        // photo_result, and any other value selects video_result.
        String type0 = null;
        AIStudioItem data0 = (AIStudioItem) this.itemData.getValue();
        String str0 = "image";
        if (data0 != null) {
            type0 = data0.getType();
        }
        boolean isEqual = Equality.isEqual(type0, str0);
        AppCompatTextView headerText = ((VideoResultErrorBinding) getBinding()).headerText;
        int resourceId = isEqual ? R.string.photo_result : R.string.video_result;
        headerText.setText(getString(resourceId));
        String message = (String) this.messageData.getValue();
        // With a null message neither branch runs, so both images, the title and the description
        // keep their layout state and bottomLayout is not hidden.
        if (message != null) {
            if (isSensitiveContent(message)) {
                VideoResultErrorBinding binding0 = (VideoResultErrorBinding) getBinding();
                getAnalytics();
                Analytics.logEvent("AIError1_Show");
                AppCompatImageView sensitiveImage = binding0.sensitiveImage;
                sensitiveImage.getClass();
                ViewAnimHelper.setVisible(sensitiveImage);
                AppCompatImageView failureImage = binding0.failureImage;
                failureImage.getClass();
                ViewAnimHelper.setInvisible(failureImage);
                AppCompatTextView titleText = binding0.titleText;
                resourceId = R.string.sensitive_content_found;
                titleText.setText(getString(resourceId));
                binding0.descriptionText.setText(getString(R.string.your_image));
                ConstraintLayout bottomLayout = binding0.bottomLayout;
                bottomLayout.getClass();
                ViewAnimHelper.hide(bottomLayout);
            } else {
                VideoResultErrorBinding binding1 = (VideoResultErrorBinding) getBinding();
                getAnalytics();
                Analytics.logEvent("AIError2_Show");
                AppCompatImageView sensitiveImage = binding1.sensitiveImage;
                sensitiveImage.getClass();
                ViewAnimHelper.setInvisible(sensitiveImage);
                AppCompatImageView failureImage = binding1.failureImage;
                failureImage.getClass();
                ViewAnimHelper.setVisible(failureImage);
                AppCompatTextView titleText = binding1.titleText;
                // Example: an "image" item gets photo_generation_failed, and a "video" item gets
                // video_generation_failed.
                if (isEqual) {
                    resourceId = R.string.photo_generation_failed;
                } else {
                    resourceId = R.string.video_generation_failed;
                }
                titleText.setText(getString(resourceId));
                binding1.descriptionText.setText(getString(R.string.we_couldn_t_process_your_image));
                // Both branches hide bottomLayout; they differ only in which image shows, the
                // title and description texts, and the logged event.
                ConstraintLayout bottomLayout = binding1.bottomLayout;
                bottomLayout.getClass();
                ViewAnimHelper.hide(bottomLayout);
            }
        }
        VideoResultErrorBinding obj4 = (VideoResultErrorBinding) getBinding();
        AppCompatTextView actionButton = obj4.actionButton;
        actionButton.getClass();
        // Codes 0 to 3 give the action, close, player and back views each its own listener
        // instance.
        VideoResultErrorClickListener obj5 = new VideoResultErrorClickListener(this, (byte) 0);
        ViewAnimHelper.setClickListener(actionButton, obj5);
        AppCompatImageView closeButton = obj4.closeButton;
        closeButton.getClass();
        VideoResultErrorClickListener obj6 = new VideoResultErrorClickListener(this, (byte) 1);
        ViewAnimHelper.setClickListener(closeButton, obj6);
        PlayerView playerView = obj4.playerView;
        playerView.getClass();
        VideoResultErrorClickListener obj7 = new VideoResultErrorClickListener(this, (byte) 2);
        ViewAnimHelper.setClickListener(playerView, obj7);
        AppCompatImageView backButton = obj4.backButton;
        backButton.getClass();
        VideoResultErrorClickListener obj8 = new VideoResultErrorClickListener(this, (byte) 3);
        ViewAnimHelper.setClickListener(backButton, obj8);
    }
    
    @Override
    public final void onAdsClosed() {
    }
    
    @Override
    public final void hideLoading() {
        // The overlay is hidden only if it was created; a null loadingView is skipped.
        View loadingView = this.loadingView;
        if (loadingView != null) {
            ViewAnimHelper.hide(loadingView);
        }
    }
    
    @Override
    public final void showLoading() {
        ConstraintLayout rootLayout = ((VideoResultErrorBinding) getBinding()).rootLayout;
        rootLayout.getClass();
        showLoadingAds(rootLayout);
    }
}
