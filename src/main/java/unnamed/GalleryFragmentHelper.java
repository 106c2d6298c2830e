package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlinx.coroutines.Dispatchers;

/** The my-gallery tab's photo access and media loading. */
public final class GalleryFragmentHelper {
    private GalleryFragmentHelper() {
    }

    /** accessState: 0 full access to photos and videos, 1 user-selected photos only, 2 none. */
    public static void updatePermissionState(GalleryFragment fragment) {
        Context context = fragment.requireContext();
        boolean full = Build.VERSION.SDK_INT >= 33
                ? granted(context, Manifest.permission.READ_MEDIA_IMAGES) && granted(context, Manifest.permission.READ_MEDIA_VIDEO)
                : granted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean partial = Build.VERSION.SDK_INT >= 34 && granted(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        fragment.hasPermission = full || partial;
        fragment.accessState = full ? 0 : partial ? 1 : 2;
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The prompt and its action show while access is not full. */
    public static void refreshPermissionViews(GalleryFragment fragment) {
        FragmentMyGalleryNewBinding binding = fragment.binding;
        int visibility = fragment.accessState != 0 ? View.VISIBLE : View.GONE;
        binding.permissionText.setVisibility(visibility);
        binding.actionText.setVisibility(visibility);
    }

    /**
     * Scans the app's video folder (BackgroundTask 9) and turns the result into day-grouped cells
     * (BackgroundTask 16) off the main thread, then shows them; the empty animation shows when
     * there are none. preserveItems keeps the current cells on screen while loading.
     */
    public static void loadGallery(GalleryFragment fragment, boolean preserveItems) {
        GalleryAdapter adapter = fragment.adapter;
        if (adapter == null) {
            return;
        }
        if (!preserveItems) {
            adapter.setLoading(true);
        }
        Context context = fragment.requireContext().getApplicationContext();
        FragmentActivity activity = fragment.requireActivity();
        new Thread(() -> {
            ScanResult scan = (ScanResult) BlockingRunner.runBlocking(Dispatchers.getIO(), new BackgroundTask(context, null, (byte) 9));
            List items = (List) BlockingRunner.runBlocking(Dispatchers.getIO(), new BackgroundTask(fragment, scan, null, (byte) 16));
            activity.runOnUiThread(() -> {
                fragment.needsReload = false;
                fragment.allItems = items;
                fragment.filteredItems = items;
                // the adapter's items are the scanned videos and photos (Video), filteredItems the cells shown
                adapter.items = scan.videos;
                adapter.filteredItems = items;
                adapter.setLoading(false);
                if (adapter.isObserving && adapter.changeCallback != null) {
                    adapter.changeCallback.onItemsChanged();
                }
                adapter.notifyDataSetChanged();
                if (fragment.binding != null) {
                    fragment.binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                }
            });
        }).start();
    }

    /** With the camera allowed, a photo is taken; the gallery reloads when the camera returns. */
    public static void handleCameraGranted(GalleryFragment fragment) {
        fragment.pickLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    public static void onGalleryResumed(GalleryFragment fragment) {
        GalleryWidgetHelper.updateWidgets(fragment);
    }
}
