/*
 * Gallery-screen actions that work on a GalleryFragment's state. They create a home-screen widget
 * from chosen images, delete or rename the selected video in the adapter list, reload content
 * based on permission state, open the library screen and update the permission prompt.
 * readWidgetExtras copies the widget id and size from the launching intent into selectedCount and
 * currentQuery, and createWidget later reads them, so it has to run first. Delete and rename both
 * find the selected item by path in adapter.items, change that list, rebuild videoItems, resubmit
 * a snapshot and set MediaStoreScanner.cache to null.
 */
package unnamed;

import kotlin.Result.Failure;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Job;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public abstract class WidgetActionsKt {
    public static final AdConfig CONFIG = new AdConfig((byte) 9);

    /**
     * Starts a widget load only when a widget id is stored in selectedCount and currentQuery names
     * a WidgetSize constant. The widgetId argument picks the style: the img_memories_widget_1
     * drawable means portrait, which uses allItems with BLOB_PORTRAIT and the portrait title. Any
     * other value uses filteredItems with ROUNDED and the flashback title.
     */
    public static final void createWidget(GalleryFragment fragment, int widgetId) {
        Object widgetSizeResult;
        int selectedId = fragment.selectedCount;
        // valueOf throws for a name that matches no constant, including an empty query. The
        // throwable is wrapped in a Failure and then turned into null, so a bad size quietly skips
        // the widget.
        try {
            widgetSizeResult = WidgetSize.valueOf(fragment.currentQuery);
        } catch (Throwable th) {
            widgetSizeResult = new Failure(th);
        }
        if (widgetSizeResult instanceof Failure) {
            widgetSizeResult = null;
        }
        WidgetSize size = (WidgetSize) widgetSizeResult;
        if (selectedId != 0 && size != null) {
            // Only an exact match with this drawable id counts as portrait. Every other id falls
            // through to the rounded style.
            boolean isPortrait = widgetId == R.drawable.img_memories_widget_1;
            Iterable iterable = (Iterable) (isPortrait ? fragment.allItems : fragment.filteredItems);

            ArrayList arrayList = new ArrayList();
            // Each element is cast to String, so the chosen list must hold only strings. Blank
            // paths are dropped.
            for (Object element : iterable) {
                if (!StringUtils.isBlank((String) element)) {
                    arrayList.add(element);
                }
            }
            List<String> imagePaths = arrayList;

            // If every path was blank, nothing is launched and no feedback is shown.
            if (!imagePaths.isEmpty()) {
                ShapeType2 shapeType = isPortrait ? ShapeType2.BLOB_PORTRAIT : ShapeType2.ROUNDED;
                int titleResId = isPortrait ? R.string.portrait_highlights_title : R.string.memory_flashback_title;

                FragmentActivity activity = fragment.requireActivity();
                // The host activity must be an FragmentActivity, or this cast throws.
                FragmentActivity holder = (FragmentActivity) activity;
                WidgetConfig config = new WidgetConfig(null, null, null, null, 63);
                ViewModelHolder viewModelHolder = new ViewModelHolder(holder, config);

                String title = fragment.getString(titleResId);

                // The success callback is given the fragment and the portrait flag.
                ActivityProvider3 onSuccess = new ActivityProvider3(fragment, isPortrait, (byte) 1);
                shapeType.getClass();

                WidgetLoader widgetLoader = new WidgetLoader(size, imagePaths, shapeType, title, viewModelHolder, selectedId, onSuccess, null);

                // The loader runs in the host activity's lifecycle scope, not the fragment's view
                // scope.
                Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(holder), Defaults3.DEFAULT_CONFIG, widgetLoader, 2);
            }
        }
    }

    /**
     * Does nothing unless a video is selected and an adapter row has the same path. The first
     * matching row gives the index.
     */
    public static final void deleteSelectedVideo(GalleryFragment fragment) {
        Video selectedVideo = fragment.selectedVideo;
        if (selectedVideo != null) {
            GalleryAdapter adapter = fragment.adapter;
            // -1 marks "not found" and stays so when the adapter or its list is null.
            int currentIndex = -1;
            if (adapter != null) {
                List<Video> items = adapter.items;
                if (items != null) {
                    int indexOfFirst = 0;
                    for (Object item : items) {
                        Video v = (Video) item;
                        if (Equality.equal(v.getPath(), selectedVideo.getPath())) {
                            currentIndex = indexOfFirst;
                            break;
                        }
                        indexOfFirst++;
                    }
                }
            }

            if (currentIndex >= 0) {
                String filePath = selectedVideo.getPath();
                if (filePath != null) {
                    // The path is handed to the media scanner before the row is removed from the
                    // adapter.
                    new MediaFileUtils(fragment.requireContext()).scanMediaFile(filePath);

                    String extension = "";
                    String name = selectedVideo.getName();
                    if (name != null) {
                        // Lowercasing with the root locale keeps extension checks independent of
                        // the device language.
                        Locale locale = Locale.ROOT;
                        String lowerCase = name.toLowerCase(locale);
                        extension = StringUtils.replace$default('.', lowerCase, "");
                    }
                    String extWithDot = ".".concat(extension);
                    // The result of replace$default, prefixed with a dot, is looked up in
                    // IMAGE_EXTENSIONS to choose between the image and file toast.
                    boolean isImage = ImageLoadKt.IMAGE_EXTENSIONS.contains(extWithDot);

                    GalleryAdapter currentAdapter = fragment.adapter;
                    if (currentAdapter != null) {
                        GalleryFragment gFrag = currentAdapter.fragment;

                        Context context = currentAdapter.context;
                        List<Video> items = currentAdapter.items;
                        // The index is checked again against the list read here. If it is out of
                        // range, nothing is removed but autoplay still starts.
                        if (currentIndex >= 0 && currentIndex < items.size()) {
                            items.remove(currentIndex);

                            // videoItems is rebuilt from the changed list before the snapshot is
                            // submitted, so the shown rows match items.
                            currentAdapter.videoItems = VideoItems.buildVideoItems(context, items);

                            currentAdapter.updater.submitItems(currentAdapter.snapshot(), null);

                            // Removing the last row leaves an empty list, which starts autoplay on
                            // the fragment.
                            if (items.isEmpty()) {
                                gFrag.startAutoplay();
                            }
                        } else {
                            gFrag.startAutoplay();
                        }

                        // The toast is shown whenever the adapter exists, even if no row was
                        // removed.
                        int msgId = isImage ? R.string.image_deleted : R.string.file_deleted;
                        Toast.makeText(context, msgId, 1).show();
                    }

                    Set entries = MediaStoreScanner.entries;
                    // The scanner cache is cleared even when the adapter was null.
                    MediaStoreScanner.cache = null;
                }
            }
        }
    }

    /**
     * With any of the four permission checks true, the gallery reloads. Without any, the empty
     * view is hidden and autoplay starts.
     */
    public static final void refreshContent(GalleryFragment fragment, boolean preserveItems) {
        if (fragment.getPermissionState().hasVideoPermission() || fragment.getPermissionState().hasImagePermission() || fragment.getPermissionState().hasPartialPermission() || fragment.getPermissionState().hasFullPermission()) {
            boolean hasExistingItems = false;
            GalleryAdapter adapter = fragment.adapter;
            if (adapter != null) {
                List<Video> items = adapter.items;
                if (items != null) {
                    hasExistingItems = !items.isEmpty();
                }
            }

            // The empty animation is shown unless preserveItems is true and the adapter already
            // has rows. With preserveItems true and 5 rows it is skipped; with false it always
            // plays.
            if (!preserveItems || !hasExistingItems) {
                GalleryAdapter currentAdapter = fragment.adapter;
                if (currentAdapter != null) {
                    currentAdapter.setLoading(false);
                }
                androidx.databinding.ViewDataBinding binding = fragment.binding;
                // The binding must be a FragmentMyGalleryNewBinding, or the cast throws.
                LottieAnimationView emptyView = ((FragmentMyGalleryNewBinding) binding).emptyView;
                ViewAnimHelper.setVisible(emptyView);

                androidx.databinding.ViewDataBinding binding2 = fragment.binding;
                ((FragmentMyGalleryNewBinding) binding2).emptyView.playAnimation();
            }

            // The previous load is cancelled before it is replaced, so loadJob always refers to
            // the newest load.
            Job job = fragment.loadJob;
            if (job != null) {
                job.cancel(null);
            }

            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            // getViewLifecycleOwner throws if the fragment's view does not exist, so this must run
            // while the view is alive.
            fragment.loadJob = Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new StagedSuspendLambda(fragment, null), 3);
        } else {
            androidx.databinding.ViewDataBinding binding = fragment.binding;
            LottieAnimationView emptyView = ((FragmentMyGalleryNewBinding) binding).emptyView;
            ViewAnimHelper.hide(emptyView);

            fragment.startAutoplay();
        }
    }

    /**
     * Opens the library screen with the gallery ViewModel's current items and permission flag put
     * into the intent.
     */
    public static final void openLibrary(GalleryFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        GalleryViewModel galleryVm = (GalleryViewModel) new ViewModelHelper(Objects.requireNonNull(activity)).get(GalleryViewModel.class);

        Context context = fragment.requireContext();
        Intent intent = UiHelpers.createLibraryIntent(context);

        // LiveData getValue returns null before any value is set, so items may be null here.
        List items = (List) galleryVm.itemsLiveData.getValue();
        Object obj = galleryVm.permissionGranted.getValue();
        Boolean bool = Boolean.TRUE;
        // granted comes from comparing the stored value with Boolean.TRUE, so an unset value does
        // not count as granted.
        boolean granted = Equality.equal(obj, bool);

        UiHelpers.putCreateForYouItems(intent, items, granted);

        intent.setFlags(67108864);
        fragment.startActivity(intent);
    }

    /**
     * Reads the widget extras only once. A non-zero EXTRA_WIDGET_ID goes into selectedCount, and
     * the size string goes into currentQuery, or an empty string when absent.
     */
    public static final void readWidgetExtras(GalleryFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            int intExtra = activity.getIntent().getIntExtra("EXTRA_WIDGET_ID", 0);
            // getIntExtra returns 0 when the extra is missing, so 0 means no widget request.
            if (intExtra != 0) {
                fragment.selectedCount = intExtra;

                String stringExtra = activity.getIntent().getStringExtra("EXTRA_WIDGET_SIZE");
                fragment.currentQuery = stringExtra != null ? stringExtra : "";

                // Both extras are removed so a later call on the same intent does not start the
                // widget flow again.
                activity.getIntent().removeExtra("EXTRA_WIDGET_ID");
                activity.getIntent().removeExtra("EXTRA_WIDGET_SIZE");
            }
        }
    }

    /**
     * Hides the permission prompt when full permission is held, or on API 34 and above when video
     * or image permission is held. Otherwise it shows the prompt with HTML-styled text.
     */
    public static final void updatePermissionText(GalleryFragment fragment) {
        if ((Build.VERSION.SDK_INT >= 34 && (fragment.getPermissionState().hasVideoPermission() || fragment.getPermissionState().hasImagePermission())) || fragment.getPermissionState().hasFullPermission()) {
            androidx.databinding.ViewDataBinding binding = fragment.binding;
            AppCompatTextView permissionText = ((FragmentMyGalleryNewBinding) binding).permissionText;
            ViewAnimHelper.hide(permissionText);
        } else {
            androidx.databinding.ViewDataBinding binding2 = fragment.binding;
            AppCompatTextView permissionText = ((FragmentMyGalleryNewBinding) binding2).permissionText;
            ViewAnimHelper.setVisible(permissionText);

            String string = fragment.getString(R.string.allow_full_video_permission);

            // These two values fill the string resource's two format arguments as opening and
            // closing tag pairs, and the HTML is then parsed into styled text.
            Object[] objArr = {"<b><u>", "</b></u>"};
            String formattedText = String.format(string, Arrays.copyOf(objArr, 2));

            androidx.databinding.ViewDataBinding binding3 = fragment.binding;
            AppCompatTextView appCompatTextView = ((FragmentMyGalleryNewBinding) binding3).permissionText;

            Spanned fromHtml = Html.fromHtml(formattedText, 63);
            appCompatTextView.setText(fromHtml);
        }
    }

    /**
     * In selection mode on a device where widgets are supported, launches a CoroutineTask in the
     * view lifecycle scope and returns early, leaving the fragment's flags as they are.
     */
    public static final void loadWidgetState(GalleryFragment fragment) {
        if (fragment.isSelectionMode) {
            Context context = fragment.requireContext();
            if (SubscribeWrapper.isWidgetSupported(context)) {
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new CoroutineTask(fragment, null, (byte) 7), 3);
                return;
            }
        }
        // In every other case, both flags are cleared and the adapter refreshes with false for
        // both arguments.
        fragment.isVideoMode = false;
        fragment.hasPermission = false;
        GalleryAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.refresh(false, false);
        }
    }

    /**
     * Renames the selected video to the name held in fragment.folderName. Nothing happens if that
     * name or the selected video is null, or if no adapter row has the video's path.
     */
    public static final void renameSelectedVideo(GalleryFragment fragment) {
        String cleanNewName = fragment.folderName;
        if (cleanNewName != null) {
            Video selectedVideo = fragment.selectedVideo;
            if (selectedVideo != null) {
                GalleryAdapter adapter = fragment.adapter;
                int currentIndex = -1;
                if (adapter != null) {
                    List<Video> videos = adapter.items;
                    if (videos != null) {
                        Iterator iterator = videos.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Object element = iterator.next();
                            Video v = (Video) element;
                            if (Equality.equal(v.getPath(), selectedVideo.getPath())) {
                                currentIndex = index;
                                break;
                            }
                            index++;
                        }
                    }
                }
                if (currentIndex >= 0) {
                    // The target path is outputDir, a slash, then the new name. It is given to the
                    // ad manager before the rename is tried.
                    String folderPath = MediaFileUtils.outputDir;
                    String targetPath = BundleUtils.concatPath(folderPath, "/", cleanNewName);

                    // The host activity must be a BaseActivity, or the cast below throws.
                    FragmentActivity activity = fragment.requireActivity();
                    ((BaseActivity) activity).getAdManager().setCurrentFile(targetPath);

                    // success becomes true only when the in-memory item was updated. It controls
                    // the cache reset and the "renamed" toast.
                    GalleryAdapter currentAdapter = fragment.adapter;
                    boolean success = false;
                    if (currentAdapter != null) {
                        Context context = currentAdapter.context;
                        List<Video> items = currentAdapter.items;
                        Video item = (Video) ListUtils2.getOrNull(currentIndex, items);
                        if (item != null) {
                            String oldName = item.getName();
                            if (oldName == null) oldName = "";

                            // The extension runs from the old name's last dot: "clip.mp4" gives
                            // ".mp4", and a name with no dot gives "".
                            int indexOfChar = oldName.lastIndexOf('.');
                            String extension = indexOfChar == -1 ? "" : oldName.substring(indexOfChar);

                            String newNameWithExt = cleanNewName;
                            // The extension is added only when the new name does not already end
                            // with it. For example, "holiday" becomes "holiday.mp4".
                            if (!StringUtils2.endsWith(cleanNewName, extension, false)) {
                                newNameWithExt = newNameWithExt + extension;
                            }

                            boolean contentUpdated = false;
                            // On API 30 and above, content URIs are renamed through the
                            // ContentResolver's display-name column. Other URIs skip the resolver
                            // and only the in-memory item changes.
                            if (Build.VERSION.SDK_INT >= 30 && Equality.equal(item.getUri().getScheme(), "content")) {
                                ContentResolver resolver = context.getContentResolver();
                                ContentValues values = new ContentValues();
                                values.put("_display_name", newNameWithExt);
                                try {
                                    ApiCompat.updateResolverRow(resolver, item.getUri(), values);
                                    contentUpdated = true;
                                } catch (Exception e) {
                                    // On failure the exception is sent to Crashlytics and a toast
                                    // is shown. contentUpdated stays false, so the item keeps its
                                    // old name and path.
                                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                                    Toast.makeText(context, R.string.file_not_found_rename_failed, 1).show();
                                    contentUpdated = false;
                                }
                            } else {
                                contentUpdated = true;
                            }

                            if (contentUpdated) {
                                item.setName(newNameWithExt);
                                String currentPath = item.getPath();
                                if (currentPath != null) {
                                    // Only the file name after the last slash is replaced:
                                    // "/a/b/clip.mp4" becomes "/a/b/holiday.mp4". A path with no
                                    // slash is left as it is.
                                    int lastSlash = currentPath.lastIndexOf('/');
                                    if (lastSlash != -1) {
                                        String prefix = currentPath.substring(0, lastSlash + 1);
                                        String finalPath = prefix.concat(newNameWithExt);
                                        item.setPath(finalPath);
                                    }
                                }

                                // The list was changed in place, so videoItems is rebuilt and a
                                // fresh snapshot is submitted to update the shown rows.
                                currentAdapter.videoItems = VideoItems.buildVideoItems(context, items);

                                currentAdapter.updater.submitItems(currentAdapter.snapshot(), null);

                                success = true;
                            }
                        }
                    }
                    
                    // folderName is cleared whether or not the rename worked, so a retry needs the
                    // name to be set again.
                    fragment.folderName = null;
                    if (success) {
                        Set entries = MediaStoreScanner.entries;
                        MediaStoreScanner.cache = null;
                        Context requiredContext = fragment.requireContext();
                        Toast.makeText(requiredContext, R.string.renamed, 1).show();
                    }
                }
            }
        }
    }

    /**
     * Undoes zig-zag encoding, which maps 0, 1, 2, 3 to 0, -1, 1, -2. For i = 3: 3 >>> 1 is 1, -(3
     * & 1) is -1 (all ones), and 1 ^ -1 is -2. The unsigned shift keeps the sign bit out of the
     * magnitude.
     */
    public static int zigZagDecode(int i) {
        return (i >>> 1) ^ (-(i & 1));
    }
}
