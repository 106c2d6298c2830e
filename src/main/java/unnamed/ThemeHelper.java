/*
 * Static helpers for the theme screen: grouping themes into titled sections, showing or hiding its
 * banner ad depending on purchase state, and opening the library screen with an optional limit
 * extra. They read and write fields of the ThemeActivity passed in, such as allThemes,
 * themeSections, bannerAd, showAds and limitOnNextOpen.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.theme.ThemeActivity;
import com.jalnorex.slideshow.remote_config.CreateForYouEntriesConfigKt;

import java.util.ArrayList;
import java.util.Objects;

public abstract class ThemeHelper {

    public static Boolean cachedFlag;

    /**
     * Adds each of the five lists to allThemes and as one section, in a fixed order: sweet love,
     * birthday wishes, family time, golden moments, floral story. requireNonNull throws if a title
     * resolves to null.
     */
    public static final void addThemeSections(ThemeActivity themeActivity, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5) {
        themeActivity.allThemes.addAll(arrayList);
        themeActivity.themeSections.add(new CategoryItem(Objects.requireNonNull(themeActivity.getString(R.string.sweet_love)), arrayList));
        themeActivity.allThemes.addAll(arrayList2);
        themeActivity.themeSections.add(new CategoryItem(Objects.requireNonNull(themeActivity.getString(R.string.birthday_wishes)), arrayList2));
        themeActivity.allThemes.addAll(arrayList3);
        themeActivity.themeSections.add(new CategoryItem(Objects.requireNonNull(themeActivity.getString(R.string.family_time)), arrayList3));
        themeActivity.allThemes.addAll(arrayList4);
        themeActivity.themeSections.add(new CategoryItem(Objects.requireNonNull(themeActivity.getString(R.string.golden_moments)), arrayList4));
        themeActivity.allThemes.addAll(arrayList5);
        themeActivity.themeSections.add(new CategoryItem(Objects.requireNonNull(themeActivity.getString(R.string.floral_story)), arrayList5));
        }

    public static final void refreshBanner(ThemeActivity activity) {
        // When not purchased, the container is shown and any earlier banner is destroyed before a
        // new one takes its place in bannerAd.
        if (!activity.isPurchased()) {
            LinearLayoutCompat container = ((ThemeBinding) activity.getBinding()).bannerContainer;
            container.getClass();
            ViewAnimHelper.setVisible(container);
            // showAds ends up false in both branches.
            activity.showAds = false;

            MultiBannerAd multi = activity.bannerAd;
            if (multi != null) {
                multi.destroy();
                activity.bannerAd = null;
            }

            MultiBannerAd ad = new MultiBannerAd(activity);
            ad.setUnitId("YOUR_ADMOB_BANNER_UNIT_ID",
                    "YOUR_SECOND_BANNER_UNIT_ID",
                    "YOUR_THIRD_BANNER_UNIT_ID",
                    "");
            ad.setPlacement("BANNER_LIST_THEMES");
            ad.setCodeConfig(new ConfigBannerAd(0, 65, BannerAdType.INLINE.getValue()));
            ad.setListener(new AdCallbackHandler(activity, (byte) 16));
            activity.bannerAd = ad;

            LinearLayoutCompat container2 = ((ThemeBinding) activity.getBinding()).bannerContainer;
            // Old views are removed before the new banner view is added, so repeated calls do not
            // stack banners in the container.
            container2.removeAllViews();

            MultiBannerAd currentAd = activity.bannerAd;
            if (currentAd != null) {
                BannerView view = new BannerView(activity, null);
                // Adds the banner view to the container with sizes -1 and -1, then starts loading
                // the ad into it.
                LayoutUtils.addSized(-1, -1, container2, view);
                currentAd.loadAd(view);
            }
        } else {
            // When purchased, no banner is created and the container is hidden.
            activity.showAds = false;
            LinearLayoutCompat container = ((ThemeBinding) activity.getBinding()).bannerContainer;
            container.getClass();
            ViewAnimHelper.hide(container);
        }
    }
    /**
     * Adds the limit extra only when every condition holds: API 34 or later, limitOnNextOpen set,
     * the purchase helper ready, the user not premium, and the remote config's limit_auto_next
     * true. Example: a premium user on API 34 gets no extra.
     */
    public static final void openLibrary(final ThemeActivity themeActivity) {
        Intent intent = new Intent(themeActivity, LibraryActivity.class);
        if (Build.VERSION.SDK_INT >= 34 && themeActivity.limitOnNextOpen && themeActivity.getPurchaseHelper().isReady() && !themeActivity.getPurchaseHelper().isPremium()) {
            if (CreateForYouEntriesConfigKt.createForYouEntriesConfig(themeActivity.getPrefs()).getLimit_auto_next()) {
                intent.putExtra("EXTRA_IS_LIMIT_IMAGE", true);
            }
        }
        // The status bar is refreshed before the library activity starts.
        BaseActivity.refreshStatusBar(themeActivity);
        themeActivity.startActivity(intent);
        // Cleared after every open, so the limit check applies only to the next open after the
        // flag is set.
        themeActivity.limitOnNextOpen = false;
    }
}
