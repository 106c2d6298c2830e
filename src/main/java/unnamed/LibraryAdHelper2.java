/*
 * Manages inline ads in the grid of the AI image library screen. updateAdLayout measures the
 * RecyclerView, sets the adapter's inline ad index as a multiple of three, and on the first
 * measurement runs updateInlineAdVisibility. That method turns the adapter's showInlineAd on or
 * off from ad-free status, connectivity, placement blocking and the remote banner config, and it
 * destroys all loaded ads when showInlineAd turns off. scheduleAdLoad posts a single delayed load,
 * and setViewHeightAndMargins sizes an ad view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.libads.utils.MultiAdConfig;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class LibraryAdHelper2 {
    /**
     * Each ad is destroyed before the map is cleared; clearing first would lose the references
     * needed to destroy them.
     */
    public static final void destroyAds(LibrarySelectImageAIActivity activity) {
        LinkedHashMap linkedHashMap = activity.inlineAds;
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            ((AdHolder2) it.next()).ad.destroy();
        }
        linkedHashMap.clear();
    }

    public static final int computeAdWidth(LibrarySelectImageAIActivity activity) {
        View itemView = (View) ((LibrarySelectBinding) activity.getBinding()).rcvLibrary;
        // This is the inner width of the list, and a third of it is one cell. Example: width 1080
        // with 30 px padding on each side gives 1020, so the result is 340.
        int paddingEnd = itemView.getWidth() - itemView.getPaddingStart() - itemView.getPaddingEnd();
        // Before layout the width is 0, so this returns 0, and updateAdLayout then stops early.
        if (paddingEnd <= 0) {
            return 0;
        }
        return paddingEnd / 3;
    }

    public static final void updateInlineAdVisibility(LibrarySelectImageAIActivity activity) {
        LibrarySelectAdapter adapter = activity.getAdapter();
        // An ad already shown stays allowed offline through showInlineAd; otherwise the network
        // must be up. While layoutMeasured is false, ads stay off until updateAdLayout has run.
        boolean z = activity.layoutMeasured && !activity.isAdFree() && (activity.getAdapter().showInlineAd || ConnectivityUtils.isNetworkAvailable(activity.getAppComponent().context)) && !AdPlacementChecker.INSTANCE.isBlocked(activity.getAppPrefs(), "INLINE_LIBRARY_AI") && MultiAdConfig.INSTANCE.effectiveBannerConfig("INLINE_LIBRARY_AI").getEnabled();
        // Only an actual change triggers a full adapter refresh.
        if (adapter.showInlineAd != z) {
            adapter.showInlineAd = z;
            adapter.notifyDataSetChanged();
            if (z) {
                return;
            }
            // Reached only when ads were just turned off.
            destroyAds(activity);
        }
    }

    public static final void scheduleAdLoad(LibrarySelectImageAIActivity activity, long j) {
        // adLoadScheduled stops a second delayed load from being posted while one is pending.
        if (activity.adLoadScheduled || !activity.canLoadAds()) {
            return;
        }
        // The flag is set before posting, so a call that arrives before the delay ends returns
        // early.
        activity.adLoadScheduled = true;
        ((LibrarySelectBinding) activity.getBinding()).rcvLibrary.postDelayed(new LibrarySelectTask(activity, (byte) 5), j);
    }

    public static final void setViewHeightAndMargins(int i, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // A zero height collapses the view with no margins; any other height gets a 1sdp top
            // margin and a 2sdp bottom margin.
            int dimensionPixelSize = i == 0 ? 0 : view.getResources().getDimensionPixelSize(R.dimen._1sdp);
            int dimensionPixelSize2 = i == 0 ? 0 : view.getResources().getDimensionPixelSize(R.dimen._2sdp);
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                // setLayoutParams requests a new layout, so it is called only when the height or a
                // margin actually differs.
                if (layoutParams.height != i || ((ViewGroup.MarginLayoutParams) layoutParams).topMargin != dimensionPixelSize || ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin != dimensionPixelSize2) {
                    layoutParams.height = i;
                    ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = dimensionPixelSize;
                    ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = dimensionPixelSize2;
                    view.setLayoutParams(layoutParams);
                    return;
                }
                return;
            }
            // Layout params without margins get only the height.
            if (layoutParams.height != i) {
                layoutParams.height = i;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    public static final void updateAdLayout(LibrarySelectImageAIActivity activity) {
        RecyclerView rcvLibrary = ((LibrarySelectBinding) activity.getBinding()).rcvLibrary;
        // This is the height of the first child the matcher accepts. A value of 0 or less means no
        // such child is measured yet, so the width-based estimate is used instead.
        int firstItemHeight = CoroutineUtils.findHeightOfFirstMatch(rcvLibrary, new ChildMatcher((byte) 22));
        Integer measuredHeight = firstItemHeight > 0 ? Integer.valueOf(firstItemHeight) : null;
        int computeAdWidth = measuredHeight != null ? measuredHeight.intValue() : computeAdWidth(activity);
        int height = rcvLibrary.getHeight();
        ViewGroup.LayoutParams layoutParams = rcvLibrary.getLayoutParams();
        int i = 0;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            i = marginLayoutParams.bottomMargin;
        }
        // The bottom margin is added to the visible height before rows are counted.
        int i2 = i + height;
        if (computeAdWidth <= 0 || i2 <= 0) {
            return;
        }
        // rows that fit the visible height, times three columns
        int i3 = CoroutineUtils.ceilDivide(i2, computeAdWidth, 4) * 3;
        // layoutMeasured must be true before updateInlineAdVisibility runs, since that method
        // keeps ads off while it is false.
        if (!activity.layoutMeasured) {
            activity.layoutMeasured = true;
            activity.getAdapter().inlineAdIndex = i3;
            updateInlineAdVisibility(activity);
        } else if (activity.getAdapter().inlineAdIndex != i3) {
            activity.getAdapter().inlineAdIndex = i3;
            // A moved index needs a refresh only when the ad is actually displayed.
            if (activity.getAdapter().showInlineAd) {
                activity.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
