/*
 * Gathers static wrappers, each making one call to an Android framework method added at API level
 * 30.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.VibrationEffect;
import android.os.ext.SdkExtensions;
import android.view.Window;

import java.util.List;

public abstract class ApiCompat {
    public static int sdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static VibrationEffect.Composition addVibrationPrimitive(VibrationEffect.Composition composition) {
        return composition.addPrimitive(7);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // Passes a null package name, pid 0 and maxNum 0; the variant below takes the package name
        // as str and passes maxNum 1, so it returns at most one record.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getHistoricalExitReasonsForProcess(ActivityManager activityManager, String str) {
        return activityManager.getHistoricalProcessExitReasons(str, 0, 1);
    }

    public static void logExitInfo(ApplicationExitInfo applicationExitInfo) {
        applicationExitInfo.toString();
    }

    public static void updateResolverRow(ContentResolver contentResolver, Uri uri, ContentValues contentValues) {
        // Uses the three-argument update overload whose last parameter is an extras Bundle, passed
        // as null; the count of updated rows is discarded.
        contentResolver.update(uri, contentValues, null);
    }

    public static void disableFitsSystemWindows(Window window) {
        // With false, the window's content is no longer inset for the system bars.
        window.setDecorFitsSystemWindows(false);
    }
}
