package com.jalnorex.slideshow.features.crop_image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.slideshow.features.library.MediaStoreRule;
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.features.video_ai_details.VideoAIDetailsActivity;

import com.android.billingclient.api.BillingStandIn;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import unnamed.ActivityCallback2;
import unnamed.AiStudioBinding;
import unnamed.BillingManager;
import unnamed.CreateVideoBinding;
import unnamed.CropImageBinding;
import unnamed.PrefsStore;
import unnamed.VideoAiBinding;

/** The AI add-photo screen's crop: the picked photo is cropped and its crop replaces it. */
@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(new File("stubs/server-data"), 0);
        System.setProperty("server.url", server.baseUrl());
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putString("PREFS_PW", "local-server-pw").apply();
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // FileProvider keeps the roots it read in a static cache: an earlier test's folders are gone.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The cropper asks EGL for the largest texture, which Robolectric has not: a phone's value is set.
        java.lang.reflect.Field maxTexture = com.canhub.cropper.BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        maxTexture.setInt(null, 4096);
    }

    @After
    public void tearDown() {
        server.stop();
        BillingStandIn.reset();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(RecyclerView grid, int position) {
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePickedPhotoIsCroppedAndItsCropTakesItsPlace() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File photo = new File(new File(context.getFilesDir(), "DCIM"), "a.jpg");
        photo.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ContentValues row = new ContentValues();
        row.put("_data", photo.getPath());
        row.put("_display_name", photo.getName());
        row.put("date_added", 1);
        Robolectric.setupContentProvider(MediaStoreRule.class, MediaStore.AUTHORITY).insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);

        // A subscriber (the store holds a weekly plan, which the app's restore reads).
        BillingStandIn.setPurchase("sub_1week_7days_2024");
        new BillingManager(Robolectric.buildActivity(Activity.class).setup().get(), KoinJavaComponent.get(PrefsStore.class), new ActivityCallback2() {
        }).startConnection();
        shadowOf(Looper.getMainLooper()).idle();
        // The studio's one-photo template, its details, create: the add-photo screen.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, new Intent(context, NewMainActivity.class).putExtra("EXTRA_OPEN_TAB", 1)).setup().get();
        RecyclerView templates = ((AiStudioBinding) main.aiStudioFragment.binding).rvTemplates;
        waitFor(() -> templates.getAdapter().getItemCount() > 0);
        click(templates, 0);
        VideoAIDetailsActivity details = Robolectric.buildActivity(VideoAIDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((VideoAiBinding) details.getBinding()).btnCreate.performClick();
        Intent addPhoto = shadowOf(details).getNextStartedActivity();
        assertEquals(VideoAIAddPhotoActivity.class.getName(), addPhoto.getComponent().getClassName());
        VideoAIAddPhotoActivity screen = Robolectric.buildActivity(VideoAIAddPhotoActivity.class, addPhoto).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CreateVideoBinding views = (CreateVideoBinding) screen.getBinding();

        // A photo picked in the AI library.
        views.rlAddPhoto.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        LibrarySelectImageAIActivity library = Robolectric.buildActivity(LibrarySelectImageAIActivity.class, pick).setup().get();
        RecyclerView grid = library.binding().rcvLibrary;
        waitFor(() -> grid.getAdapter().getItemCount() >= 1);
        click(grid, grid.getAdapter().getItemCount() - 1);
        library.binding().layoutNext.performClick();
        shadowOf(screen).receiveResult(pick, shadowOf(library).getResultCode(), shadowOf(library).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(views.imgCrop.isShown());

        // Crop: the cropper opens on the photo, square; done hands back the crop's uri.
        views.imgCrop.performClick();
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        CropImageBinding cropViews = (CropImageBinding) cropper.getBinding();
        waitFor(() -> cropViews.cropImageView.getWholeImageRect() != null);
        cropViews.imgRatio11.performClick();
        cropViews.btnDone.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent result = shadowOf(cropper).getResultIntent();
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();

        Uri cropped = Uri.parse(result.getStringExtra("EXTRA_IMAGE_CROP_URI"));
        assertEquals(cropped, screen.singleImage.getUriImage());
        assertTrue(new File(cropped.getPath()).length() > 0);
        assertTrue(views.imgPicker.isShown());
    }
}
