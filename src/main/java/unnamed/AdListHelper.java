/*
 * Static helpers for a fragment's template grid and a preview screen, plus two Opus packet and
 * header calculations. On the grid path, measureAdInterval reads the laid-out item height, stores
 * an even columnCount and sets isPaused. It then calls resubmitItems, which feeds the output of
 * buildListItems to the adapter. buildListItems adds AdSlot rows only once isPaused is true, and
 * spaces them columnCount items apart. attachBanner, sizeAdFrame and collapseView move and size
 * banner containers, and destroyCachedAds releases the ads kept in the fragment's imageCache. The
 * getClass() calls on parameters only throw on null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.utils.MultiAdConfig;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class AdListHelper {

    /**
     * Moves the holder's banner view into frameLayout so that it fills the frame. The view is
     * first detached from any current parent, because Android refuses to add a view that already
     * has a parent. Then every BannerView already in the frame is removed, scanning from the last
     * child down so that removals don't shift indices still to be visited.
     */
    public static final void attachBanner(AdHolder2 holder, FrameLayout frameLayout) {
        frameLayout.getClass();
        View banner = holder.adView;
        ViewParent parent = banner.getParent();
        ViewGroup vg = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (vg != null) {
            vg.removeView(banner);
        }
        for (int i = frameLayout.getChildCount() - 1; -1 < i; i--) {
            if (frameLayout.getChildAt(i) instanceof BannerView) {
                frameLayout.removeViewAt(i);
            }
        }
        frameLayout.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Maps each AIStudioItem to a TemplateItem, then decides whether to interleave AdSlot rows.
     * When ads are enabled, a second list is built instead of the first one, and that path never
     * appends HeaderListItem.
     */
    public static final ArrayList buildListItems(AiStudioFragment aiStudioFragment, List list) {
        aiStudioFragment.getClass();
        list.getClass();
        boolean isConnected = ConnectivityUtils.isConnected(aiStudioFragment.getPermissionHelper().context);
        List<AIStudioItem> list2 = list;
        ArrayList arrayList = new ArrayList(ListUtils4.collectionSize(list2));
        for (AIStudioItem item : list2) {
            arrayList.add(new TemplateItem(item));
        }
        // Offline lists get no ads, and lists outside tab 2 end with the HeaderListItem row.
        if (!isConnected) {
            if (aiStudioFragment.tabIndex != 2) {
                return new ArrayList<>(CollectionsKt.plus((Collection) arrayList, HeaderListItem.INSTANCE));
            }
            return arrayList;
        }
        // No ads for purchased users, while isPaused is false (measureAdInterval() sets it after measuring), or
        // when the placement is blocked or disabled.
        if (aiStudioFragment.getPrefs().getBoolean("PREFS_PURCHASED") || !aiStudioFragment.isPaused || AdPlacementChecker.INSTANCE.isBlocked(aiStudioFragment.getPrefs(), "INLINE_AI_STUDIO") || !MultiAdConfig.INSTANCE.effectiveBannerConfig("INLINE_AI_STUDIO").getEnabled()) {
            return arrayList;
        }
        ArrayList arrayList2 = new ArrayList();
        // i is the item count after which the next ad goes (first after 2 items), i2 counts the
        // ads placed (capped at 50), and i3 is the index being copied.
        int i = 2;
        int i2 = 0;
        int i3 = 0;
        for (Object obj : list2) {
            int i4 = i3 + 1;
            if (i3 < 0) {
                ListUtils3.throwCountOverflow();
                throw null;
            }
            AIStudioItem item2 = (AIStudioItem) obj;
            arrayList2.add(new TemplateItem(item2));
            // No ad is placed after the last item, so the list never ends with an AdSlot. Example
            // with columnCount 6 and 10 items: ads follow items 2 and 8, the next threshold
            // becomes 14, and the result has 12 rows.
            boolean z = i3 == list.size() - 1;
            if (i2 < 50 && i4 == i && !z) {
                arrayList2.add(new AdSlot(i2));
                int i5 = aiStudioFragment.columnCount + i;
                i2++;
                i = i5;
            }
            i3 = i4;
        }
        return arrayList2;
    }

    /**
     * Hides a view without changing its visibility by zeroing its height and vertical margins.
     * setLayoutParams, which requests a new layout, is called only when one of the three values is
     * non-zero, and params that are not MarginLayoutParams are left alone.
     */
    public static final void collapseView(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null && (marginLayoutParams.height != 0 || marginLayoutParams.topMargin != 0 || marginLayoutParams.bottomMargin != 0)) {
            marginLayoutParams.height = 0;
            marginLayoutParams.topMargin = 0;
            marginLayoutParams.bottomMargin = 0;
            view.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Destroys every cached holder's ad, then empties the map so that no destroyed holder is
     * handed out again.
     */
    public static final void destroyCachedAds(AiStudioFragment aiStudioFragment) {
        LinkedHashMap linkedHashMap = aiStudioFragment.imageCache;
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            ((AdHolder2) it.next()).ad.destroy();
        }
        linkedHashMap.clear();
    }

    public static final void sizeAdFrame(FrameLayout frameLayout) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        int dimensionPixelSize = frameLayout.getResources().getDimensionPixelSize(R.dimen._6sdp);
        Context context = frameLayout.getContext();
        context.getClass();
        // Divides before multiplying, so the height is 20% of the display rounded down to a
        // multiple of 20: a 2340 px display gives 23 * 20 = 460 px, not 468. The margins come from
        // the _6sdp dimension.
        int i = (context.getResources().getDisplayMetrics().heightPixels / 100) * 20;
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        // Layout is requested only when a value differs, and a frame whose params are not
        // MarginLayoutParams is left untouched.
        if (marginLayoutParams != null && (marginLayoutParams.height != i || marginLayoutParams.topMargin != dimensionPixelSize || marginLayoutParams.bottomMargin != dimensionPixelSize)) {
            marginLayoutParams.height = i;
            marginLayoutParams.topMargin = dimensionPixelSize;
            marginLayoutParams.bottomMargin = dimensionPixelSize;
            frameLayout.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Rebuilds the list through buildListItems() and submits it. Does nothing while no adapter is set.
     */
    public static final void resubmitItems(AiStudioFragment aiStudioFragment) {
        RecyclerAdapter optimizedAdapter = aiStudioFragment.recyclerAdapter;
        if (optimizedAdapter != null) {
            optimizedAdapter.submitItems(buildListItems(aiStudioFragment, aiStudioFragment.items));
        }
    }

    /**
     * Posts a ScheduledUpdateTask on the recycler view after j milliseconds. isLoaded is set
     * before posting, so later calls post nothing until other code clears it. A call made while
     * the fragment has no view returns without setting the flag.
     */
    public static final void scheduleUpdate(AiStudioFragment aiStudioFragment, long j) {
        if (!aiStudioFragment.isLoaded && aiStudioFragment.getView() != null) {
            aiStudioFragment.isLoaded = true;
            aiStudioFragment.binding.getClass();
            aiStudioFragment.binding.recyclerView.postDelayed(new ScheduledUpdateTask(aiStudioFragment, (byte) 0), j);
        }
    }

    /**
     * Shares the video at videoPath with the app whose package is str, through a content URI from
     * the named FileProvider authority. With no videoPath it returns silently. Any exception from
     * building the URI or starting the activity shows the not_installed toast.
     */
    public static final void shareVideoTo(PreviewActivity previewActivity, String str) {
        previewActivity.getClass();
        try {
            String str2 = previewActivity.videoPath;
            if (str2 == null) {
                return;
            }
            Uri uri = FileProvider.getUriForFile(previewActivity, "com.jalnorex.photovideomaker.slideshow.videoeditor.provider", new File(str2));
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("video/*");
            intent.setPackage(str);
            intent.putExtra("android.intent.extra.STREAM", uri);
            previewActivity.startActivity(intent);
        } catch (Exception unused) {
            Toast.makeText(previewActivity, previewActivity.getString(R.string.not_installed), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Measures the grid once both heights are known and stores the even count that buildListItems() uses as the
     * ad interval.
     */
    public static final void measureAdInterval(AiStudioFragment aiStudioFragment) {
        // Nothing is measured without a view, or while the first matching child or the recycler
        // view still has zero height.
        if (aiStudioFragment.getView() != null) {
            aiStudioFragment.binding.getClass();
            RecyclerView recyclerView = aiStudioFragment.binding.recyclerView;
            recyclerView.getClass();
            int itemHeight = CoroutineUtils.findHeightOfFirstMatch(recyclerView, new ChildMatcher((byte) 3));
            if (itemHeight > 0 && recyclerView.getHeight() > 0) {
                int count = CoroutineUtils.ceilDivide(recyclerView.getHeight(), itemHeight, 2) * 2;
                // The old isPaused value is read before it is set, so the first successful
                // measurement always resubmits. Later measurements resubmit only when the count
                // changes.
                boolean z = aiStudioFragment.isPaused;
                aiStudioFragment.isPaused = true;
                if (!z || aiStudioFragment.columnCount != count) {
                    aiStudioFragment.columnCount = count;
                    resubmitItems(aiStudioFragment);
                }
            }
        }
    }

    /**
     * Returns a packet duration in microseconds from its first byte b; when b's low two bits are
     * 3, the frame count comes from the low six bits of b2. Bits 3–7 of b pick the per-frame time:
     * 16 and up give 2500 << (bits 3–4), 12 to 15 give 10000 or 20000, and lower values give 10000
     * << (bits 3–4), except 60000 when those bits are 3. Low bits 0 mean one frame and low bits 1
     * or 2 mean two. Example: b = 0xFC gives 2500 << 3 = 20000 for one frame.
     */
    public static long opusPacketDurationUs(byte b, byte b2) {
        int config = b & 255;
        if ((config & 3) == 3) {
            b = b2;
        }
        int trailer = b & 255;
        int frameCount = trailer & 63;
        int config2 = config >> 3;
        int timeMul = config2 & 3;
        long frameDur;
        if (config2 >= 16) {
            frameDur = 2500 << timeMul;
        } else {
            if (config2 >= 12) {
                frameDur = 10000 << (timeMul & 1);
            } else if (timeMul == 3) {
                frameDur = 60000;
            } else {
                frameDur = 10000 << timeMul;
            }
        }
        int count = (config & 3) != 0 ? ((config & 3) == 1 || (config & 3) == 2) ? 2 : frameCount : 1;
        return frameDur * count;
    }

    /**
     * Returns the caller's header array itself, followed by two 8-byte native-order longs. The
     * first long converts the little-endian 16-bit value at bytes 10–11 from 48000 Hz samples to
     * nanoseconds: 312 gives 312 * 1e9 / 48000 = 6,500,000. The second long is a fixed 80 ms
     * (80,000,000 ns). An array shorter than 12 bytes throws ArrayIndexOutOfBoundsException.
     */
    public static ArrayList opusInitializationData(byte[] bArr) {
        int i = ((bArr[11] & 255) << 8) | (bArr[10] & 255);
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(bArr);
        long delayNanos = (TimeUnit.SECONDS.toNanos(1L) * i) / 48000;
        ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
        buffer.putLong(delayNanos);
        arrayList.add(buffer.array());
        long preRollNanos = TimeUnit.MILLISECONDS.toNanos(80L);
        ByteBuffer buffer2 = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
        buffer2.putLong(preRollNanos);
        arrayList.add(buffer2.array());
        return arrayList;
    }
}
