/*
 * Static helpers: a banner-ad loader for the library screen, a parser that gathers item entries
 * from an XML directory, a null check over the first part of an array, and arrays of metadata key
 * names. For premium users the loader hides the ad container. Otherwise a remote-config flag
 * chooses between a large and a standard inline banner; the loader destroys the activity's
 * previous ad, stores the new one on the activity and loads it into a fresh BannerView. The parser
 * steps through parser events until the directory end tag, collecting ContainerItem entries in an
 * array that grows as needed.
 */
package unnamed;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;
import com.jalnorex.slideshow.features.library.LibraryActivity;

import java.io.IOException;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class LibraryUtils {
    public static final String[] motionPhotoKeys =
            new String[] {
                "Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"
            };
    public static final String[] motionPhotoTimestampKeys =
            new String[] {
                "Camera:MotionPhotoPresentationTimestampUs",
                "GCamera:MotionPhotoPresentationTimestampUs",
                "Camera:MicroVideoPresentationTimestampUs",
                "GCamera:MicroVideoPresentationTimestampUs"
            };
    public static final String[] microVideoOffsetKeys =
            new String[] {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};

    public static final void loadLibraryBanner(LibraryActivity activity) {
        Integer zero = 0;
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StackTraceElement element = (StackTraceElement) ArrayHelpers.getOrNull(3, stackTrace);
        if (element != null) {
            element.getMethodName();
            element.getLineNumber();
        }
        // The flag is cleared on every call, before the premium check, so both the hidden-ad path
        // and the reload path begin with it false.
        activity.bannerLoaded = false;
        if (!activity.isPremium()) {
            activity.getRemoteConfig().getBoolean("is_enable_large_banner_lib");
            LinearLayoutCompat adsContainer = ((MediaPickerBinding) activity.getBinding()).layoutAds;
            ViewUtils.visible(adsContainer);
            boolean largeBannerEnabled = activity.getRemoteConfig().getBoolean("is_enable_large_banner_lib");
            MultiBannerAd currentAd = activity.bannerAd;
            if (largeBannerEnabled) {
                // Destroying and clearing the old ad before building a new one leaves at most one
                // MultiBannerAd referenced by the activity.
                if (currentAd != null) {
                    currentAd.destroy();
                    activity.bannerAd = null;
                }
                MultiBannerAd ad = new MultiBannerAd(activity);
                ad.setUnitId("<ADMOB_LARGE_BANNER_UNIT_ID>", "<SECONDARY_BANNER_UNIT_ID>", "<TERTIARY_LARGE_BANNER_UNIT_ID>", "");
                ad.setPlacement("BANNER_LIBRARY_320_100");
                // The large variant passes 105 where the standard one passes 65, with the same
                // zero and inline type.
                ad.setCodeConfig(new ConfigBannerAd(zero, Integer.valueOf(105), BannerAdType.INLINE.getValue()));
                // The listener mode byte is 1 for the large banner and 0 for the standard one, so
                // the listener can tell which variant reported back.
                ad.setListener(new LibraryBannerListener(activity, (byte) 1));
                activity.bannerAd = ad;
                LinearLayoutCompat container = ((MediaPickerBinding) activity.getBinding()).layoutAds;
                // Emptying the container first stops an earlier BannerView from staying beside the
                // new one.
                container.removeAllViews();
                MultiBannerAd loadedAd = activity.bannerAd;
                if (loadedAd != null) {
                    BannerView view = new BannerView(activity, null);
                    ViewGroupUtils.addChild(-1, -1, container, view);
                    loadedAd.loadAd(view);
                    return;
                }
            } else {
                if (currentAd != null) {
                    currentAd.destroy();
                    activity.bannerAd = null;
                }
                MultiBannerAd ad = new MultiBannerAd(activity);
                ad.setUnitId("<ADMOB_BANNER_UNIT_ID>", "<SECONDARY_BANNER_UNIT_ID>", "<TERTIARY_BANNER_UNIT_ID>", "");
                ad.setPlacement("BANNER_LIBRARY");
                ad.setCodeConfig(new ConfigBannerAd(zero, Integer.valueOf(65), BannerAdType.INLINE.getValue()));
                ad.setListener(new LibraryBannerListener(activity, (byte) 0));
                activity.bannerAd = ad;
                LinearLayoutCompat container = ((MediaPickerBinding) activity.getBinding()).layoutAds;
                container.removeAllViews();
                MultiBannerAd loadedAd = activity.bannerAd;
                if (loadedAd != null) {
                    BannerView view = new BannerView(activity, null);
                    ViewGroupUtils.addChild(-1, -1, container, view);
                    loadedAd.loadAd(view);
                }
            }
            return;
        }
        // Premium users take only this path: the container is hidden and no ad object is created
        // or destroyed.
        LinearLayoutCompat adsContainer = ((MediaPickerBinding) activity.getBinding()).layoutAds;
        ViewUtils.gone(adsContainer);
    }

    public static ChannelMaskList parseContainerItems(
            XmlPullParser parser, String containerNamespace, String itemNamespace)
            throws IOException, XmlPullParserException {
        // The item array starts with room for 4 entries.
        CollectionChecks.checkNonnegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int count = 0;
        do {
            String containerItemName = containerNamespace.concat(":Item");
            // The parser advances before each check, so the event under the cursor on entry is
            // never examined as an item.
            parser.next();
            if (XmlParserUtils.isStartTag(parser, containerItemName)) {
                String mimeType =
                        XmlParserUtils.readText(parser, itemNamespace.concat(":Mime"));
                String semantic =
                        XmlParserUtils.readText(parser, itemNamespace.concat(":Semantic"));
                String lengthString =
                        XmlParserUtils.readText(parser, itemNamespace.concat(":Length"));
                String paddingString =
                        XmlParserUtils.readText(parser, itemNamespace.concat(":Padding"));
                // An item without a mime type or a semantic makes the whole result EMPTY and
                // discards items already collected; the semantic value only gates this check and
                // is not stored.
                if (mimeType == null || semantic == null) {
                    return ChannelMaskList.EMPTY;
                }
                // A missing length or padding becomes 0, while text that is not a number makes
                // Long.parseLong throw NumberFormatException.
                ContainerItem item =
                        new ContainerItem(
                                mimeType,
                                lengthString != null ? Long.parseLong(lengthString) : 0L,
                                paddingString != null ? Long.parseLong(paddingString) : 0L);
                int capacity = items.length;
                int newCount = count + 1;
                // When expandedCapacity returns more than the current length, the array is copied
                // to that size; while count stays below 4, the original array is reused.
                int expanded = ArrayCapacity.expandedCapacity(capacity, newCount);
                if (expanded > capacity) {
                    items = Arrays.copyOf(items, expanded);
                }
                items[count] = item;
                count = newCount;
            }
        } while (!XmlParserUtils.isEndTag(parser, containerNamespace.concat(":Directory")));
        // Only the first count slots are passed on; unused trailing slots stay null.
        return ChannelMasks.fromArray(count, items);
    }

    /**
     * Checks indices 0 to endIndex - 1 and reports the first null; for [a, null, c] with endIndex
     * 3 the message names index 1, and endIndex 0 checks nothing.
     */
    public static void requireNonNullUpTo(int endIndex, Object[] objArr) {
        for (int i = 0; i < endIndex; i++) {
            if (objArr[i] == null) {
                ErrorUtils.throwNullPointer(ExceptionUtil.indexMessage(i, "at index "));
                return;
            }
        }
    }
}
