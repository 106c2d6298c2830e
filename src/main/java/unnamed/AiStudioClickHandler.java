/*
 * Handles two kinds of callbacks from the AI studio screen, chosen by the kind byte: kind 0 binds
 * an inline banner into a list row's container, and any other kind handles a tap on a template
 * item. The banner path keeps one BannerSlot per row position in the owner's bannerSlots map. A
 * row that comes back into view therefore reuses its slot instead of building a new ad. The
 * template path logs analytics, then either shows a maintenance dialog or publishes the item to
 * the view model and navigates, deferring behind an ad when the host is NewMainActivity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.remote_config.JsonRemoteConfig;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import java.util.LinkedHashMap;

public final class AiStudioClickHandler implements Function2 {
   /**
    * Picks the branch in invoke: 0 binds a banner, any other value handles a template click.
    */
   public final byte kind;
   public final AiStudioFragment owner;

   public AiStudioClickHandler(AiStudioFragment owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      NewMainActivity activity = null;
      AiStudioFragment owner = this.owner;
      switch (kind) {
         case 0: {
            FrameLayout layout = (FrameLayout) first;
            Integer position = (Integer) second;
            LinkedHashMap bannerSlots = owner.bannerSlots;
            // Purchased users never see the banner; the container is hidden and no slot is created
            // or touched.
            if (owner.getPrefs().getBoolean("PREFS_PURCHASED")) {
               BannerLayoutHelper.hide(layout);
            } else {
               BannerSlot slot = (BannerSlot) bannerSlots.get(position);
               if (slot != null) {
                  // A recycled row may pass a different container, so the existing banner view is
                  // moved only when its parent differs.
                  if (slot.view.getParent() != layout) {
                     BannerLayoutHelper.attach(slot, layout);
                  }
                  // A failed slot hides its container. Every other state shows it, and the
                  // skeleton placeholder stays visible until the slot reaches LOADED.
                  if (slot.state == BannerState.FAILED) {
                     BannerLayoutHelper.hide(layout);
                  } else {
                     BannerLayoutHelper.show(layout);
                  }
                  View skeleton = layout.findViewById(R.id.cvAdSkeleton);
                  if (skeleton != null) {
                     ViewExtensions.setVisible(skeleton, slot.state != BannerState.LOADED);
                  }
                  BannerLayoutHelper.scheduleRefresh(owner, 0L);
               } else {
                  BannerLayoutHelper.show(layout);
                  View skeleton = layout.findViewById(R.id.cvAdSkeleton);
                  if (skeleton != null) {
                     ViewExtensions.setVisible(skeleton, true);
                  }
                  BannerView bannerView = new BannerView(owner.requireActivity(), null);
                  MultiBannerAd ad = new MultiBannerAd(owner.requireActivity());
                  ad.setUnitId("", "", "", "");
                  ad.setPlacement("INLINE_AI_STUDIO");
                  ad.setCodeConfig(new ConfigBannerAd(Integer.valueOf(20), null,
                        BannerAdType.INLINE.getValue()));
                  BannerSlot newSlot = new BannerSlot(ad, bannerView);
                  bannerSlots.put(position, newSlot);
                  BannerLayoutHelper.attach(newSlot, layout);
                  // The listener gets the same slot object that is held in the map and already
                  // attached to this container.
                  ad.setListener(new BannerSlotListener(owner, newSlot, (byte) 1));
                  BannerLayoutHelper.scheduleRefresh(owner, 0L);
               }
            }
            return unit;
         }
         default: {
            AIStudioItem item = (AIStudioItem) first;
            // The interaction is recorded and the click logged before the maintenance check, so
            // both happen even when the dialog blocks navigation.
            owner.markInteraction();
            Bundle bundle = BundleUtils.bundleOf("ai_template_clicked", ListUtils.toParam(item.getId()));
            Analytics.log(new AnalyticsEvent(bundle, "AIScr_All_Temp_Clicked"));
            // The maintenance flag is re-parsed from the JSON string stored under
            // config_ai_feature on every click.
            if (new JsonRemoteConfig().parseAIJson(owner.getPrefs().getString("config_ai_feature")).is_under_maintaining()) {
               // The dialog is shown only while the fragment's view is ready; otherwise the click
               // ends after the analytics event.
               if (owner.isViewReady()) {
                  // Its OK closes it (DispatchTask3 7, through the reference that holds the dialog).
                  Ref.ObjectRef dialog = new Ref.ObjectRef();
                  dialog.element = new MaintenanceDialog(owner.requireActivity(), new DispatchTask3(dialog, (byte) 7)::invoke);
                  ((MaintenanceDialog) dialog.element).show();
               }
            } else {
               // The item is published to the view model's detail state before the navigation
               // action runs, whether that is immediately or after an ad.
               owner.getViewModel().getDetailState().setValue(item);
               SwitchAction action = new SwitchAction(owner, item, (byte) 0);
               FragmentActivity hostActivity = owner.requireActivity();
               // Only a NewMainActivity host can defer the action behind an ad; any other host
               // runs it at once.
               if (hostActivity instanceof NewMainActivity) {
                  activity = (NewMainActivity) hostActivity;
               }
               if (activity != null) {
                  activity.runAfterAd(action);
               } else {
                  action.invoke();
               }
            }
            return unit;
         }
      }
   }
}
