/*
 * Shows one image file full screen, from the path in the intent extra EXTRA_IMAGE_PATH_PREVIEW.
 * onSetup loads the file with Glide and shows its name if it exists. It then attaches listeners to
 * the back, edit, share and actions views. The actions row is hidden when
 * SubscribeWrapper.isWidgetSupported returns false. Two IntentSender result launchers are
 * registered at construction, the theme requests a non-light status bar, and edge-to-edge is
 * reapplied on each focus change.
 */
package com.jalnorex.slideshow.features.view_image;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.io.File;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.SubscribeWrapper;
import unnamed.UiHelpers;
import unnamed.ViewImageActionHandler;
import unnamed.ViewImageBinding;
import unnamed.ViewImageResultCallback;
import unnamed.ViewAnimHelper;

public final class ViewImageActivity extends BaseActivity {
    
    /**
     * Set from the intent in onSetup, even when the path names a file that does not exist.
     */
    public String imagePath;
    public String fileName;
    
    public final ActivityResultLauncher deleteLauncher;
    public final ActivityResultLauncher cropLauncher;
    
    public static final int zeroValue = 0;
    
    public ViewImageActivity() {
        // Both launchers are registered in the constructor because registerForActivityResult must
        // run before the activity is STARTED; the callback codes 0 and 1 keep their results apart.
        ActivityResultLauncher obj0 = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ViewImageResultCallback(this, (byte) 0));
        obj0.getClass();
        this.deleteLauncher = obj0;
        ActivityResultLauncher obj1 = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ViewImageResultCallback(this, (byte) 1));
        obj1.getClass();
        this.cropLauncher = obj1;
    }
    
    @Override
    public final void applyTheme() {
        // The base theme is applied first, so the non-light status-bar request below comes after
        // it.
        super.applyTheme();
        boolean toLightStatusBar = false;
        this.setLightStatusBar(toLightStatusBar);
    }
    
    @Override
    public final void applyThemeBinding() {
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.activity_view_image;
    }
    
    @Override
    public final void finishScreen() {
        getAnalytics();
        Analytics.logEvent("FullViewPhoto_Back_Clicked");
        finish();
    }
    
    @Override
    public final void initAds() {
        View rootView = ((ViewImageBinding) getBinding()).rootView;
        rootView.getClass();
        UiHelpers.setupEdgeToEdge(this, rootView);
    }
    
    @Override
    public final void onSetup() {
        getAnalytics();
        Analytics.logEvent("FullViewPhoto_Show");
        // A missing extra, or a path to a file that does not exist, leaves the name text and image
        // as the layout sets them.
        String stringExtra = getIntent().getStringExtra("EXTRA_IMAGE_PATH_PREVIEW");
        this.imagePath = stringExtra;
        if (stringExtra != null) {
            File file = new File(stringExtra);
            boolean exists = file.exists();
            if (exists) {
                ((ViewImageBinding) getBinding()).fileNameText.setText(file.getName());
                // Glide decodes the file in the background and sets the result as a Drawable on
                // imageView, with the request tied to this activity's lifecycle.
                Glide.with(this).as(Drawable.class).load(file).into(((ViewImageBinding) getBinding()).imageView);
            }
        }
        // Checked once per setup; when false, the actions row still gets its listener but is then
        // hidden.
        boolean isWidgetSupported = SubscribeWrapper.isWidgetSupported(this);
        ViewImageBinding obj2 = (ViewImageBinding) getBinding();
        AppCompatImageView backButton = obj2.backButton;
        backButton.getClass();
        // Codes 2 to 5 give back, edit, share and the actions row separate listener instances.
        ViewImageActionHandler obj3 = new ViewImageActionHandler(this, (byte) 2);
        ViewAnimHelper.setClickListener(backButton, obj3);
        AppCompatImageView editButton = obj2.editButton;
        editButton.getClass();
        ViewImageActionHandler obj4 = new ViewImageActionHandler(this, (byte) 3);
        ViewAnimHelper.setClickListener(editButton, obj4);
        AppCompatImageView shareButton = obj2.shareButton;
        shareButton.getClass();
        ViewImageActionHandler obj5 = new ViewImageActionHandler(this, (byte) 4);
        ViewAnimHelper.setClickListener(shareButton, obj5);
        LinearLayoutCompat actionsLayout = obj2.actionsLayout;
        actionsLayout.getClass();
        ViewImageActionHandler obj6 = new ViewImageActionHandler(this, (byte) 5);
        ViewAnimHelper.setClickListener(actionsLayout, obj6);
        if (!isWidgetSupported) {
            ViewAnimHelper.hide(actionsLayout);
        }
    }
    
    /** The back button: the screen closes (finishScreen logs it). */
    public final void handleClick() {
        finishScreen();
    }

    @Override
    public final void hideLoading() {
        View loadingView = this.loadingView;
        if (loadingView != null) {
            ViewAnimHelper.hide(loadingView);
        }
    }
    
    @Override
    public final void onAdsClosed() {
    }
    
    @Override
    public final void showLoading() {
        ConstraintLayout rootLayout = ((ViewImageBinding) getBinding()).rootLayout;
        rootLayout.getClass();
        showLoadingAds(rootLayout);
    }
    
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // The edge-to-edge setup from initAds is applied again each time focus changes.
        super.onWindowFocusChanged(hasFocus);
        View rootView = ((ViewImageBinding) getBinding()).rootView;
        rootView.getClass();
        UiHelpers.setupEdgeToEdge(this, rootView);
    }
}
