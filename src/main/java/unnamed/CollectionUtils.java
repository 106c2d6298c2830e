/*
 * Static helpers for sorted primitive arrays, for rethrowing fatal JVM errors, and for the banner
 * ad on the widget detail screen. The two binary searches share one algorithm and differ only in
 * element type. loadBannerAd sets up the banner container and the activity's bannerAd field when
 * the user is not premium, and hides the ad views otherwise.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;
import com.jalnorex.slideshow.features.add_widget.WidgetDetailActivity;

/**
 * Shared empty arrays, so callers can reuse them instead of allocating zero-length arrays.
 */
public abstract class CollectionUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Searches only the first count slots, which must be sorted ascending; it returns the match
     * index, or ~insertionPoint when there is no match. For example, with {1,3,5}, count 3 and
     * target 4: mid=1 (3<4) gives index=2, then mid=2 (5>4) gives high=1, the loop ends, and it
     * returns ~2 = -3.
     */
    public static final int binarySearchInt(int[] values, int count, int target) {
        // Fails fast with a NullPointerException on a null array.
        values.getClass();
        int high = count - 1;
        int index = 0;
        while (index <= high) {
            // The unsigned shift halves the sum correctly even if index+high overflows int.
            int mid = (index + high) >>> 1;
            int element = values[mid];
            if (element < target) {
                index = mid + 1;
            } else if (element <= target) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // A negative result means not found; ~result gives the slot where target would be inserted
        // to keep order.
        return ~index;
    }

    public static final int binarySearchLong(long[] values, int count, long target) {
        values.getClass();
        int high = count - 1;
        int index = 0;
        while (index <= high) {
            int mid = (index + high) >>> 1;
            long element = values[mid];
            if (element < target) {
                index = mid + 1;
            } else if (element <= target) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~index;
    }

    /**
     * The ad is recreated on every call. Any existing bannerAd is destroyed first, so two ads
     * never stay live.
     */
    public static final void loadBannerAd(WidgetDetailActivity activity) {
        // The flag is reset before loading; the listener attached below presumably sets it again.
        activity.bannerLoaded = false;
        if (!activity.isPremium()) {
            LinearLayoutCompat linearLayoutCompat = ((WidgetBinding) activity.getBinding()).bannerContainer;
            linearLayoutCompat.getClass();
            ViewAnimHelper.setVisible(linearLayoutCompat);
            MultiBannerAd multiBannerAd = activity.bannerAd;
            if (multiBannerAd != null) {
                multiBannerAd.destroy();
                activity.bannerAd = null;
            }
            MultiBannerAd multiBannerAd2 = new MultiBannerAd(activity);
            multiBannerAd2.setUnitId("", "", "", "");
            multiBannerAd2.setPlacement("BANNER_WIDGET");
            multiBannerAd2.setCodeConfig(new ConfigBannerAd(0, 65, BannerAdType.INLINE.getValue()));
            multiBannerAd2.setListener(new AdCallbackHandler(activity, (byte) 20));
            activity.bannerAd = multiBannerAd2;
            LinearLayoutCompat linearLayoutCompat2 = ((WidgetBinding) activity.getBinding()).bannerContainer;
            // Clears any previous banner view before the fresh BannerView is added and loaded into
            // the container.
            linearLayoutCompat2.removeAllViews();
            MultiBannerAd multiBannerAd3 = activity.bannerAd;
            if (multiBannerAd3 != null) {
                BannerView bannerView = new BannerView(activity, null);
                BundleUtils.addFullSize(-1, -1, linearLayoutCompat2, bannerView);
                multiBannerAd3.loadAd(bannerView);
                return;
            }
            return;
        }
        // Premium users get no ads: the container and the ivPro badge are both hidden.
        LinearLayoutCompat linearLayoutCompat3 = ((WidgetBinding) activity.getBinding()).bannerContainer;
        linearLayoutCompat3.getClass();
        ViewAnimHelper.hide(linearLayoutCompat3);
        AppCompatImageView ivPro = ((WidgetBinding) activity.getBinding()).ivPro;
        ivPro.getClass();
        ViewAnimHelper.hide(ivPro);
    }

    /**
     * Rethrows only VirtualMachineError, ThreadDeath and LinkageError; any other throwable returns
     * normally so the caller can handle it.
     */
    public static void rethrowFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        } else if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        } else if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }
}
