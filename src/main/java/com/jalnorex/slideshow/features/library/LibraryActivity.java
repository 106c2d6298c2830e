package com.jalnorex.slideshow.features.library;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.order.ReorderImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Job;
import unnamed.AdManager;
import unnamed.Analytics;
import unnamed.FolderListAdapterLib;
import unnamed.LibraryAdapter;
import unnamed.MediaPickerBinding;
import unnamed.PrefsStore;
import unnamed.RecyclerAnimator;
import unnamed.SelectedPhotoShowAdapter;
import unnamed.LibraryCallback;
import unnamed.LibraryTabs;
import unnamed.MediaFilter;
import unnamed.OnPhotoSelectionListener;
import com.jalnorex.slideshow.data.model.Folder;
import unnamed.ThemePreferences;

/**
 * Picks photos and videos from the device's folders into a numbered tray, then hands the tray to
 * the editor. "All" lists every item; each other folder the items directly in it. The tabs show
 * all items, the photos or the videos.
 */
public class LibraryActivity extends AppCompatActivity implements LibraryCallback, OnPhotoSelectionListener {
    public static int STABLE;
    public static final int REQUEST_CODE = 1001;
    public static final String FOLDER_ALL = "All";
    public static final String EDITOR = "com.jalnorex.slideshow.features.edit.EditActivity";

    public final ArrayList<Folder> folders = new ArrayList<>();
    public final ArrayList<Image> allMedia = new ArrayList<>();
    public final ArrayList<Image> images = new ArrayList<>();
    public final ArrayList<Image> selectedImages = new ArrayList<>();
    public Folder currentFolder;
    public MediaFilter mediaFilter = MediaFilter.ALL;
    public FolderAdapter folderAdapter;
    public PhotoAdapter photoAdapter;
    public PhotoSelectedAdapter selectedAdapter;
    public RecyclerView rcvListFolder;
    public View overlayView;
    // Reached by the data-binding picker's helpers (LibraryAdHelper, SwitchAction, SwitchRunnable,
    // DispatchLambda, SlideShowSuspendLambda, ActionDispatcher); the lists are this screen's own,
    // and the screen queries the media store itself, so it is its own media repository.
    public static int companionValue;
    public final ArrayList<Image> selectedMedia = selectedImages;
    public final ArrayList<Image> mediaItems = images;
    public final ArrayList<Image> allImages = allMedia;
    public final LinkedHashMap inlineAdHolders = new LinkedHashMap();
    public final MutableLiveData<Boolean> permissionState = new MutableLiveData<>(false);
    public final Lazy recyclerAnimatorDelegate = LazyKt.lazy(() -> new RecyclerAnimator());
    public ActivityResultLauncher<Intent> pickerLauncher;
    public MediaPickerBinding binding;
    public LibraryAdapter libraryAdapter;
    public FolderListAdapterLib folderListAdapter;
    public SelectedPhotoShowAdapter selectedPhotoShowAdapter;
    public Object mediaRepository = this;
    public Job loadJob;
    public boolean isLoaded;
    public boolean inlineLayoutReady;
    public boolean inlineBannerScheduled;
    public int bottomLayoutHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
        ButterKnife.bind(this);
        overlayView = findViewById(R.id.overlay_view);
        rcvListFolder = findViewById(R.id.rcvListFolder);
        rcvListFolder.setLayoutManager(new LinearLayoutManager(this));
        folderAdapter = new FolderAdapter(this, folders, new ThemePreferences(this));
        rcvListFolder.setAdapter(folderAdapter);

        RecyclerView rcvListImage = findViewById(R.id.rcvListImage);
        rcvListImage.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(this, images, selectedImages);
        rcvListImage.setAdapter(photoAdapter);

        RecyclerView rcvSelectedImage = findViewById(R.id.rcvSelectedImage);
        rcvSelectedImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedAdapter = new PhotoSelectedAdapter(this, selectedImages);
        selectedAdapter.listener = this;
        rcvSelectedImage.setAdapter(selectedAdapter);
        // Opened from the editor, the tray starts with the slideshow's photos.
        ArrayList<Image> given = getIntent().getParcelableArrayListExtra("INTENT_SELECTED_PHOTO");
        if (given != null) {
            for (Image image : given) {
                image.number = selectedImages.size() + 1;
                selectedImages.add(image);
            }
            photoAdapter.selectedCount = selectedImages.size();
        }
        refreshSelection();
        findViewById(R.id.tabAll).setOnClickListener(v -> {
            Analytics.logEvent("LibraryScr_AllTab_Clicked");
            LibraryTabs.selectTab(this, MediaFilter.ALL);
        });
        findViewById(R.id.tabImage).setOnClickListener(v -> {
            Analytics.logEvent("LibraryScr_PhotoTab_Clicked");
            LibraryTabs.selectTab(this, MediaFilter.IMAGE);
        });
        findViewById(R.id.tabVideo).setOnClickListener(v -> {
            Analytics.logEvent("LibraryScr_VideoTab_Clicked");
            LibraryTabs.selectTab(this, MediaFilter.VIDEO);
        });
        LibraryTabs.selectTab(this, mediaFilter);
        // With Android 14's limited access, the bar asks again so that more photos can be shared.
        findViewById(R.id.txtContinueLimit).setOnClickListener(v -> {
            Analytics.logEvent("LibraryScr_LimitPhoto_Add_Clicked");
            requestPermissions(mediaPermissions(), REQUEST_CODE);
        });

        String[] permissions = mediaPermissions();
        if (hasMediaPermission()) {
            loadMedia();
        } else {
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    /**
     * Android 14's limited access (READ_MEDIA_VISUAL_USER_SELECTED) is asked for with the full
     * permissions and is enough to list what the user shared.
     */
    public static String[] mediaPermissions() {
        if (Build.VERSION.SDK_INT >= 34) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public boolean hasMediaPermission() {
        for (String permission : mediaPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /** Only the photos and videos that the user picked are shared with the app. */
    public boolean isLimitedAccess() {
        return Build.VERSION.SDK_INT >= 34
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (hasMediaPermission()) {
            loadMedia();
        } else {
            Toast.makeText(this, R.string.need_to_access_your_photos_videos, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads photos and videos from the media store, newest first, and groups them by the folder
     * that holds them, after an "All" entry.
     */
    public void loadMedia() {
        findViewById(R.id.layout_limit_photo).setVisibility(isLimitedAccess() ? View.VISIBLE : View.GONE);
        allMedia.clear();
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        allMedia.sort((a, b) -> Long.compare(b.dateAdded, a.dateAdded));

        folders.clear();
        LinkedHashMap<String, Folder> byPath = new LinkedHashMap<>();
        for (Image image : allMedia) {
            File parent = new File(image.path).getParentFile();
            String path = parent == null ? "" : parent.getPath();
            Folder folder = byPath.get(path);
            if (folder == null) {
                folder = new Folder(parent == null ? path : parent.getName(), path, image.path);
                byPath.put(path, folder);
            }
            folder.photoCount++;
        }
        Folder all = new Folder(FOLDER_ALL, "", allMedia.isEmpty() ? null : allMedia.get(0).path);
        all.photoCount = allMedia.size();
        folders.add(all);
        folders.addAll(byPath.values());
        folderAdapter.notifyDataSetChanged();
        folderAdapter.selectedPosition = 0;
        all.selected = true;
        onFolderSelected(all);
    }

    private void query(Uri uri, boolean isVideo) {
        String[] projection = isVideo
                ? new String[]{"_data", "_display_name", "date_added", "duration"}
                : new String[]{"_data", "_display_name", "date_added"};
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, "date_added DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) {
                    continue;
                }
                Image image = new Image(cursor.getString(1), path, cursor.getLong(2));
                image.isVideo = isVideo;
                if (isVideo) {
                    image.duration = cursor.getLong(3);
                }
                allMedia.add(image);
            }
        }
    }

    @Override
    public void onFolderSelected(Folder folder) {
        currentFolder = folder;
        hideFolders();
        ((TextView) findViewById(R.id.txt_tab_change_folder)).setText(folder.path.isEmpty() ? getString(R.string.all_media) : folder.name);
        images.clear();
        for (Image image : allMedia) {
            File parent = new File(image.path).getParentFile();
            boolean inFolder = folder.path.isEmpty() || (parent != null && parent.getPath().equals(folder.path));
            boolean ofKind = mediaFilter == MediaFilter.ALL || image.isVideo() == (mediaFilter == MediaFilter.VIDEO);
            if (inFolder && ofKind) {
                // The pick numbers come from the tray, so a photo picked in another folder shows
                // its number here too.
                image.number = -1;
                for (Image selected : selectedImages) {
                    if (selected.path.equals(image.path)) {
                        image.number = selected.number;
                    }
                }
                images.add(image);
            }
        }
        photoAdapter.notifyDataSetChanged();
        findViewById(R.id.tvEmptyTab).setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSelectionChanged(ArrayList<Image> selected) {
        refreshSelection();
    }

    @Override
    public void onPhotoRemoved(String path) {
        int index = selectedAdapter.indexOfImage(path);
        if (index == -1) {
            return;
        }
        int number = selectedImages.get(index).number;
        photoAdapter.removeSelectedByPath(path);
        photoAdapter.selectedCount--;
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).path.equals(path)) {
                images.get(i).number = -1;
                photoAdapter.notifyItemChanged(i);
            }
        }
        photoAdapter.decrementNumbersAbove(number);
        photoAdapter.decrementSelectedNumbersAbove(number);
        refreshSelection();
    }

    public void refreshSelection() {
        ((TextView) findViewById(R.id.txtSelectedPhotos)).setText(String.valueOf(selectedImages.size()));
        selectedAdapter.notifyDataSetChanged();
    }

    private void hideFolders() {
        rcvListFolder.setVisibility(View.GONE);
        overlayView.setVisibility(View.GONE);
    }

    public void onCLick(View view) {
        int id = view.getId();
        if (id == R.id.btnFolder) {
            boolean show = rcvListFolder.getVisibility() != View.VISIBLE;
            rcvListFolder.setVisibility(show ? View.VISIBLE : View.GONE);
            overlayView.setVisibility(show ? View.VISIBLE : View.GONE);
        } else if (id == R.id.overlay_view) {
            hideFolders();
        } else if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.txtNext) {
            openEditor();
        } else if (id == R.id.ic_trash) {
            Analytics.logEvent("LibraryScr_Trash_Clicked");
            selectedImages.clear();
            photoAdapter.selectedCount = 0;
            for (Image image : allMedia) {
                image.number = -1;
            }
            photoAdapter.notifyDataSetChanged();
            refreshSelection();
        } else if (id == R.id.txtSelectedPhotos && !selectedImages.isEmpty()) {
            Intent intent = new Intent(this, ReorderImageActivity.class);
            intent.putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", numbered());
            startActivityForResult(intent, ReorderImageActivity.REQUEST_CODE);
        }
    }

    /** The tray in order, each item placed at its pick number. */
    private ArrayList<Image> numbered() {
        ArrayList<Image> list = new ArrayList<>(selectedImages);
        list.sort((a, b) -> Integer.compare(a.number, b.number));
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setPosition(i + 1);
        }
        return list;
    }

    public void openEditor() {
        if (selectedImages.isEmpty()) {
            Toast.makeText(this, R.string.select_images_to_create, Toast.LENGTH_SHORT).show();
            return;
        }
        Analytics.logEvent("LibraryScr_Next_Clicked");
        ArrayList<Image> list = numbered();
        ArrayList<String> paths = new ArrayList<>();
        for (Image image : list) {
            paths.add(image.getPath());
        }
        // Named rather than linked, so that the library builds while the editor does not yet.
        Intent intent = new Intent().setClassName(this, EDITOR);
        intent.putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", list);
        intent.putStringArrayListExtra("EXTRA_LIST_SELECTED_PHOTO_PATH", paths);
        intent.putExtra("EXTRA_FROM_LIB", true);
        // A theme picked before the library goes on to the editor.
        for (String key : new String[]{"EXTRA_THEME_SELECTED_NAME", "EXTRA_AUDIO_PATH"}) {
            if (getIntent().hasExtra(key)) {
                intent.putExtra(key, getIntent().getStringExtra(key));
            }
        }
        if (getIntent().getBooleanExtra("EXTRA_FROM_THEME_PREVIEW", false)) {
            intent.putExtra("EXTRA_FROM_THEME_PREVIEW", true);
        }
        // Started for a result (by the editor), the picks go back to it.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ReorderImageActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<Image> ordered = data.getParcelableArrayListExtra("INTENT_SELECTED_PHOTO");
            if (ordered == null) {
                return;
            }
            // The new order becomes the pick numbers, in the tray and in the grid.
            selectedImages.clear();
            for (Image image : ordered) {
                image.number = image.getPosition();
                selectedImages.add(image);
            }
            onFolderSelected(currentFolder);
            refreshSelection();
        }
    }

    public final MediaPickerBinding getBinding() {
        return binding;
    }

    public final MediaPickerBinding requireBinding() {
        return binding;
    }

    public final LibraryAdapter getLibraryAdapter() {
        return libraryAdapter;
    }

    public final LibraryAdapter getMediaAdapter() {
        return libraryAdapter;
    }

    public final FolderListAdapterLib getFolderAdapter() {
        return folderListAdapter;
    }

    public final boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public final boolean isReady() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public final boolean isPremiumUser() {
        return new PrefsStore(this).getBoolean("PREFS_PURCHASED");
    }

    public final boolean canShowAds() {
        return !isPremiumUser();
    }

    public final Context getAdContext() {
        return this;
    }

    public final AdManager getAppComponent() {
        return new AdManager(this);
    }

    public final void onFolderPicked() {
        hideFolders();
    }

    public final void startLoading() {
        loadMedia();
    }

    public final void setupFolderList() {
        folderAdapter.notifyDataSetChanged();
    }

    public final void updateEmptyState() {
        findViewById(R.id.tvEmptyTab).setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void refreshButtons() {
        refreshSelection();
    }

    public final void refreshSelectedList() {
        refreshSelection();
    }

    public final void onImageSelectionChanged(boolean selected, Image image) {
        if (selected) {
            selectedImages.add(image);
        } else {
            selectedImages.remove(image);
        }
        refreshSelection();
    }
}
