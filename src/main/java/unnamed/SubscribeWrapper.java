/*
 * Answers widget questions by combining the launcher's AppWidgetManager with the app's widget
 * database. A widget type counts as active only when at least one of its placed instances has a
 * row in the database. The support check requires the platform's app-widget feature and excludes
 * certain vendors on older releases. It also probes the home launcher's package and whether pin
 * requests are supported, catching any throw as a Failure.
 */
package unnamed;

import kotlin.Result.Failure;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.obrinex.libwidget.internal.db.LwWidgetDatabase;
import com.obrinex.libwidget.internal.provider.LwWidgetMemoryProvider;
import com.obrinex.libwidget.internal.provider.LwWidgetMyPhotoProvider;
import com.obrinex.libwidget.internal.provider.LwWidgetPortraitProvider;

import java.util.LinkedHashSet;
import java.util.Locale;

/**
 * The widgets' questions to the launcher and the widget database: which widget types are placed,
 * and whether widgets can be pinned here.
 */
public final class SubscribeWrapper {
    /**
     * Types come out in WidgetType.entries() order, because LinkedHashSet keeps insertion order,
     * and each type appears at most once.
     */
    public static LinkedHashSet getActiveWidgetTypes(Context context) {
        WidgetDao dao = LwWidgetDatabase.Companion.getInstance(context).widgetDao();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (WidgetType widgetType : (Iterable<WidgetType>) WidgetType.entries()) {
            String name = widgetType.name();
            name.getClass();
            // The names MYPHOTO and MEMORY map to their own providers, and every other type name
            // falls back to the portrait provider.
            int[] appWidgetIds = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context, name.equals("MYPHOTO") ? LwWidgetMyPhotoProvider.class : name.equals("MEMORY") ? LwWidgetMemoryProvider.class : LwWidgetPortraitProvider.class));
            appWidgetIds.getClass();
            // The loop stops at the first instance that has a database row. Ids the launcher knows
            // about but the database does not hold are skipped.
            for (int i : appWidgetIds) {
                if (dao.findByWidgetId(i) != null) {
                    linkedHashSet.add(widgetType);
                    break;
                }
            }
        }
        linkedHashSet.toString();
        return linkedHashSet;
    }

    public static boolean isWidgetSupported(Context context) {
        boolean blockedVendor;
        boolean supported;
        boolean hasSystemFeature = context.getPackageManager().hasSystemFeature("android.software.app_widgets");
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        // Using Locale.ROOT for lowercasing keeps the vendor comparison independent of the device
        // language.
        String lowerCase = manufacturer.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // OPPO and realme devices below Android 10 are treated as unsupported
        if (lowerCase.equals("oppo") || lowerCase.equals("realme")) {
            blockedVendor = Build.VERSION.SDK_INT < 29;
        } else {
            blockedVendor = false;
        }
        String noPackage = null;
        if (!hasSystemFeature || blockedVendor) {
            supported = false;
        } else {
            supported = true;
        }
        Object runCatching;
        try {
            // If the home intent does not resolve, or resolves without activityInfo, the package
            // stays null. A throw becomes a Failure and is then turned into null.
            Intent addCategory = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
            addCategory.getClass();
            ResolveInfo resolveActivity = context.getPackageManager().resolveActivity(addCategory, 65536);
            String launcherPackage = noPackage;
            if (resolveActivity != null) {
                ActivityInfo activityInfo = resolveActivity.activityInfo;
                if (activityInfo != null) {
                    launcherPackage = activityInfo.packageName;
                } else {
                    launcherPackage = null;
                }
            }
            runCatching = launcherPackage;
        } catch (Throwable error) {
            runCatching = new Failure(error);
        }
        Object launcherPackageOrNull = runCatching;
        if ((runCatching instanceof Failure)) {
            launcherPackageOrNull = null;
        }
        Object runCatching2;
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // This is true only when a manager exists and reports that pinning is supported. A
            // throw maps to false.
            runCatching2 = Boolean.valueOf((appWidgetManager == null || !appWidgetManager.isRequestPinAppWidgetSupported()) ? false : true);
        } catch (Throwable error) {
            runCatching2 = new Failure(error);
        }
        Object pinSupported = runCatching2;
        if ((runCatching2 instanceof Failure)) {
            pinSupported = Boolean.FALSE;
        }
        ((Boolean)pinSupported).booleanValue();
        // The returned value comes only from the feature check and the vendor check.
        return supported;
    }
}
