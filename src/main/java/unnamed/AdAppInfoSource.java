/*
 * Builds a JSON description of the app for the ads SDK, with its label, package name, AdMob app id
 * and a Base64 PNG icon. The constructor stores the context, its ApplicationInfo and the icon size
 * read from the theme repository. toAppInfoJson then builds the object from those fields. It
 * renders the icon into iconData and reuses that text on later calls once it is non-empty.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/** The ads SDK's app info (name, package, AdMob app id and Base64 icon), which shared ProxyDataSource. */
public final class AdAppInfoSource {
    /**
     * The Context passed to the constructor; toAppInfoJson casts it back.
     */
    public Object upstream;
    /**
     * Icon height in pixels, read from AdConstants.appIconHeight.
     */
    public int remaining;
    /**
     * Base64 PNG text of the icon, "" until rendered; while it stays empty, each toAppInfoJson
     * call tries again.
     */
    public Object iconData;
    /**
     * Icon width in pixels, read from AdConstants.appIconWidth.
     */
    public int blockSize;
    public final Object source;

    public AdAppInfoSource(Context context) {
        upstream = context;
        this.source = context.getApplicationInfo();
        this.iconData = "";
        FlagKey key = AdConstants.appIconWidth;
        this.blockSize = (int) AppRepositories.INSTANCE.themeRepository.get(key);
        FlagKey key2 = AdConstants.appIconHeight;
        this.remaining = (int) AppRepositories.INSTANCE.themeRepository.get(key2);
    }

    public JSONObject toAppInfoJson() throws JSONException {
        int iconHeight = this.remaining;
        int iconWidth = this.blockSize;
        ApplicationInfo applicationInfo = (ApplicationInfo) this.source;
        Context context = (Context) this.upstream;
        JSONObject result = new JSONObject();

        try {
            String packageName = applicationInfo.packageName;
            AdSettings adSettings = AdMobApi.settings;
            Context appContext = PackageHelpers.get(context).context;
            // When the package lookup throws NameNotFoundException, the object simply has no
            // "name" key.
            result.put("name",
                    appContext.getPackageManager()
                    .getApplicationLabel(appContext.getPackageManager().getApplicationInfo(packageName, 0)));
        } catch (PackageManager.NameNotFoundException e) {
            // Ignore exception
        }
        result.put("packageName", applicationInfo.packageName);

        AdMobApi adMobApi = MobileAdsSettings.instance.adMobApi;
        String adMobAppId = null;
        try {
            // getAppId does not declare RemoteException but may still throw it
            if (false) {
                throw (RemoteException) null;
            }
            adMobAppId = AdMobApi.getAppId(context);
        } catch (RemoteException ignored) {
        }
        // JSONObject.put with a null value removes the key, so an app id that is not found leaves
        // out "adMobAppId".
        result.put("adMobAppId", adMobAppId);

        if (((String) iconData).isEmpty()) {
            Drawable appIcon = null;
            try {
                PackageHelper packageHelper = PackageHelpers.get(context);
                String packageName = applicationInfo.packageName;
                Context appContext = packageHelper.context;
                ApplicationInfo appInfo = appContext.getPackageManager().getApplicationInfo(packageName, 0);
                appContext.getPackageManager().getApplicationLabel(appInfo);
                appIcon = appContext.getPackageManager().getApplicationIcon(appInfo);
            } catch (PackageManager.NameNotFoundException e) {
                // Ignore exception
            }

            String iconBase64 = "";
            if (appIcon != null) {
                // The drawable is stretched over the whole bitmap; a 96 by 96 setting gives a 96
                // by 96 ARGB image drawn edge to edge. A zero size makes createBitmap throw
                // IllegalArgumentException.
                appIcon.setBounds(0, 0, iconWidth, iconHeight);
                Bitmap bitmap = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                appIcon.draw(canvas);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                // NO_WRAP keeps the Base64 text on one line, so the JSON string holds no line
                // breaks.
                iconBase64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
            }
            iconData = iconBase64;
        }

        // The pixel sizes are written only together with an icon, so a reader never gets sizes
        // without image data.
        if (!((String) this.iconData).isEmpty()) {
            result.put("icon", this.iconData);
            result.put("iconWidthPx", this.blockSize);
            result.put("iconHeightPx", this.remaining);
        }

        return result;
    }
}
