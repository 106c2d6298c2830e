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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What each field means depends on the constructor used: app icon info or clip offsets. The
 * framed metadata reading that shared the class is in IcyDataSource.
 */
public final class ProxyDataSource {
    public Object upstream;
    public int remaining;
    public Object iconData;
    public int blockSize;
    public final Object source;

    /**
     * blockSize and remaining hold the icon width and height in pixels, and iconData caches the
     * Base64 icon, where empty means not yet rendered.
     */
    public ProxyDataSource(Context context) {
        upstream = context;
        this.source = context.getApplicationInfo();
        this.iconData = "";
        FlagKey key = AdConstants.appIconWidth;
        this.blockSize = (int) AppRepositories.INSTANCE.themeRepository.get(key);
        FlagKey key2 = AdConstants.appIconHeight;
        this.remaining = (int) AppRepositories.INSTANCE.themeRepository.get(key2);
    }

    /**
     * Starts with no clips. blockSize 30 scales clip duration into offset units, and source holds
     * each clip's start offset.
     */
    public ProxyDataSource() {
        this.upstream = EmptyListHolder.instance;
        this.blockSize = 30;
        this.source = new ArrayList();
    }

    /**
     * Both ends are inclusive. With offset 90, duration 2 and blockSize 30, the range is 90 to
     * 150. An index outside the clip list gives false.
     */
    public boolean isWithinRange(int offset, int targetTimeMs) {
        if (offset < 0 || offset >= ((List) this.upstream).size()) {
            return false;
        }
        int start = getOffset(offset);
        int end = start + (int) (((Page) ((List) this.upstream).get(offset)).getDuration() * blockSize);
        return start <= targetTimeMs && targetTimeMs <= end;
    }

    /**
     * Rebuilds offsets from scratch. Each clip starts where the previous one ended minus the
     * overlap the handler reports for that gap, and the last clip has no following gap.
     */
    public void recalculateOffsets() {
        ArrayList arrayList = (ArrayList) source;
        arrayList.clear();
        if (((List) upstream).isEmpty()) {
            this.remaining = 0;
            return;
        }

        // With durations 2 and 3, blockSize 30 and overlap 10, the offsets are 0 and 50 and the
        // total is 140.
        List clipList = (List) upstream;
        int currentOffset = 0;
        for (int i = 0; i < clipList.size(); i++) {
            arrayList.add(currentOffset);
            Page clip = (Page) clipList.get(i);
            int clipBlocks = (int) (clip.getDuration() * blockSize);
            currentOffset += clipBlocks;

            if (i < clipList.size() - 1) {
                ClickHandler handler = (ClickHandler) iconData;
                int overlap = handler != null ? ((Number) handler.invoke(i)).intValue() : 0;
                currentOffset -= overlap;
                arrayList.get(i).toString();
            } else {
                arrayList.get(i).toString();
            }
        }
        // remaining holds the total length, and it is 0 when there are no clips.
        this.remaining = currentOffset;
    }

    public int getOffset(int index) {
        // An index with no stored offset gives 0 instead of throwing.
        Integer val = (Integer) ListUtils2.getOrNull(index, (ArrayList) this.source);
        return val != null ? val : 0;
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
            // If the package lookup fails, the "name" key is simply left out.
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
        // A null value removes the key from a JSONObject, so a failed lookup leaves "adMobAppId"
        // out.
        result.put("adMobAppId", adMobAppId);

        // The icon is rendered once and cached in iconData. If no icon was found, the field stays
        // empty and the next call tries again.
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
                // Draws at the configured width and height. PNG ignores the quality of 100, and
                // NO_WRAP keeps the Base64 on one line.
                appIcon.setBounds(0, 0, iconWidth, iconHeight);
                Bitmap bitmap = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                appIcon.draw(canvas);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                iconBase64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
            }
            iconData = iconBase64;
        }

        // Icon size keys are added only alongside an actual icon.
        if (!((String) this.iconData).isEmpty()) {
            result.put("icon", this.iconData);
            result.put("iconWidthPx", this.blockSize);
            result.put("iconHeightPx", this.remaining);
        }

        return result;
    }
}
