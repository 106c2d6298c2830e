package com.jalnorex.slideshow.features.add_widget.pickphoto;

import android.content.Intent;
import android.appwidget.AppWidgetManager;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.library.PhotoAdapter;
import com.obrinex.libads.multi.MultiBannerAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.BlockingRunner;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import unnamed.BackgroundTask;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.ManageImageVideoBinding;
import unnamed.MediaFileHelper;
import unnamed.OnPhotoSelectionListener;
import unnamed.ShapeType2;
import unnamed.WidgetConfig;
import unnamed.WidgetCreateCoroutine;
import unnamed.WidgetType;

/**
 * Picks the device photos that a new my-photo widget turns through, then asks the launcher to
 * pin that widget, or fills the widget that the launcher is adding (its configure screen).
 */
public final class PickPhotoWidgetActivity extends BaseActivity implements OnPhotoSelectionListener {
    public static final int zeroValue = 0;
    public static final int INIT_MARKER = 0;

    public final ArrayList<Image> allPhotos = new ArrayList<>();
    public final ArrayList photos = new ArrayList();
    public final ArrayList<Image> selectedImages = new ArrayList<>();
    public RecyclerView.Adapter photoAdapter;
    public MultiBannerAd bannerAd;
    /** Set while a widget is being made from the picked photos. */
    public boolean isProcessing;
    /** The home-screen widget to fill (AppWidgetManager.EXTRA_APPWIDGET_ID), or 0. */
    public int appWidgetId;
    private final MediaFileHelper mediaHelper = new MediaFileHelper();
    /** The photo load running, if any: choosing another album cancels it. */
    public Job loadJob;
    /** Google Photos' picker: the photos picked there that are not picked yet are readied and selected (CallbackDispatcher 11). */
    public final ActivityResultLauncher<Intent> googlePhotosLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, (byte) 11));
    /** Photos picked in the system picker being readied: how many are done of how many. */
    public int processedCount;
    public int totalCount;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pick_photo_widget;
    }

    @Override
    public final void onSetup() {
        mediaHelper.context = this;
        appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        ManageImageVideoBinding binding = (ManageImageVideoBinding) getBinding();
        binding.imgBack.setOnClickListener(v -> finish());
        binding.btnAddWidget.setOnClickListener(v -> addWidget());
        allPhotos.addAll(loadDevicePhotos());
        photos.addAll(allPhotos);
        photoAdapter = new PhotoAdapter(this, photos, selectedImages);
        binding.rcvListImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rcvListImage.setAdapter(photoAdapter);
        binding.tvEmptyTab.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final MediaFileHelper getMediaHelper() {
        return mediaHelper;
    }

    @Override
    public final void onSelectionChanged(ArrayList<Image> selected) {
    }

    /** The progress shows while picked photos are readied (isProcessing). */
    public final void updateProgressView() {
        ((ManageImageVideoBinding) getBinding()).rlLayoutProgressBar.setVisibility(isProcessing ? View.VISIBLE : View.GONE);
    }

    /** The selection changed outside the grid: picked photos it lacks join it, first. */
    public final void refreshSelectedPhotos() {
        for (Image image : selectedImages) {
            boolean shown = false;
            for (Object photo : photos) {
                shown |= ((Image) photo).path.equals(image.path);
            }
            if (!shown) {
                photos.add(0, image);
            }
        }
        photoAdapter.notifyDataSetChanged();
        ((ManageImageVideoBinding) getBinding()).tvEmptyTab.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The device's photos, newest first. */
    private ArrayList<Image> loadDevicePhotos() {
        ArrayList<Image> images = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path != null && new File(path).exists()) {
                    images.add(new Image(cursor.getString(0), path, cursor.getLong(2)));
                }
            }
        } catch (RuntimeException e) {
            // no photo access: the empty state shows
        }
        return images;
    }

    /** Pins a my-photo widget with the selected photos in their pick order. */
    private void addWidget() {
        if (selectedImages.isEmpty()) {
            Toast.makeText(this, R.string.select_more_one_pic, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList paths = new ArrayList();
        for (Image image : selectedImages) {
            paths.add(image.path);
        }
        CoroutineLauncher launcher = new CoroutineLauncher(this, new WidgetConfig(null, () -> {
            finish();
            return Unit.INSTANCE;
        }, null, null, 17));
        String title = getString(R.string.my_photo_widget_title);
        // The photos are copied into the app's storage off the main thread (BackgroundTask 18).
        new Thread(() -> {
            List copies = (List) BlockingRunner.runBlocking(Dispatchers.getIO(), new BackgroundTask(this, paths, null, (byte) 18));
            if (appWidgetId == 0) {
                runOnUiThread(() -> launcher.launchSync(WidgetType.MYPHOTO, copies, ShapeType2.ROUNDED, title, null));
                return;
            }
            // Opened by the launcher to configure the widget it is adding: that widget is filled.
            new WidgetCreateCoroutine(WidgetType.MYPHOTO, copies, ShapeType2.ROUNDED, title, launcher.saver, appWidgetId, done -> {
                setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
                finish();
                return Unit.INSTANCE;
            }, null).invokeSuspend(Unit.INSTANCE);
        }).start();
    }

    /** Closes the album list. */
    public final void hideAlbumMenu() {
        ManageImageVideoBinding binding = (ManageImageVideoBinding) getBinding();
        binding.rcvListFolder.setVisibility(View.GONE);
        binding.overlayView.setVisibility(View.GONE);
    }

    /** Shows these photos in the grid, or the empty state when there are none. */
    public final void showPhotos(List<Image> list) {
        photos.clear();
        photos.addAll(list);
        photoAdapter.notifyDataSetChanged();
        ((ManageImageVideoBinding) getBinding()).tvEmptyTab.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
