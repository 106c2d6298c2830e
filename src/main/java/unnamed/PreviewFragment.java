package unnamed;

import android.content.pm.PackageManager;

/** The preview screen's share helper: whether the app a video is shared to is installed. */
public final class PreviewFragment {

    public static boolean isAppInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
