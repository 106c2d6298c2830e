package com.jalnorex.slideshow.features.library_select_image_ai;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Folder;
import com.jalnorex.slideshow.data.model.ImageSelectAI;
import com.obrinex.libads.multi.MultiBannerAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlinx.coroutines.Job;
import unnamed.AdManager;
import unnamed.AiLibrarySupplier;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.FolderListAdapter;
import unnamed.ItemMoveCallback;
import unnamed.LibrarySelectAdapter;
import unnamed.LibrarySelectBinding;
import unnamed.LibrarySelectImageAIHelper;
import unnamed.LibrarySelectTask;
import unnamed.PickerDialog;
import unnamed.PrefsStore;
import unnamed.RecyclerAnimator;
import unnamed.RecyclerViewAttachListener;
import unnamed.ScrollStateListener;
import unnamed.ViewAnimHelper;

/**
 * The photo picker of the AI templates: a folder's photos in a grid (with an inline banner
 * between the rows), the chosen ones in a tray above the banner. EXTRA_IMAGE_AI_PICK is how many
 * photos the template takes (1 or 2). A tap on a photo selects it (SelectionClickHandler); the
 * folder header opens the folder list.
 */
public final class LibrarySelectImageAIActivity extends BaseActivity {
    public static int companionValue;
    public static int screenIndex;

    public int selectionLimit;
    /** The folder header's height, measured after layout (LibrarySelectTask 1). */
    public int headerHeight;
    public Folder currentFolder;
    /** A folder's photos (FolderImageLoader); job is the load of every photo (CoroutineTask 4). */
    public Job loadJob;
    public Job job;
    /** The folder list over the grid (FolderLoaderLambda fills it). */
    public Job folderLoadJob;
    public final ArrayList folderItems = new ArrayList();
    public boolean isFolderListShown;
    public PickerDialog picker;
    /** Between onResume and onPause. */
    public boolean isVisibleNow;
    public MultiBannerAd bannerAd;
    public boolean layoutMeasured;
    public boolean adLoadScheduled;
    /** The tray's last drag step (ItemMoveCallback 1). */
    public int fromPosition;
    public int toPosition;
    public final ArrayList selectedImages = new ArrayList();
    /** The tray's photos, under the name the tray's adapter is made from (AiLibrarySupplier 1). */
    public final ArrayList imageItems = selectedImages;
    public final LinkedHashMap inlineAds = new LinkedHashMap();
    public final LibrarySelectAdapter adapter = new LibrarySelectAdapter();
    public final LibrarySelectAdapter selectedAdapter = (LibrarySelectAdapter) new AiLibrarySupplier(this, (byte) 1).invoke();
    public final Lazy<FolderListAdapter> folderAdapter = LazyKt.lazy(new AiLibrarySupplier(this, (byte) 0));

    /** Photos picked in the Google Photos app come back here. */
    public final ActivityResultLauncher pickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> { });

    @Override
    public int getLayoutId() {
        return R.layout.activity_library_select_image_ai;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        selectionLimit = getIntent().getIntExtra("EXTRA_IMAGE_AI_PICK", 2);
        LibrarySelectBinding binding = (LibrarySelectBinding) getBinding();
        binding.rcvLibrary.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rcvLibrary.setAdapter(adapter);
        binding.rcvSelectedImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rcvSelectedImage.setAdapter(selectedAdapter);
        new ItemTouchHelper(new ItemMoveCallback(this, (byte) 1)).attachToRecyclerView(binding.rcvSelectedImage);
        binding.rvFolder.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFolder.setAdapter(folderAdapter());
        binding.layoutNext.setOnClickListener(v -> returnSelection());
        binding.headerView.setOnClickListener(v -> toggleFolderList());
        binding.viewDim.setOnClickListener(v -> LibrarySelectImageAIHelper.resetViewState(this));
        binding.headerView.post(new LibrarySelectTask(this, (byte) 1));
        binding.rcvLibrary.addOnScrollListener(new ScrollStateListener(this, (byte) 4));
        binding.rcvLibrary.addOnChildAttachStateChangeListener(new RecyclerViewAttachListener(binding.rcvLibrary, this, (byte) 3));
        LibrarySelectImageAIHelper.checkPermissionAndLoad(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisibleNow = true;
    }

    @Override
    public void onPause() {
        isVisibleNow = false;
        super.onPause();
    }

    /** The folder header: drops the folder list over the grid, or puts it back. */
    public final void toggleFolderList() {
        if (isFolderListShown) {
            LibrarySelectImageAIHelper.resetViewState(this);
            return;
        }
        isFolderListShown = true;
        ViewAnimHelper.setVisible(binding().viewDim);
        ViewAnimHelper.animateRecyclerY(0, binding().viewDim, binding().rvFolder);
        binding().ivArrow.setRotation(180.0f);
    }

    /** Clears every pick: the grid's order numbers, the tray and the Next button. */
    public final void resetSelection() {
        adapter.clearSelections();
        selectedImages.clear();
        selectedAdapter.notifyDataSetChanged();
        LibrarySelectImageAIHelper.updateButtonState(this);
    }

    /** A photo tapped in the grid joins the tray (added) or leaves it. */
    public final void updateSelection(boolean added, ImageSelectAI image) {
        if (added) {
            selectedImages.add(image);
            binding().contentView.post(new LibrarySelectTask(this, (byte) 0));
            return;
        }
        int index = selectedImages.indexOf(image);
        if (index != -1) {
            selectedImages.remove(index);
            selectedAdapter.notifyItemRemoved(index);
            RecyclerAnimator.updateAfterRemoval(binding().selectedRecyclerView, selectedImages, index);
        }
        LibrarySelectImageAIHelper.updateButtonState(this);
    }

    public final LibrarySelectBinding binding() {
        return (LibrarySelectBinding) getBinding();
    }

    public final FolderListAdapter folderAdapter() {
        return folderAdapter.getValue();
    }

    /**
     * Hands the chosen photos back: one path when one photo was asked for (EXTRA_IMAGE_AI_PICK 1),
     * else the list of paths.
     */
    public final Object returnSelection() {
        Intent data = new Intent();
        ArrayList<String> paths = new ArrayList<>();
        for (Object item : selectedImages) {
            paths.add(item instanceof ImageSelectAI ? ((ImageSelectAI) item).getPath() : (String) item);
        }
        if (getIntent().getIntExtra("EXTRA_IMAGE_AI_PICK", 2) == 1) {
            data.putExtra("EXTRA_IMAGE_AI", paths.isEmpty() ? null : paths.get(0));
        } else {
            data.putStringArrayListExtra("EXTRA_IMAGE_AI", paths);
        }
        setResult(RESULT_OK, data);
        finish();
        return Unit.INSTANCE;
    }

    /** The AI template whose sample photos lead the grid (its id; 0 for none). */
    public final int currentPath() {
        return getIntent().getIntExtra("EXTRA_ID_AI_THEME", 0);
    }

    /** A photo of a folder's batch (ImageSelectAiContinuation) joins the grid. */
    public final void addSelectedImage(ImageSelectAI image) {
        adapter.adjustImages(Collections.singletonList(image));
    }

    /** The empty batch after FolderImageLoader's last ends the load. */
    public final void reloadItem(List batch) {
        adapter.loadFinished = true;
        ViewAnimHelper.hide(((LibrarySelectBinding) getBinding()).loadingAnim);
        adapter.notifyDataSetChanged();
    }

    public final LibrarySelectAdapter getAdapter() {
        return adapter;
    }

    public final LibrarySelectAdapter getSelectedAdapter() {
        return selectedAdapter;
    }

    public final Analytics getEventLogger() {
        return getAnalytics();
    }

    public final AdManager getAppComponent() {
        return getAdManager();
    }

    public final PrefsStore getAppPrefs() {
        return getPrefs();
    }

    public final boolean isAdFree() {
        return isPurchased();
    }

    public final boolean canLoadAds() {
        return !isPurchased() && isActivityAlive();
    }

    /** The photos can be read: READ_MEDIA_IMAGES from Android 13, storage before. */
    public final boolean canLoadMedia() {
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(this, permission) == 0;
    }
}
