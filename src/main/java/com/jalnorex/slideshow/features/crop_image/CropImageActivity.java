/*
 * Takes a photo handed over through ImageEventBus, lets the user crop it and returns the crop as a
 * file. onCreate reads the handed-over object once and closes the screen unless it is a Uri, then
 * wires up back, rotate, six ratio buttons and done. done compresses the cropped bitmap to a JPEG
 * in the cache directory and finishes with the file's uri as a string extra. When cropping or
 * writing fails, a toast is shown and the screen stays open so the user can try again.
 */
package com.jalnorex.slideshow.features.crop_image;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.obrinex.libads.multi.MultiBannerAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.CropImageBinding;
import unnamed.ImageEventBus;

/**
 * Crops the photo the AI screen handed over (through ImageEventBus): free or fixed ratios and a
 * rotation, then done saves the crop and returns its uri as EXTRA_IMAGE_CROP_URI.
 */
public final class CropImageActivity extends BaseActivity {
    public MultiBannerAd bannerAd;
    public Dialog quitDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crop_image;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The base class left no binding, so there are no views to wire up and setup stops here.
        if (binding == null) {
            return;
        }
        Analytics.logEvent("CropScr_Show");
        CropImageBinding views = (CropImageBinding) getBinding();
        Object picked = ImageEventBus.getInstance().take();
        // A null value also fails instanceof, so an empty bus closes the screen at once without
        // setting any result.
        if (!(picked instanceof Uri)) {
            finish();
            return;
        }
        views.cropImageView.setImageUriAsync((Uri) picked);
        views.btnBack.setOnClickListener(v -> finish());
        views.imgRotate.setOnClickListener(v -> views.cropImageView.rotateImage(90));
        views.imgRatioFree.setOnClickListener(v -> {
            // Clearing the ratio is followed by unfixing it, so the crop window can take any
            // shape.
            views.cropImageView.clearAspectRatio();
            views.cropImageView.setFixedAspectRatio(false);
        });
        // The arguments are width, then height: 4, 3 gives a landscape window and 3, 4 a portrait
        // one.
        views.imgRatio11.setOnClickListener(v -> views.cropImageView.setAspectRatio(1, 1));
        views.imgRatio43.setOnClickListener(v -> views.cropImageView.setAspectRatio(4, 3));
        views.imgRatio34.setOnClickListener(v -> views.cropImageView.setAspectRatio(3, 4));
        views.imgRatio169.setOnClickListener(v -> views.cropImageView.setAspectRatio(16, 9));
        views.imgRatio916.setOnClickListener(v -> views.cropImageView.setAspectRatio(9, 16));
        views.btnDone.setOnClickListener(v -> done(views));
    }

    private void done(CropImageBinding views) {
        Analytics.logEvent("CropScr_Done_Clicked");
        Bitmap cropped = views.cropImageView.getCroppedImage();
        if (cropped == null) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        // The millisecond stamp gives each tap on done its own cache file instead of overwriting
        // the previous crop.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        // The uri is passed as a string: the file: uri of the cache file just written.
        setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA_IMAGE_CROP_URI", Uri.fromFile(file).toString()));
        finish();
    }

    public final void dismissDialog() {
        if (quitDialog != null && quitDialog.isShowing()) {
            quitDialog.dismiss();
        }
        // The field is cleared whether or not the dialog was showing, so repeated calls do nothing
        // more.
        quitDialog = null;
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            // The banner is destroyed and the field dropped before the base class tears down the
            // activity.
            bannerAd.destroy();
            bannerAd = null;
        }
        super.onDestroy();
    }
}
