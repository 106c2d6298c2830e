/*
 * Builds the list shown by the AI studio screen, wrapping each AIStudioItem in a TemplateItem and,
 * when online and ads are allowed, mixing in AdSlot entries. updateSpanCount measures the grid to
 * derive adInterval and sets adIntervalReady, which buildItemsWithAds needs before it places any
 * ad. refreshItems and reloadItems resubmit the list to the activity's adapter, and reloadItems
 * first destroys the native ads already loaded. The class also holds a navigation helper for the
 * preview screen and hash-mixing helpers.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.libads.utils.MultiAdConfig;
import com.jalnorex.slideshow.features.ai_studio.AIStudioActivity;
import com.jalnorex.slideshow.features.preview_ai_video.PreviewAIVideoActivity;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class AIStudioListBuilder {

    /**
     * Returns a new list on each call, and its shape depends on connectivity, the tab type and
     * whether ads are allowed.
     */
    public static final ArrayList buildItemsWithAds(AIStudioActivity aIStudioActivity, List list) {
        boolean connected = ConnectivityUtils.isConnected(aIStudioActivity.getDependencies().context);
        // This plain list is returned when online but ads are not allowed, and it is also the base
        // for the offline header case.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AIStudioItem item : (Iterable<AIStudioItem>) list) {
            arrayList.add(new TemplateItem(item));
        }
        // The first ad goes after the second item and later ones follow every adInterval items;
        // with adInterval 4 and 10 items, ads land after items 2 and 6, and position 10 is skipped
        // because it is the last item.
        int nextAdPosition = 2;
        if (!connected) {
            // When offline on tab type 2, control falls through and the plain list is returned
            // with no header.
            if (aIStudioActivity.tabType != 2) {
                // When offline on any other tab, HeaderListItem is appended after all the
                // templates.
                return new ArrayList<>(CollectionsKt.plus((Collection) arrayList, HeaderListItem.INSTANCE));
            }
        } else if (!aIStudioActivity.isPremium() && aIStudioActivity.adIntervalReady
                && !AdPlacementChecker.INSTANCE.isDisabled(aIStudioActivity.getAppContext(), "INLINE_AI_STUDIO")
                && MultiAdConfig.INSTANCE.effectiveBannerConfig("INLINE_AI_STUDIO").getEnabled()) {
            // Insert an inline ad after every adInterval items (at most 50), never after the last item
            ArrayList arrayList2 = new ArrayList<>();
            int index = 0;
            int adCount = 0;
            for (Object next : list) {
                int position = index + 1;
                // index can only go negative if the int counter has overflowed.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                arrayList2.add(new TemplateItem((AIStudioItem) next));
                boolean isLast = index == list.size() - 1;
                if (adCount < 50 && position == nextAdPosition && !isLast) {
                    // Each AdSlot carries its zero-based ad ordinal, 0 for the first ad.
                    arrayList2.add(new AdSlot(adCount));
                    adCount++;
                    nextAdPosition += aIStudioActivity.adInterval;
                }
                index = position;
            }
            return arrayList2;
        }
        return arrayList;
    }



    public static final void refreshItems(AIStudioActivity aIStudioActivity) {
        RecyclerAdapter templateAdapter = aIStudioActivity.adapter;
        // Before the adapter exists there is nothing to update.
        if (templateAdapter != null) {
            ArrayList arrayList = buildItemsWithAds(aIStudioActivity, aIStudioActivity.items);
            templateAdapter.submitItems(arrayList);
        }
    }

    public static final void destroyAds(AIStudioActivity aIStudioActivity) {
        LinkedHashMap loadedAds = aIStudioActivity.loadedAds;
        for (AdHolder holder : (Collection<AdHolder>) loadedAds.values()) {
            holder.nativeAd.destroy();
        }
        // Clearing the map after destroying the ads stops it from holding ads that are already
        // destroyed.
        loadedAds.clear();
    }

    public static final void reloadItems(AIStudioActivity aIStudioActivity) {
        destroyAds(aIStudioActivity);
        RecyclerAdapter templateAdapter = aIStudioActivity.adapter;
        if (templateAdapter != null) {
            templateAdapter.submitItems(buildItemsWithAds(aIStudioActivity, aIStudioActivity.items));
        }
    }

    public static final void updateSpanCount(AIStudioActivity aIStudioActivity) {
        RecyclerView recyclerView = ((AiStudioBinding) aIStudioActivity.getBinding()).recyclerView;
        int itemHeight = CoroutineUtils.findHeightOfFirstMatch(recyclerView, new ChildMatcher((byte) 1));
        if (itemHeight > 0 && recyclerView.getHeight() > 0) {
            // The interval comes from how many item heights fit in the view and is then doubled,
            // so it is always even.
            int interval = CoroutineUtils.ceilDivide(recyclerView.getHeight(), itemHeight, 2) * 2;
            boolean wasReady = aIStudioActivity.adIntervalReady;
            aIStudioActivity.adIntervalReady = true;
            // Only the first measurement or a change in interval rebuilds the list, so repeated
            // layout passes don't resubmit it.
            if (!wasReady || aIStudioActivity.adInterval != interval) {
                aIStudioActivity.adInterval = interval;
                refreshItems(aIStudioActivity);
            }
        }
    }

    public static final void scheduleDelayedStart(AIStudioActivity aIStudioActivity, long j) {
        // The flag is set before the task is posted, so later calls do nothing while the task is
        // pending. j is the delay in milliseconds.
        if (!aIStudioActivity.delayedStartScheduled && aIStudioActivity.canLoadAds()) {
            aIStudioActivity.delayedStartScheduled = true;
            RecyclerView recyclerView = ((AiStudioBinding) aIStudioActivity.getBinding()).recyclerView;
            recyclerView.postDelayed(new AdLoadTask(aIStudioActivity, (byte) 0), j);
        }
    }

    public static final void openCreateForYou(PreviewAIVideoActivity previewAIVideoActivity, boolean fromPreviewRate) {
        Class mainActivityClass = UiHelpers.getMainActivityClass(previewAIVideoActivity.getPrefs());
        Intent intent = new Intent(previewAIVideoActivity, mainActivityClass);
        intent.putExtra("EXTRA_FROM_PREVIEW_RATE", fromPreviewRate);
        intent.putExtra("EXTRA_SHOW_CREATE_FOR_YOU", true);
        // SINGLE_TOP together with CLEAR_TOP reuses an existing main activity instance and removes
        // the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        previewAIVideoActivity.startActivity(intent);
        previewAIVideoActivity.finish();
    }

    // Murmur3-style bit mixing of a hash code
    public static int smear(int hashCode) {
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    public static int smearedHash(Object o) {
        // A null object hashes as 0, and smear maps 0 back to 0.
        return smear(o == null ? 0 : o.hashCode());
    }
}
