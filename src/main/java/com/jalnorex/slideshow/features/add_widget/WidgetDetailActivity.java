/*
 * onSetup reads the launch extras to settle the widget id, whether the portrait widget is meant,
 * the widget type and the photo paths, and then fills the title, preview and buttons. The back,
 * pro and add buttons all call WidgetAddClickListener, told apart by the bytes 0, 1 and 2. A
 * background thread runs BackgroundTask 28 blocking on the IO dispatcher to learn whether this
 * type is already added, and the button text is then set on the UI thread.
 */
package com.jalnorex.slideshow.features.add_widget;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.obrinex.core.image_analysis.worker.PortraitScannerWorker;
import com.obrinex.libads.multi.MultiBannerAd;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlockingRunner;
import kotlinx.coroutines.Dispatchers;
import unnamed.Analytics;
import unnamed.BackgroundTask;
import unnamed.BaseActivity;
import unnamed.CollectionUtils;
import unnamed.LazyValue;
import unnamed.WidgetAddClickListener;
import unnamed.WidgetBinding;
import unnamed.WidgetDetailAction;
import unnamed.WidgetType;

/**
 * Shows one home-screen widget and adds it. Opened from a widget's tap (EXTRA_WIDGET_ID names the
 * widget to fill with EXTRA_WIDGET_IMAGE_PATHS) or from the gallery (EXTRA_WIDGET_PREVIEW_RES
 * picks the memory or portrait widget). Once that widget type is on the home screen, the button
 * makes a video from its photos instead.
 */
public final class WidgetDetailActivity extends BaseActivity {
    public static final int SCREEN_ID = 0;
    public static final int INIT_MARKER = 0;

    public final LazyValue launcherLazy = new LazyValue(new WidgetDetailAction(this, (byte) 0));
    public final ActivityResultLauncher tutorialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
    });
    public View overlayView;
    public MultiBannerAd bannerAd;
    public boolean bannerLoaded;
    public boolean isAddedWidget;
    public boolean isPortrait;
    public boolean isSaving;
    public int widgetId;
    public WidgetType widgetType;
    public List photoPaths = new ArrayList();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_widget_detail;
    }

    @Override
    public final void onSetup() {
        Intent intent = getIntent();
        // 0 when the extra is absent, as in a gallery launch; only then can isAddedWidget become
        // true.
        widgetId = intent.getIntExtra("EXTRA_WIDGET_ID", 0);
        int previewRes = intent.getIntExtra("EXTRA_WIDGET_PREVIEW_RES", 0);
        // Without an explicit extra, the portrait widget is assumed exactly when the preview
        // resource is img_memories_widget_1.
        isPortrait = intent.getBooleanExtra("EXTRA_WIDGET_IS_PORTRAIT", previewRes == R.drawable.img_memories_widget_1);
        String size = intent.getStringExtra("EXTRA_WIDGET_SIZE");
        // An explicit EXTRA_WIDGET_SIZE wins over isPortrait; valueOf throws
        // IllegalArgumentException if the string names no WidgetType constant.
        widgetType = size != null ? WidgetType.valueOf(size) : isPortrait ? WidgetType.PORTRAIT : WidgetType.MEMORY;
        ArrayList paths = intent.getStringArrayListExtra("EXTRA_WIDGET_IMAGE_PATHS");
        // A missing list keeps the initial empty ArrayList, so photoPaths is never null.
        if (paths != null) {
            photoPaths = paths;
        }
        if (isPortrait) {
            // The portrait widget is filled with the photos that the portrait scan stores.
            WorkManager.getInstance(this).enqueueUniqueWork("portrait_scan", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(PortraitScannerWorker.class));
        }
        WidgetBinding binding = (WidgetBinding) getBinding();
        overlayView = binding.overlayView;
        binding.txtTitle.setText(isPortrait ? R.string.portrait_highlights_title : R.string.memory_flashback_title);
        // The first passed photo is the preview. With no photos the preview resource is used, and
        // with neither the layout's image stays.
        if (!photoPaths.isEmpty()) {
            Glide.with(this).load((String) photoPaths.get(0)).into(binding.imgPreview);
        } else if (previewRes != 0) {
            binding.imgPreview.setImageResource(previewRes);
        }
        binding.imgBack.setOnClickListener(v -> new WidgetAddClickListener(this, (byte) 0).invoke(null));
        binding.ivPro.setOnClickListener(v -> new WidgetAddClickListener(this, (byte) 1).invoke(null));
        binding.btnAddWidget.setOnClickListener(v -> new WidgetAddClickListener(this, (byte) 2).invoke(null));
        // The pro badge shows only to users who have not purchased.
        binding.ivPro.setVisibility(isPremium() ? View.GONE : View.VISIBLE);
        CollectionUtils.loadBannerAd(this);
        // Whether this type is already on the home screen is read off the main thread.
        WidgetType type = widgetType;
        // runBlocking runs on a plain Thread so the UI thread never waits; the result is cast to
        // Boolean, so the task has to return one.
        new Thread(() -> {
            boolean added = (Boolean) BlockingRunner.runBlocking(Dispatchers.getIO(), new BackgroundTask(this, type, null, (byte) 28));
            runOnUiThread(() -> {
                // A launch from an existing widget (widgetId not 0) always gets the add text, even
                // when the type is already on the home screen.
                isAddedWidget = added && widgetId == 0;
                binding.btnAddWidget.setText(isAddedWidget ? R.string.widget_create_video : R.string.widget_add);
            });
        }).start();
    }

    public final Analytics getTracker() {
        return getAnalytics();
    }

    public final boolean isPremium() {
        return isPurchased();
    }

    public final void onBackClicked() {
        finish();
    }

    /** None of the widget's photos is left on the device. */
    public final void handleEmptySelection() {
        Toast.makeText(this, R.string.lw_widget_empty, Toast.LENGTH_SHORT).show();
    }
}
