/*
 * Handles gallery screen callbacks chosen by kind: 0 handles media permission, 1 adds a portrait
 * or memory widget, 2 opens the widget detail screen, 3 stores image paths taken from the
 * create-for-you items, and any other kind posts a fragment task when given true. Kind 3 writes
 * owner.portraitPaths and owner.memoryPaths, which kinds 1 and 2 later read. Kinds 1 and 2 both
 * hand off to GalleryWidgetHelper when the owner's accessState is nonzero. The portrait drawable
 * argument selects portrait data, and any other drawable selects memory data.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.features.add_widget.WidgetDetailActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class WidgetActionHandler implements ClickHandler {
   public final byte kind;
   public final GalleryFragment owner;

   public WidgetActionHandler(GalleryFragment owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object argument) {
      Unit unit = Unit.INSTANCE;
      GalleryFragment owner = this.owner;
      switch (kind) {
         case 0: {
            // On API 34 and above without full media access, the user is sent to this app's
            // details page in system settings. If that launch throws, the general settings screen
            // opens instead. With full access, the permission hint is hidden.
            if (Build.VERSION.SDK_INT >= 34) {
               if (!owner.getPermissionChecker().hasFullMediaAccess()) {
                  try {
                     Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                     intent.setData(Uri.fromParts("package",
                           "com.jalnorex.photovideomaker.slideshow.videoeditor", null));
                     owner.startActivity(intent);
                  } catch (Exception e) {
                     owner.startActivity(new Intent("android.settings.SETTINGS"));
                  }
               } else {
                  ViewDataBinding binding = owner.binding;
                  AppCompatTextView permissionText = ((FragmentMyGalleryNewBinding) binding).permissionText;
                  ViewExtensions.hide(permissionText);
               }
            } else {
               // Below API 34 the permission is requested through the fragment's launcher.
               PermissionManager permissionManager = owner.getPermissionChecker();
               FragmentActivity activity = owner.requireActivity();
               permissionManager.requestPermission(activity, owner.getPermissionLauncher(), 2);
            }
            return unit;
         }
         case 1: {
            int widgetRes = (Integer) argument;
            owner.markInteraction();
            // Any resource other than the portrait drawable is logged and handled as the memory
            // widget.
            Analytics.logEvent(widgetRes == R.drawable.img_memories_widget_1 ? "MySlidesScr_Portrait_Add_Clicked"
                  : "MySlidesScr_Memory_Add_Clicked");
            if (owner.accessState != 0) {
               GalleryWidgetHelper.handleWidgetRequest(owner, widgetRes);
            } else {
               boolean portrait = widgetRes == R.drawable.img_memories_widget_1;
               Iterable paths = (Iterable) (portrait ? owner.portraitPaths : owner.memoryPaths);
               // Blank paths are dropped; if none remain, no export starts.
               ArrayList validPaths = new ArrayList<>();
               for (Object path : paths) {
                  if (!StringUtils.isBlank((String) path)) {
                     validPaths.add(path);
                  }
               }
               if (!validPaths.isEmpty()) {
                  // Portrait uses the blob shape and the portrait title; memory uses the rounded
                  // shape and the memory title.
                  ShapeType2 shape = portrait ? ShapeType2.BLOB_PORTRAIT : ShapeType2.ROUNDED;
                  int titleRes = portrait ? R.string.portrait_highlights_title : R.string.memory_flashback_title;
                  BaseActivity activity = (BaseActivity) owner.requireActivity();
                  WidgetConfig callbacks = new WidgetConfig(null, null, null, new GalleryExportAction(owner, (byte) 0), 17);
                  ViewModelHolder exporter = new ViewModelHolder(activity, callbacks);
                  WidgetType type;
                  if (portrait) {
                     type = WidgetType.PORTRAIT;
                  } else {
                     type = WidgetType.MEMORY;
                  }
                  String title = owner.getString(titleRes);
                  WidgetExportCallback callback = new WidgetExportCallback(owner, portrait, (byte) 0);
                  List requests = ListUtils3.listOf(new WidgetData(type, validPaths, 5, shape, title));
                  // running is set and onStart, when present, is invoked on the calling thread
                  // before the coroutine launches.
                  exporter.running = true;
                  Function0 onStart = callbacks.onStart;
                  if (onStart != null) {
                     onStart.invoke();
                  }
                  // The export runs in the activity's lifecycle scope on the background
                  // dispatcher, with the request list, exporter and callback passed to
                  // WidgetPinCoroutine.
                  Coroutines.launch(LifecycleScopes.of(activity), DispatcherHolder.background,
                        new WidgetPinCoroutine(requests, exporter, callback, null), 2);
               }
            }
            return unit;
         }
         case 2: {
            int widgetRes = (Integer) argument;
            owner.markInteraction();
            Analytics.logEvent(widgetRes == R.drawable.img_memories_widget_1 ? "MySlidesScr_Portrait_Clicked"
                  : "MySlidesScr_Memory_Clicked");
            if (owner.accessState != 0) {
               GalleryWidgetHelper.handleWidgetRequest(owner, widgetRes);
            } else {
               // Unlike kind 1, the paths are passed unfiltered, blank entries included, copied
               // into a new ArrayList for the intent.
               List paths = widgetRes == R.drawable.img_memories_widget_1 ? owner.portraitPaths : owner.memoryPaths;
               Intent intent = new Intent(owner.requireContext(), WidgetDetailActivity.class);
               intent.putExtra("EXTRA_WIDGET_PREVIEW_RES", widgetRes);
               intent.putStringArrayListExtra("EXTRA_WIDGET_IMAGE_PATHS", new ArrayList<>((Collection) paths));
               owner.startActivity(intent);
            }
            return unit;
         }
         case 3: {
            List items = (List) argument;
            Iterable<CreateForYouItem> iterable = (Iterable<CreateForYouItem>) items;
            boolean hasWidgetItems = false;
            // hasWidgetItems becomes true if any item has either widget id. Each of the three
            // loops stops at the first match, so duplicate ids after the first are ignored.
            for (CreateForYouItem item : iterable) {
               if (Equality.areEqual(item.getId(), "PORTRAIT_DUMP") || Equality.areEqual(item.getId(), "LITTLE_MOMENTS")) {
                  hasWidgetItems = true;
                  break;
               }
            }
            owner.hasWidgetItems = hasWidgetItems;
            CreateForYouItem portraitItem = null;
            for (CreateForYouItem item : iterable) {
               if (Equality.areEqual(item.getId(), "PORTRAIT_DUMP")) {
                  portraitItem = item;
                  break;
               }
            }
            List<String> imagePaths;
            if (portraitItem != null) {
               imagePaths = portraitItem.getImagePaths();
            } else {
               imagePaths = null;
            }
            List memoryPaths = EmptyList.INSTANCE;
            // A missing portrait item, or one with null paths, yields an empty list, so the
            // owner's lists are not null after this. Example: items holding only LITTLE_MOMENTS
            // give an empty portraitPaths and that item's paths as memoryPaths.
            owner.portraitPaths = imagePaths == null ? memoryPaths : imagePaths;
            CreateForYouItem momentsItem = null;
            for (CreateForYouItem item : iterable) {
               if (Equality.areEqual(item.getId(), "LITTLE_MOMENTS")) {
                  momentsItem = item;
                  break;
               }
            }
            List<String> momentPaths = null;
            if (momentsItem != null) {
               momentPaths = momentsItem.getImagePaths();
            }
            if (momentPaths != null) {
               memoryPaths = momentPaths;
            }
            owner.memoryPaths = memoryPaths;
            // The adapter gets the same lists and rebinds its widget holder only while the widget
            // is shown.
            GalleryAdapter adapter = owner.adapter;
            if (adapter != null) {
               adapter.portraitPaths = owner.portraitPaths;
               adapter.memoryPaths = memoryPaths;
               if (adapter.widgetShown) {
                  WidgetViewHolder holder = adapter.widgetHolder;
                  if (holder != null) {
                     holder.bind();
                  }
               }
            }
            GalleryWidgetHelper.updateWidgets(owner);
            return unit;
         }
         default:
            // Only true posts the task, and only while the fragment still has a view; the task
            // runs later on that view's UI thread.
            if ((Boolean) argument) {
               View view = owner.getView();
               if (view != null) {
                  view.post(new FragmentRunnable(owner, (byte) 28));
               }
            }
            return unit;
      }
   }
}
