/*
 * Implements a two-argument Kotlin function whose behaviour is chosen by the mode byte fixed at
 * construction. Mode 0 binds a banner ad into a list slot's FrameLayout, keyed by slot position in
 * the activity's bannerAds map, so each position reuses one ad holder across rebinds. Any other
 * mode treats the first argument as a template item and asks the view model to select it. Both
 * branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.ai_studio.AIStudioActivity;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import java.util.LinkedHashMap;

public final class AIStudioClickHandler implements Function2 {
    /**
     * Only 0 selects the banner branch; every other value falls through to template selection.
     */
    public final byte mode;
    public final AIStudioActivity activity;

    public AIStudioClickHandler(AIStudioActivity aIStudioActivity, byte b) {
        this.mode = b;
        this.activity = aIStudioActivity;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        AIStudioActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                // Binds the inline banner ad for the given slot, creating it on first use
                FrameLayout layout = (FrameLayout) obj;
                Integer position = (Integer) obj2;
                LinkedHashMap bannerAds = activity.bannerAds;
                // When ads must be hidden the slot is collapsed and no holder is looked up or
                // created.
                if (activity.shouldHideAds()) {
                    AdLayoutHelper.hide(layout);
                } else {
                    BannerAdHolder holder = (BannerAdHolder) bannerAds.get(position);
                    if (holder != null) {
                        // Reattaches only when the ad view is not already a child of this layout,
                        // so rebinding to the same container does no view work.
                        if (holder.view.getParent() != layout) {
                            AdLayoutHelper.attach(holder, layout);
                        }
                        // A failed holder stays in the map, so this position hides its slot
                        // instead of building a fresh ad on each rebind.
                        if (holder.state == AdState.FAILED) {
                            AdLayoutHelper.hide(layout);
                        } else {
                            AdLayoutHelper.show(layout);
                        }
                        View skeleton = layout.findViewById(R.id.cvAdSkeleton);
                        if (skeleton != null) {
                            // The skeleton stays visible for every state other than LOADED, so it
                            // also shows while the ad is pending.
                            ViewUtils.setVisible(skeleton, holder.state != AdState.LOADED);
                        }
                        AdScheduler.refresh(activity, 0L);
                    } else {
                        // First bind for this position: show the slot with its skeleton while a
                        // new ad is built.
                        AdLayoutHelper.show(layout);
                        View skeleton = layout.findViewById(R.id.cvAdSkeleton);
                        if (skeleton != null) {
                            ViewUtils.setVisible(skeleton, true);
                        }
                        BannerView bannerView = new BannerView(activity, null);
                        MultiBannerAd ad = new MultiBannerAd(activity);
                        ad.setUnitId("", "", "", "");
                        ad.setPlacement("INLINE_AI_STUDIO");
                        ad.setCodeConfig(new ConfigBannerAd(Integer.valueOf(20), null,
                                BannerAdType.INLINE.getValue(), 2, null));
                        BannerAdHolder newHolder = new BannerAdHolder(ad, bannerView);
                        // Stored before attaching and wiring the listener so a later rebind of the
                        // same position finds this holder rather than creating a second ad.
                        bannerAds.put(position, newHolder);
                        AdLayoutHelper.attach(newHolder, layout);
                        ad.setListener(new BannerListener(activity, newHolder, (byte) 0));
                        AdScheduler.refresh(activity, 0L);
                    }
                }
                return unit;
            }
            default: {
                // The rest of the template tap stands in AIStudioClickHandler.java
                AIStudioItem item = (AIStudioItem) obj;
                // The interaction is marked before the selection is forwarded to the view model.
                activity.markInteraction();
                activity.getViewModel().selectTemplate(item.getId());
                return unit;
            }
        }
    }
}
