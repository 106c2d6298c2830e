/*
 * Groups static helpers. One loads the banner ad on the my-slide screen, others check list indexes
 * and ranges and build their error messages, and one looks up an extension registry by reflection.
 * The ad loader replaces any earlier banner, clears the ad container and starts a load into a new
 * banner view. The index checks return quietly on valid input and throw IndexOutOfBoundsException
 * when a value is out of range; a negative size is passed to Logger2 instead.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.google.common.base.Strings;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class BannerAdUtils {
    public static final AdConfig sharedSentinel = new AdConfig((byte) 10);

    /**
     * Loads the banner ad for MySlideActivity, or hides the ad area once purchased.
     */
    public static final void loadBannerAd(MySlideActivity activity) {
        // For purchased users the ad area is hidden and no ad is created or loaded.
        if (activity.isPurchased()) {
            RelativeLayout rlAds = ((VideoSlideBinding) activity.getBinding()).rlVideoContent;
            ViewAnimHelper.hide(rlAds);
            return;
        }

        // Destroying the previous banner before the field is overwritten releases it, so repeated
        // calls do not leave the old banner running.
        if (activity.bannerAd != null) {
            MultiBannerAd oldAd = activity.bannerAd;
            oldAd.destroy();
            activity.bannerAd = null;
        }

        MultiBannerAd multiBannerAd = new MultiBannerAd(activity);
        multiBannerAd.setUnitId("", "", "", "");
        multiBannerAd.setPlacement("BANNER_MY_SLIDE");
        ConfigBannerAd codeConfig = new ConfigBannerAd(0, 65, BannerAdType.INLINE.getValue());
        multiBannerAd.setCodeConfig(codeConfig);
        multiBannerAd.setListener(new AdCallbackHandler(activity, (byte) 9));

        activity.bannerAd = multiBannerAd;

        LinearLayoutCompat linearLayoutCompat = ((VideoSlideBinding) activity.getBinding()).llAdsMySlide;
        // Clearing the container drops any view left from an earlier load before the new banner
        // view is added.
        linearLayoutCompat.removeAllViews();

        MultiBannerAd currentAd = activity.bannerAd;
        if (currentAd != null) {
            BannerView bannerView = new BannerView(activity, null);
            BundleUtils.addWithSize(-1, -1, linearLayoutCompat, bannerView);
            // The load targets the view that was just added, so the ad appears inside
            // llAdsMySlide.
            currentAd.loadAd(bannerView);
        }
    }

    /**
     * Returns quietly when 0 <= index < size. For example, index 5 with size 3 throws with "index
     * (5) must be less than size (3)", and index -1 gives "index (-1) must not be negative".
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            // A negative size with a non-negative index goes to Logger2 with a message built from
            // the size, and this method then returns without throwing itself.
            if (size < 0) {
                Logger2.illegalArgument(StringConcat.concatInt(size, "negative size: "));
                return;
            }
            message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Looks up an InstanceHolder. If the protobuf registry loader class loads, a construction
     * failure becomes an IllegalStateException and a built instance is rejected with an exception.
     * Otherwise the method gathers candidates from a list and returns null for none, the single
     * candidate for one, or the result of a static combine(Collection) invoked reflectively for
     * several.
     */
    public static InstanceHolder loadServices() {
        ClassLoader classLoader = BannerAdUtils.class.getClassLoader();
        boolean isLite = InstanceHolder.class.equals(InstanceHolder.class);
        if (isLite) {
            Class<?> liteClass = null;
            try {
                // Passing true initialises the class while loading it. A ClassNotFoundException is
                // not an error here and falls through to the list lookup.
                liteClass = Class.forName(
                        "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader",
                        true,
                        classLoader
                );
            } catch (ClassNotFoundException ignored) {
                // fallback below
            }
            if (liteClass != null) {
                Object instance;
                try {
                    instance = liteClass.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                // A loaded instance can never be used as an InstanceHolder here.
                if (instance != null) {
                    throw new ClassCastException();
                }
                throw new NullPointerException();
            }
        }

        Iterator iter;
        try {
            iter = Arrays.asList(new BannerAdUtils[0]).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList found = new ArrayList<>();

        while (iter.hasNext()) {
            try {
                if (iter.next() != null) {
                    throw new ClassCastException();
                }
            } catch (ServiceConfigurationError e) {
                // A ServiceConfigurationError while reading one entry is logged at SEVERE and that
                // entry is skipped, so the loop continues with the rest.
                Logger.getLogger(AbstractCodedWriter.class.getName())
                        .logp(
                                Level.SEVERE,
                                "com.google.protobuf.GeneratedExtensionRegistryLoader",
                                "load",
                                "Unable to load " + InstanceHolder.class.getSimpleName(),
                                e
                        );
                continue;
            }
            throw new NullPointerException();
        }

        if (found.size() == 1) {
            return (InstanceHolder) found.get(0);
        } else if (found.size() == 0) {
            return null;
        }

        // With more than one candidate, InstanceHolder has to expose a public static
        // combine(Collection). A reflection failure is handed to CallbackHelper, and null is
        // returned after it.
        try {
            Method combine = InstanceHolder.class.getMethod("combine", Collection.class);
            return (InstanceHolder) combine.invoke(null, found);
        } catch (ReflectiveOperationException e) {
            CallbackHelper.throwIllegalStateWrapped(e);
            return null;
        }
    }

    /**
     * Accepts 0 <= from <= to <= size. Messages are chosen in order: a bad start first, then a bad
     * end, then the ordering. For example, from 2, to 1, size 5 gives "end index (1) must not be
     * less than start index (2)", while from 2, to 7, size 5 gives "end index (7) must not be
     * greater than size (5)".
     */
    public static void checkFromToIndex(int from, int to, int size) {
        if (from < 0 || to < from || to > size) {
            String message;

            if (from < 0 || from > size) {
                message = badPositionIndex(from, size, "start index");
            } else if (to < 0 || to > size) {
                message = badPositionIndex(to, size, "end index");
            } else {
                message = Strings.lenientFormat(
                        "end index (%s) must not be less than start index (%s)",
                        Integer.valueOf(to),
                        Integer.valueOf(from)
                );
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Builds the message for a position outside 0..size, where a position may equal size. For
     * example, index 6 with size 5 and desc "start index" gives "start index (6) must not be
     * greater than size (5)". A negative size goes to Logger2 and the method returns null.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index));
        } else if (size < 0) {
            Logger2.illegalArgument(StringConcat.concatInt(size, "negative size: "));
        } else {
            return Strings.lenientFormat(
                    "%s (%s) must not be greater than size (%s)",
                    desc,
                    Integer.valueOf(index),
                    Integer.valueOf(size)
            );
        }
        return null;
    }
}
