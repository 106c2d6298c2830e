/*
 * Builds the list of share targets shown to the user. A generic entry taken from a string resource
 * comes first, then each of seven fixed apps, in declared order, whose package PackageManager can
 * find. A package that is not installed raises NameNotFoundException and is skipped, so the result
 * holds between one and eight entries.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.AppShare;

import java.util.ArrayList;

public abstract class AppShareUtils {

    // Keeps the generic share entry and only those apps that are installed.
    public static final ArrayList getInstalledShareApps(BaseActivity baseActivity) {
        // The generic entry carries "Share" in its package slot and gets no install check, so the
        // returned list is never empty.
        ArrayList arrayList = ListOf.mutable(new AppShare[]{new AppShare(baseActivity.getString(R.string.other), "Share", R.drawable.ic_sharing_more2)});
        for (Object item : ListOf.of(new AppShare[]{new AppShare("Tiktok", "com.ss.android.ugc.trill", R.drawable.ic_sharing_tt_dark2), new AppShare("Whatsapp", "com.whatsapp", R.drawable.ic_sharing_wa2), new AppShare("Facebook", "com.facebook.katana", R.drawable.ic_sharing_fb2), new AppShare("Instagram", "com.instagram.android", R.drawable.ic_sharing_ig2), new AppShare("Youtube", "com.google.android.youtube", R.drawable.ic_sharing_yt2), new AppShare("Messenger", "com.facebook.orca", R.drawable.ic_sharing_me2), new AppShare("X", "com.twitter.android", R.drawable.ic_sharing_tw_dark2)})) {
            AppShare appShare = (AppShare) item;
            String packageName = appShare.getPackageName();
            PackageManager packageManager = baseActivity.getPackageManager();
            try {
                packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException unused) {
                continue;
            }
            arrayList.add(appShare);
        }
        return arrayList;
    }
}
