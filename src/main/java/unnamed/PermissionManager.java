package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The screens' media permission helper (BaseActivity.getPurchaseHelper): full access is photos and
 * videos (storage below Android 13), partial access is Android 14's user-selected media.
 */
public final class PermissionManager {
    public final Context context;
    /** The permissions that full access needs on this device. */
    public final String[] permissionLauncher;
    public boolean fullAccess;
    public boolean partialAccess;

    public PermissionManager(Context context) {
        this.context = context;
        this.permissionLauncher = Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        refreshState();
    }

    /** Asks for the notification permission (API 33 and up), answered under requestCode. */
    public static void requestPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
    }

    public void refreshState() {
        boolean all = true;
        for (String permission : permissionLauncher) {
            all &= granted(permission);
        }
        fullAccess = all;
        partialAccess = Build.VERSION.SDK_INT >= 34 && granted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    }

    public boolean isPremium() {
        refreshState();
        return fullAccess;
    }

    public boolean isReady() {
        refreshState();
        return partialAccess;
    }

    public void launchPaywall(Activity activity, PrefsStore prefs, int requestCode) {
        if (Build.VERSION.SDK_INT >= 34) {
            startModern(activity, prefs, requestCode);
        } else {
            startLegacy(activity, prefs, requestCode);
        }
    }

    /**
     * The gallery tab below Android 14: asks for full media access under requestCode. The settings
     * launcher is where the tab comes back from the app's settings; the system asks here itself.
     */
    public void requestPermission(Activity activity, ActivityResultLauncher settingsLauncher, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissionLauncher, requestCode);
    }

    /** Android 14 and up: the user may grant all media or only selected items. */
    private static final String[] MODERN_MEDIA = {Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};

    /** Counts the requests: after two, the screens send the user to the app's settings instead. */
    private static void countRequest(PrefsStore prefs) {
        prefs.putInt(prefs.prefs.getInt("PREFS_REQUEST_FIRT", 0) + 1, "PREFS_REQUEST_FIRT");
    }

    public void startModern(Activity activity, PrefsStore prefs, int requestCode) {
        countRequest(prefs);
        ActivityCompat.requestPermissions(activity, MODERN_MEDIA, requestCode);
    }

    public void startLegacy(Activity activity, PrefsStore prefs, int requestCode) {
        countRequest(prefs);
        ActivityCompat.requestPermissions(activity, permissionLauncher, requestCode);
    }

    /** The same requests through a screen's permission launcher, whose answer the screen takes. */
    public void startModern(Activity activity, PrefsStore prefs, ActivityResultLauncher<String[]> launcher) {
        countRequest(prefs);
        launcher.launch(MODERN_MEDIA);
    }

    public void startLegacy(Activity activity, PrefsStore prefs, ActivityResultLauncher<String[]> launcher) {
        countRequest(prefs);
        launcher.launch(permissionLauncher);
    }

    /** Android 14's access to the photos the user selected. */
    public boolean hasSelectedPhotosAccess() {
        refreshState();
        return partialAccess;
    }

    public boolean hasFullMediaAccess() {
        refreshState();
        return fullAccess;
    }

    /** Android 13 and up: the photos permission. */
    public boolean hasMediaImagesAccess() {
        return Build.VERSION.SDK_INT >= 33 && granted(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Android 13 and up: the videos permission. */
    public boolean hasMediaVideoAccess() {
        return Build.VERSION.SDK_INT >= 33 && granted(Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** Below Android 13: the storage permission. */
    public boolean hasStorageAccess() {
        return Build.VERSION.SDK_INT < 33 && granted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The AI screen's names: selected photos, all photos, storage. */
    public boolean isGranted() {
        return hasSelectedPhotosAccess();
    }

    public boolean isWriteGranted() {
        return hasMediaImagesAccess();
    }

    public boolean isReadGranted() {
        return hasStorageAccess();
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
