/*
 * Static helpers that manage an inline banner ad inside the library screen's image grid.
 * refreshInlineAdLayout measures the RecyclerView, stores an ad position on the adapter and marks
 * the layout ready. It then calls updateInlineBanner, which switches the adapter's
 * inlineBannerEnabled flag to match shouldShowInlineBanner and destroys cached ad views when the
 * flag turns off. scheduleInlineBanner posts a one-shot delayed task, and setAdHeightMargins sizes
 * an ad view and collapses its margins at zero height.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.libads.utils.MultiAdConfig;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.library.LibraryActivity;

import java.util.Collection;
import java.util.LinkedHashMap;

public abstract class LibraryAdHelper {

    public static final void clearAdViews(LibraryActivity activity) {
        LinkedHashMap linkedHashMap = activity.inlineAdHolders;
        // Each cached inline ad is destroyed before the map is emptied, so no ad object is left
        // alive without an entry.
        for (AdHolder2 adHolder : (Collection<AdHolder2>) linkedHashMap.values()) {
            adHolder.ad.destroy();
        }
        linkedHashMap.clear();
    }

    public static final int getInlineAdWidth(LibraryActivity activity) {
        RecyclerView bannerView = ((MediaPickerBinding) activity.getBinding()).rcvListImage;
        bannerView.getClass();
        // Worked example: the grid is 1080 px wide with 24 px padding on each side, so (1080 - 48)
        // / 3 = 344 by integer division. The result is 0 while the view has no width yet.
        int remainingWidth = bannerView.getWidth() - bannerView.getPaddingStart() - bannerView.getPaddingEnd();
        if (remainingWidth <= 0) {
            return 0;
        }
        return remainingWidth / 3;
    }

    public static final boolean shouldShowInlineBanner(LibraryActivity activity) {
        // Every condition must hold. The final clause accepts an already-enabled banner even when
        // offline, so a banner that is showing stays up if connectivity drops.
        return activity.inlineLayoutReady &&
                !activity.isPurchased() &&
                !AdPlacementChecker.INSTANCE.isHidden(activity, "INLINE_LIBRARY") &&
                MultiAdConfig.INSTANCE.effectiveBannerConfig("INLINE_LIBRARY").getEnabled() &&
                (activity.getLibraryAdapter().inlineBannerEnabled
                        || ConnectivityUtils.isConnected(activity.getAdManager().context));
    }

    public static final void updateInlineBanner(LibraryActivity activity) {
        if (activity.binding == null) {
            return;
        }
        LibraryAdapter libraryAdapter = activity.getLibraryAdapter();
        boolean isLoaded = shouldShowInlineBanner(activity);
        // The method acts only on a change, which avoids rebuilding the whole adapter on every
        // call.
        if (libraryAdapter.inlineBannerEnabled == isLoaded) {
            return;
        }
        libraryAdapter.inlineBannerEnabled = isLoaded;
        libraryAdapter.notifyDataSetChanged();
        if (!isLoaded) {
            clearAdViews(activity);
        }
    }

    public static final void scheduleInlineBanner(LibraryActivity activity, long delayMillis) {
        // The flag is set before posting, so repeat calls made while it stays set post nothing
        // more.
        if (activity.inlineBannerScheduled) {
            return;
        }
        if (!activity.canShowAds()) {
            return;
        }
        activity.inlineBannerScheduled = true;
        ((MediaPickerBinding) activity.getBinding()).rcvListImage.postDelayed(new ScrollRunnable(activity, (byte) 5),
                delayMillis);
    }

    public static final void setAdHeightMargins(int height, View adView) {
        ViewGroup.LayoutParams params = adView.getLayoutParams();
        if (params == null) {
            return;
        }
        // At height 0 both margins are 0, so a collapsed ad takes no space. Otherwise the top
        // margin is 1sdp and the bottom margin is 2sdp.
        int topMargin = height == 0 ? 0 : adView.getResources().getDimensionPixelSize(
                R.dimen._1sdp);
        int bottomMargin = height == 0 ? 0 :
                adView.getResources().getDimensionPixelSize(R.dimen._2sdp);
        if (params instanceof ViewGroup.MarginLayoutParams) {
            // When the height and both margins already match, setLayoutParams is skipped, which
            // avoids a needless relayout.
            if (params.height == height) {
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) params;
                if (mp.topMargin == topMargin && mp.bottomMargin == bottomMargin) {
                    return;
                }
            }
            params.height = height;
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) params;
            mp.topMargin = topMargin;
            mp.bottomMargin = bottomMargin;
            adView.setLayoutParams(params);
        } else if (params.height != height) {
            params.height = height;
            adView.setLayoutParams(params);
        }
    }

    public static final void refreshInlineAdLayout(LibraryActivity activity) {
        if (activity.binding == null) {
            return;
        }

        RecyclerView view = ((MediaPickerBinding) activity.getBinding()).rcvListImage;
        view.getClass();
        // A positive height from the first child matched by ChildMatcher(20) is used as the cell
        // size. Otherwise the width estimate from getInlineAdWidth is used instead.
        int measuredHeight = CoroutineUtils.findHeightOfFirstMatch(view, new ChildMatcher((byte) 20));
        Integer bannerWidth = measuredHeight <= 0 ? null : measuredHeight;
        int widthPx = bannerWidth != null ? bannerWidth.intValue() : getInlineAdWidth(
                activity);
        int canvasHeight = view.getHeight();
        ViewGroup.LayoutParams canvas = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = canvas instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) canvas : null;
        // The RecyclerView's bottom margin is added to its own height when that margin is
        // available.
        int visibleHeight = canvasHeight + (marginParams != null ? marginParams.bottomMargin : 0);
        if (widthPx <= 0 || visibleHeight <= 0) {
            return;
        }
        // Multiplying the ceilDivide result by 3 keeps inlineAdPosition a multiple of 3.
        int desiredHeight = CoroutineUtils.ceilDivide(visibleHeight, widthPx, 4) * 3;
        // The first usable measurement sets inlineLayoutReady, which shouldShowInlineBanner
        // requires, and only then lets updateInlineBanner enable the banner. Later passes refresh
        // the adapter only when the position changed and the banner is shown.
        if (!activity.inlineLayoutReady) {
            activity.inlineLayoutReady = true;
            activity.getLibraryAdapter().inlineAdPosition = desiredHeight;
            updateInlineBanner(activity);
        } else if (activity.getLibraryAdapter().inlineAdPosition != desiredHeight) {
            activity.getLibraryAdapter().inlineAdPosition = desiredHeight;
            if (activity.getLibraryAdapter().inlineBannerEnabled) {
                activity.getLibraryAdapter().notifyDataSetChanged();
            }
        }
    }
}
