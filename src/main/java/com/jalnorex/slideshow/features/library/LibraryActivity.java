package com.jalnorex.slideshow.features.library;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Folder;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.order.ReorderImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.Coroutines;
import unnamed.FolderListAdapterLib;
import unnamed.ItemMoveCallback;
import unnamed.LibraryAdapter;
import unnamed.LibraryCallback;
import unnamed.LibraryClickHandler;
import unnamed.LibraryTabs;
import unnamed.LoadingDialog;
import unnamed.MediaFileHelper;
import unnamed.MediaFilter;
import unnamed.MediaItem2;
import unnamed.MediaLoader;
import unnamed.MediaPickerBinding;
import unnamed.RecyclerAnimator;
import unnamed.RecyclerViewAttachListener;
import unnamed.ScrollStateListener;
import unnamed.SwitchRunnable;
import unnamed.ViewAnimHelper;

/**
 * Picks photos and videos from the device's folders into a numbered tray, then hands the tray to
 * the editor. "All" lists every item; each other folder the items directly in it. The tabs show
 * all items, the photos or the videos. A grid item's position is its pick number (-1 when not
 * picked); the tray holds copies of the picked items.
 */
public class LibraryActivity extends BaseActivity implements LibraryCallback {
    public static int STABLE;
    public static int SCREEN_ID;
    public static int companionValue;
    public static final int REQUEST_CODE = 1001;
    public static final String FOLDER_ALL = "All";

    public final ArrayList<Folder> folders = new ArrayList<>();
    /** Every photo and video found, newest first. */
    public final ArrayList<Image> allImages = new ArrayList<>();
    public final ArrayList<Image> selectedImages = new ArrayList<>();
    /** The shown folder's picked items; cleared with the grid when another folder loads. */
    public final ArrayList<Image> selectedMedia = new ArrayList<>();
    /** The grid's items (the library adapter's list). */
    public List mediaItems;
    public Folder currentFolder;
    public MediaFilter mediaFilter = MediaFilter.ALL;
    public boolean isLoaded;
    public Job loadJob;
    public MediaFileHelper mediaRepository;
    /** True once the device's media may be read. */
    public final MutableLiveData<Boolean> permissionState = new MutableLiveData<>(false);
    public final LinkedHashMap inlineAdHolders = new LinkedHashMap();
    public boolean inlineLayoutReady;
    public boolean inlineBannerScheduled;
    public int bottomLayoutHeight;
    public final Lazy recyclerAnimatorDelegate = LazyKt.lazy(RecyclerAnimator::new);
    public PhotoSelectedAdapter selectedPhotoShowAdapter;
    /** The tray's last drag step (ItemMoveCallback 0). */
    public int fromPosition;
    public int toPosition;
    private LibraryAdapter libraryAdapter;
    private FolderListAdapterLib folderAdapter;

    public int loadedCount;
    public int loadingTotal;
    /** Smart choose: the loaded media fill the tray once, when nothing was picked before. */
    public boolean autoSelectPending;
    public int preselectedCount;
    public boolean oneTapCreateShown;
    /** The smart-choosing dialog, its job and the load it waits for. */
    public LoadingDialog loadingDialog;
    public boolean isLoadingShowing;
    public Job loadingJob;
    public Job smartChooseJob;
    /** When the smart-choosing dialog opened (elapsed realtime); it stays at least 1750 ms. */
    public long loadStartTime;
    /** Left from the smart choice, cleared when it ends; autoNextDone once it went on by itself. */
    public Object pendingResult;
    public Object pendingAction;
    public boolean autoNextDone;

    /** The Photos app's picker: what comes back joins the tray (MediaLoader.loadLibraryImages). */
    public final ActivityResultLauncher pickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                if (result.getResultCode() != RESULT_OK || data == null) {
                    return;
                }
                ArrayList<Uri> uris = new ArrayList<>();
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        uris.add(data.getClipData().getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                isLoading = true;
                updateLoadingView();
                Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(),
                        (scope, continuation) -> new MediaLoader(null, null, (byte) 0).loadLibraryImages(this, uris, (Continuation) continuation));
            });

    @Override
    public int getLayoutId() {
        return R.layout.activity_library;
    }

    /** The binding's count variable carries the theme mode (a dark badge in the dark theme). */
    @Override
    public void applyThemeBinding() {
        MediaPickerBinding b = (MediaPickerBinding) getBinding();
        b.mCount = getPrefs().getThemeMode();
        b.invalidateAll();
    }

    /** The library's ad is the grid's inline banner (LibraryAdHelper). */
    @Override
    public void initAds() {
        showAds = canShowAds();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        if (binding == null) {
            return;
        }
        MediaPickerBinding b = (MediaPickerBinding) getBinding();
        mediaRepository = getMediaFileHelper();
        folderAdapter = new FolderListAdapterLib(this, getPrefs(), folders);
        b.rcvListFolder.setLayoutManager(new LinearLayoutManager(this));
        b.rcvListFolder.setAdapter(folderAdapter);
        libraryAdapter = new LibraryAdapter(this, getPrefs(), selectedImages);
        mediaItems = libraryAdapter.items;
        GridLayoutManager grid = new GridLayoutManager(this, 3);
        // The inline banner takes a whole row.
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return libraryAdapter.getItemViewType(position) == 0 ? 1 : 3;
            }
        });
        b.rcvListImage.setLayoutManager(grid);
        b.rcvListImage.setAdapter(libraryAdapter);
        b.rcvListImage.addOnScrollListener(new ScrollStateListener(this, (byte) 3));
        b.rcvListImage.addOnChildAttachStateChangeListener(new RecyclerViewAttachListener(b.rcvListImage, this, (byte) 2));
        selectedPhotoShowAdapter = new PhotoSelectedAdapter(this, selectedImages);
        selectedPhotoShowAdapter.listener = this;
        b.rcvSelectedImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        b.rcvSelectedImage.setAdapter(selectedPhotoShowAdapter);
        new ItemTouchHelper(new ItemMoveCallback(this, (byte) 0)).attachToRecyclerView(b.rcvSelectedImage);
        b.clImageSelected.post(new SwitchRunnable(this, b, (byte) 4));
        // Opened from the editor, the tray starts with the slideshow's photos.
        ArrayList<Image> given = getIntent().getParcelableArrayListExtra("INTENT_SELECTED_PHOTO");
        if (given != null) {
            for (Image image : given) {
                image.setPosition(selectedImages.size() + 1);
                selectedImages.add(image);
            }
        }
        for (View view : new View[]{b.imgBack, b.btnFolder, b.overlayView, b.icTrash, b.txtSelectedPhotos,
                b.txtSelecImages, b.tabAll, b.tabImage, b.tabVideo}) {
            view.setOnClickListener(this::handleViewClick);
        }
        ViewAnimHelper.setClickListener(b.btnOneTapCreate, new LibraryClickHandler(this, (byte) 0));
        // With Android 14's limited access, the bar's add opens the Photos app's picker for more media.
        ViewAnimHelper.setClickListener(b.inviteDialog.txtContinueLimit, new LibraryClickHandler(this, (byte) 2));
        refreshSelection();
        refreshButtons();
        LibraryTabs.selectTab(this, mediaFilter);
        if (hasMediaPermission()) {
            setupFolderList();
        } else {
            requestPermissions(mediaPermissions(), REQUEST_CODE);
        }
    }

    public final LibraryAdapter getLibraryAdapter() {
        return libraryAdapter;
    }

    public final FolderListAdapterLib getFolderAdapter() {
        return folderAdapter;
    }

    public final MediaFileHelper getMediaFileHelper() {
        if (mediaRepository == null) {
            mediaRepository = new MediaFileHelper();
            mediaRepository.context = getApplicationContext();
        }
        return mediaRepository;
    }

    public final boolean isAlive() {
        return isActivityAlive();
    }

    public final boolean isReady() {
        return binding != null && isActivityAlive();
    }

    public final boolean canShowAds() {
        return !isPurchased() && isActivityAlive();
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
            setupFolderList();
        } else {
            Toast.makeText(this, R.string.need_to_access_your_photos_videos, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads photos and videos from the media store, newest first, groups them by the folder that
     * holds them after an "All" entry, and shows "All".
     */
    public void setupFolderList() {
        MediaPickerBinding b = (MediaPickerBinding) getBinding();
        permissionState.setValue(true);
        b.inviteDialog.rootView.setVisibility(isLimitedAccess() ? View.VISIBLE : View.GONE);
        allImages.clear();
        allImages.addAll(queryMedia(false, null, null, Collections.emptyMap()));
        allImages.addAll(queryMedia(true, null, null, Collections.emptyMap()));
        allImages.sort((x, y) -> Long.compare(y.dateAdded, x.dateAdded));
        folders.clear();
        LinkedHashMap<String, Folder> byPath = new LinkedHashMap<>();
        for (Image image : allImages) {
            File parent = new File(image.path).getParentFile();
            String path = parent == null ? "" : parent.getPath();
            Folder folder = byPath.get(path);
            if (folder == null) {
                folder = new Folder(parent == null ? path : parent.getName(), path, image.path);
                byPath.put(path, folder);
            }
            folder.photoCount++;
        }
        Folder all = new Folder(FOLDER_ALL, "", allImages.isEmpty() ? null : allImages.get(0).path);
        all.photoCount = allImages.size();
        all.setSelected(true);
        folders.add(all);
        folders.addAll(byPath.values());
        folderAdapter.selectedPosition = 0;
        folderAdapter.notifyDataSetChanged();
        onFolderSelected(all);
    }

    /**
     * The media store's photos or videos (under the selection), newest first, each with its pick
     * number from picks (path to number).
     */
    public List<Image> queryMedia(boolean isVideo, String selection, String[] selectionArgs, Map<String, Integer> picks) {
        Uri uri = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = isVideo
                ? new String[]{"_data", "_display_name", "date_added", "duration"}
                : new String[]{"_data", "_display_name", "date_added"};
        ArrayList<Image> found = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(uri, projection, selection, selectionArgs, "date_added DESC")) {
            if (cursor == null) {
                return found;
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
                Integer number = picks.get(path);
                image.setPosition(number == null ? -1 : number);
                found.add(image);
            }
        }
        return found;
    }

    /** A folder load's items: the grid shows those of the chosen kind. */
    public void showLoaded(List<Image> loaded) {
        mediaItems.clear();
        for (Image image : loaded) {
            if (mediaFilter == MediaFilter.ALL || image.isVideo() == (mediaFilter == MediaFilter.VIDEO)) {
                mediaItems.add(image);
            }
        }
        isLoaded = true;
        libraryAdapter.loadFinished = true;
        libraryAdapter.notifyDataSetChanged();
        updateEmptyState();
    }

    /** Shows the folder's items of the chosen kind, each with its number in the tray. */
    @Override
    public void onFolderSelected(Folder folder) {
        currentFolder = folder;
        onFolderPicked();
        ((MediaPickerBinding) getBinding()).txtFolderName.setText(folder.path.isEmpty() ? getString(R.string.all_media) : folder.name);
        mediaItems.clear();
        for (Image image : allImages) {
            File parent = new File(image.path).getParentFile();
            boolean inFolder = folder.path.isEmpty() || (parent != null && parent.getPath().equals(folder.path));
            boolean ofKind = mediaFilter == MediaFilter.ALL || image.isVideo() == (mediaFilter == MediaFilter.VIDEO);
            if (inFolder && ofKind) {
                image.setPosition(-1);
                for (Image selected : selectedImages) {
                    if (selected.path.equals(image.path)) {
                        image.setPosition(selected.getPosition());
                    }
                }
                mediaItems.add(image);
            }
        }
        isLoaded = true;
        libraryAdapter.loadFinished = true;
        libraryAdapter.notifyDataSetChanged();
        updateEmptyState();
    }

    /** Photos limit: 120 with a purchase, else the library adapter's free cap. */
    public final boolean isLimitedTo120() {
        return isPurchased();
    }

    public final LibraryAdapter selectionConfig() {
        return libraryAdapter;
    }

    /** The Photos app's picker for more media (LibraryClickHandler 2 and 3): the library opens it. */
    public final LibraryActivity getMediaPicker() {
        return this;
    }

    public final String[] getPickerOptions() {
        return new String[]{"image/*", "video/*"};
    }

    public final void openPicker(LibraryActivity activity, String[] mimeTypes, ActivityResultLauncher launcher) {
        launcher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
    }

    /** The Photos app's picks: local files, or uris still to copy. */
    public final List<MediaItem2> readSelectedMedia(List<?> selected) {
        return getMediaFileHelper().readPickedMedia(selected);
    }

    /** Copies what is not on the device yet and reads the videos' lengths. */
    public final List<MediaItem2> loadMediaFiles(List<MediaItem2> items) {
        return getMediaFileHelper().preparePickedMedia(items);
    }

    /** The Photos app's picks while they are read and copied. */
    public final void updateLoadingView() {
        ((MediaPickerBinding) getBinding()).rlLoadingFolder.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /** Adds to the tray, after the picks already there. */
    public final void addImages(List<Image> images) {
        for (Image image : images) {
            image.setPosition(selectedImages.size() + 1);
            selectedImages.add(image);
        }
        if (currentFolder != null) {
            onFolderSelected(currentFolder);
        }
        refreshSelectedList();
        refreshSelection();
        refreshButtons();
    }

    /** A folder was chosen in the list: the list closes. */
    public void onFolderPicked() {
        MediaPickerBinding b = (MediaPickerBinding) getBinding();
        b.rcvListFolder.setVisibility(View.GONE);
        b.overlayView.setVisibility(View.GONE);
    }

    /** A folder's media are being read: the old ones and the empty notice go. */
    public void startLoading() {
        isLoaded = false;
        ((MediaPickerBinding) getBinding()).tvEmptyTab.setVisibility(View.GONE);
    }

    public void updateEmptyState() {
        ((MediaPickerBinding) getBinding()).tvEmptyTab.setVisibility(mediaItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A grid item was picked (it holds its new number) or dropped (the tray has lost it). */
    public void onImageSelectionChanged(boolean selected, Image image) {
        if (selected) {
            Image pick = new Image(image.name, image.path, image.dateAdded);
            pick.isVideo = image.isVideo;
            pick.duration = image.duration;
            pick.setPosition(image.getPosition());
            selectedImages.add(pick);
            selectedPhotoShowAdapter.notifyItemInserted(selectedImages.size() - 1);
            ((MediaPickerBinding) getBinding()).rcvSelectedImage.scrollToPosition(selectedImages.size() - 1);
        } else {
            refreshSelectedList();
        }
        refreshSelection();
        refreshButtons();
    }

    /** The tray's delete button: the program's removal (SwitchRunnable 3). */
    @Override
    public void onPhotoRemoved(String path) {
        Analytics.logEvent("LibraryScr_Xphoto_Clicked");
        new SwitchRunnable(this, path, (byte) 3).run();
    }

    /** The tray was reordered by a drag: the grid's numbers follow it. */
    public final void onSelectedImagesChanged() {
        if (currentFolder != null) {
            onFolderSelected(currentFolder);
        }
    }

    public final Analytics getEventLogger() {
        return getAnalytics();
    }

    public void refreshSelection() {
        ((MediaPickerBinding) getBinding()).txtSelectedPhotos.setText(String.valueOf(selectedImages.size()));
    }

    public void refreshButtons() {
        ((MediaPickerBinding) getBinding()).txtSelecImages.setAlpha(selectedImages.isEmpty() ? 0.5f : 1f);
    }

    public void refreshSelectedList() {
        selectedPhotoShowAdapter.notifyDataSetChanged();
    }

    public void handleViewClick(View view) {
        MediaPickerBinding b = (MediaPickerBinding) getBinding();
        int id = view.getId();
        if (id == R.id.btnFolder) {
            boolean show = b.rcvListFolder.getVisibility() != View.VISIBLE;
            b.rcvListFolder.setVisibility(show ? View.VISIBLE : View.GONE);
            b.overlayView.setVisibility(show ? View.VISIBLE : View.GONE);
        } else if (id == R.id.overlay_view) {
            onFolderPicked();
        } else if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.txtSelecImages) {
            openEditor();
        } else if (id == R.id.tabAll) {
            Analytics.logEvent("LibraryScr_AllTab_Clicked");
            LibraryTabs.selectTab(this, MediaFilter.ALL);
        } else if (id == R.id.tabImage) {
            Analytics.logEvent("LibraryScr_PhotoTab_Clicked");
            LibraryTabs.selectTab(this, MediaFilter.IMAGE);
        } else if (id == R.id.tabVideo) {
            Analytics.logEvent("LibraryScr_VideoTab_Clicked");
            LibraryTabs.selectTab(this, MediaFilter.VIDEO);
        } else if (id == R.id.ic_trash) {
            Analytics.logEvent("LibraryScr_Trash_Clicked");
            selectedImages.clear();
            for (Image image : allImages) {
                image.setPosition(-1);
            }
            libraryAdapter.notifyDataSetChanged();
            refreshSelectedList();
            refreshSelection();
            refreshButtons();
        } else if (id == R.id.txtSelectedPhotos && !selectedImages.isEmpty()) {
            Intent intent = new Intent(this, ReorderImageActivity.class);
            intent.putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", numbered());
            startActivityForResult(intent, ReorderImageActivity.REQUEST_CODE);
        }
    }

    /** The older click bindings' entry. */
    public void onCLick(View view) {
        handleViewClick(view);
    }

    /** The tray in order, each item placed at its pick number. */
    private ArrayList<Image> numbered() {
        ArrayList<Image> list = new ArrayList<>(selectedImages);
        list.sort((x, y) -> Integer.compare(x.getPosition(), y.getPosition()));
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
        Intent intent = new Intent(this, EditActivity.class);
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
            selectedImages.addAll(ordered);
            if (currentFolder != null) {
                onFolderSelected(currentFolder);
            }
            refreshSelectedList();
            refreshSelection();
        }
    }
}
