/*
 * Reacts to banner ad load results for many screens through one listener object: the byte type
 * picks which activity the stored holder is cast to, and each branch then updates that activity's
 * banner field, ad flags and layout visibility. onAdFailedToLoad mostly destroys and drops the
 * screen's MultiBannerAd, sets a flag true and hides the banner area. onAdLoaded mostly sets that
 * flag false and shows the banner area unless the user has purchased. The type given at
 * construction must match the holder's class, since every branch casts without checking. Types
 * outside 0 to 20 all fall to the WidgetTutorialActivity branch.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import kotlin.Result.Failure;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.obrinex.libads.base.BannerAdListener;
import com.obrinex.libads.multi.MultiBannerAd;
import com.jalnorex.slideshow.features.add_widget.WidgetDetailActivity;
import com.jalnorex.slideshow.features.add_widget.WidgetTutorialActivity;
import com.jalnorex.slideshow.features.add_widget.pickphoto.PickPhotoWidgetActivity;
import com.jalnorex.slideshow.features.ads.ViewAdsCrossNative;
import com.jalnorex.slideshow.features.ai_studio.AIStudioActivity;
import com.jalnorex.slideshow.features.crop_image.CropImageActivity;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity;
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity;
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;
import com.jalnorex.slideshow.features.main.MainActivity;
import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.order.ReorderImageActivity;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.features.preview_ai_video.PreviewAIVideoActivity;
import com.jalnorex.slideshow.features.render.RenderActivity;
import com.jalnorex.slideshow.features.theme.ThemeActivity;
import com.jalnorex.slideshow.features.theme_details.ThemeDetailsActivity;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.features.video_ai_details.VideoAIDetailsActivity;

/**
 * Banner ad callbacks shared by many screens; {@code type} selects the screen.
 */
public final class AdCallbackHandler implements BannerAdListener {
   /**
    * Screen that owns the banner. It is kept as a plain FragmentActivity and cast in each branch
    * to the class the type names, so a mismatched pair fails with ClassCastException on the first
    * callback.
    */
   public final FragmentActivity activity;
   /**
    * Selector from 0 to 20 for the screen branch. As a byte it also allows negative values, which,
    * like any value above 20, reach the default branch.
    */
   public final byte type;

   /**
    * Takes the holder first and the type second. Nothing here checks that they agree; the check
    * happens only as the cast inside each callback.
    */
   public AdCallbackHandler(FragmentActivity holder, byte type) {
      this.type = type;
      this.activity = holder;
   }

   /**
    * Called when the banner fails to load. For most screens the steps run in the same order:
    * destroy the current MultiBannerAd if one exists, clear the field so no later code reaches the
    * destroyed ad, then raise showAds. Some branches add view changes or use other flags, as noted
    * at each case.
    */
   @Override
   public void onAdFailedToLoad(String message) {
      byte type = this.type;
      FragmentActivity holder = this.activity;
      // Every case ends in break and default comes last, so exactly one branch runs per call.
      switch (type) {
         case 0: {
            AIStudioActivity activity = (AIStudioActivity) holder;
            MultiBannerAd ad = activity.bannerAd;
            // The null check covers a failure reported when no banner object is stored, for
            // example after an earlier failure has already cleared the field. destroy is only
            // called on a live reference.
            if (ad != null) {
               ad.destroy();
            }

            // The field is cleared only after destroy, so the reference is still there to release.
            // With the order swapped, the ad would be dropped without being destroyed.
            activity.bannerAd = null;
            activity.showAds = true;
            break;
         }
         // No ad object is destroyed in this branch. It only raises showAds and makes the ad frame
         // invisible through setInvisible, while case 2 uses hide on its frame instead.
         case 1: {
            BaseActivity activity = (CreateForYouDetailsActivity) holder;
            activity.showAds = true;
            FrameLayout adsFrameLayout = ((CreateForYouDetailsBinding) activity.getBinding()).adsFrameLayout;
            ViewAnimHelper.setInvisible(adsFrameLayout);
            break;
         }
         case 2: {
            BaseActivity activity = (CreateForYouPreviewActivity) holder;
            activity.showAds = true;
            FrameLayout adsLayout = ((ActivityPreviewBinding) activity.getBinding()).adsLayout;
            ViewAnimHelper.hide(adsLayout);
            break;
         }
         case 3: {
            CropImageActivity activity = (CropImageActivity) holder;
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            activity.showAds = true;
            break;
         }
         case 4: {
            DeviceMusicActivity activity = (DeviceMusicActivity) holder;
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            // Here the flag raised on failure is isStarted, not showAds. Case 8 does the same, so
            // code that reads showAds for these two screens sees no change from a failure.
            activity.isStarted = true;
            LinearLayoutCompat bannerContainer = ((MusicListBinding2) activity.getBinding()).bannerContainer;
            ViewAnimHelper.hide(bannerContainer);
            break;
         }
         case 5: {
            EditActivity activity = (EditActivity) holder;
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            activity.showAds = true;
            break;
         }
         case 6: {
            LibrarySelectImageAIActivity activity = (LibrarySelectImageAIActivity) holder;
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            activity.showAds = true;
            break;
         }
         case 7: {
            // The MainActivity branch first ends the loading state by clearing bannerLoading and
            // bannerShown. It then makes the card skeleton call, releases the ad, and swaps in the
            // ViewAdsCrossNative view when the connectivity level is high enough.
            MainActivity activity = (MainActivity) holder;
            activity.bannerLoading = false;
            activity.bannerShown = false;
            CardView materialCardView = ((MainBinding) activity.getBinding()).materialCardView;
            // The same showSkeleton(card, false) call runs in onAdLoaded's case 7, so the card
            // gets this call whichever way the load ends.
            ViewAnimHelper.showSkeleton(materialCardView, false);
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            activity.showAds = true;
            // The threshold is strict. A level of 3.0 passes because 3.0 > 2.5, and the native
            // view is shown, while 2.5 or 2.0 leave it as it was. layoutAds is hidden in either
            // case.
            if (ConnectivityUtils.getLevel(activity) > 2.5F) {
               ViewAdsCrossNative layoutAdsNative = ((MainBinding) activity.getBinding()).layoutAdsNative;
               ViewAnimHelper.setVisible(layoutAdsNative);
            }

            LinearLayoutCompat layoutAds = ((MainBinding) activity.getBinding()).layoutAds;
            ViewAnimHelper.hide(layoutAds);
            break;
         }
         case 8: {
            MusicActivity activity = (MusicActivity) holder;
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            activity.isStarted = true;
            LinearLayoutCompat adsFrameLayout = ((MusicActivityBinding2) activity.getBinding()).adsFrameLayout;
            ViewAnimHelper.hide(adsFrameLayout);
            break;
         }
         case 9: {
            MySlideActivity activity = (MySlideActivity) holder;
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            activity.showAds = true;
            break;
         }
         case 10: {
            NewMainActivity activity = (NewMainActivity) holder;
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            activity.showAds = true;
            // The binding field is bannerContainer even though the local is named layoutAds. It is
            // the same view that onAdLoaded's case 10 shows or makes invisible.
            LinearLayoutCompat layoutAds = ((NewMainActivityBinding) activity.getBinding()).bannerContainer;
            ViewAnimHelper.hide(layoutAds);
            break;
         }
         case 11: {
            PickPhotoWidgetActivity activity = (PickPhotoWidgetActivity) holder;
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            activity.showAds = true;
            LinearLayoutCompat layoutAds = ((ManageImageVideoBinding) activity.getBinding()).layoutAds;
            ViewAnimHelper.hide(layoutAds);
            break;
         }
         case 12: {
            PreviewAIVideoActivity activity = (PreviewAIVideoActivity) holder;
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            activity.showAds = true;
            LinearLayoutCompat llAds = ((ShareActivityBinding) activity.getBinding()).llAds;
            ViewAnimHelper.hide(llAds);
            break;
         }
         case 13: {
            PreviewActivity activity = (PreviewActivity) holder;
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            activity.showAds = true;
            LinearLayoutCompat llAds = ((ShareActivityBinding) activity.getBinding()).llAds;
            ViewAnimHelper.hide(llAds);
            break;
         }
         case 14: {
            // The RenderActivity branch follows case 7 without the loading flags. It makes the
            // skeleton call, releases the ad and applies the same 2.5 connectivity gate for the
            // native view. It then sets nestedScrollView to GONE directly rather than through
            // ViewAnimHelper.
            RenderActivity activity = (RenderActivity) holder;
            CardView materialCardView = ((RenderActivityBinding) activity.getBinding()).materialCardView;
            ViewAnimHelper.showSkeleton(materialCardView, false);
            activity.showAds = true;
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            activity.showAds = true;
            if (ConnectivityUtils.getLevel(activity) > 2.5F) {
               ViewAdsCrossNative layoutAdsNative = ((RenderActivityBinding) activity.getBinding()).layoutAdsNative;
               ViewAnimHelper.setVisible(layoutAdsNative);
            }

            ((RenderActivityBinding) activity.getBinding()).nestedScrollView.setVisibility(View.GONE);
            break;
         }
         case 15: {
            ReorderImageActivity activity = (ReorderImageActivity) holder;
            // Nothing runs once the activity is destroyed or finishing, so no flag or view of a
            // closing screen is touched. In that case this handler also leaves bannerAd as it is.
            if (!activity.isDestroyed() && !activity.isFinishing()) {
               // This screen records the outcome in adLoadFailed instead of showAds. onAdLoaded's
               // case 15 sets it back to false under the same guard.
               activity.adLoadFailed = true;
               MultiBannerAd ad = activity.bannerAd;
               if (ad != null) {
                  ad.destroy();
               }

               activity.bannerAd = null;
               LinearLayoutCompat layoutAds = activity.binding.layoutAds;
               ViewAnimHelper.hide(layoutAds);
            }
            break;
         }
         case 16: {
            ThemeActivity activity = (ThemeActivity) holder;
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            activity.showAds = true;
            break;
         }
         case 17: {
            ThemeDetailsActivity activity = (ThemeDetailsActivity) holder;
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            activity.showAds = true;
            break;
         }
         case 18: {
            VideoAIAddPhotoActivity activity = (VideoAIAddPhotoActivity) holder;
            // This screen keeps its banner in miniBannerAd, so that is the field destroyed and
            // cleared here. bannerAd is not read in this branch.
            MultiBannerAd ad = activity.miniBannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.miniBannerAd = null;
            activity.showAds = true;
            break;
         }
         case 19: {
            VideoAIDetailsActivity activity = (VideoAIDetailsActivity) holder;
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            activity.showAds = true;
            break;
         }
         case 20: {
            WidgetDetailActivity activity = (WidgetDetailActivity) holder;
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            activity.showAds = true;
            // The hidden view is rlContent, the same view that onAdLoaded's case 20 shows or makes
            // invisible.
            LinearLayoutCompat rlContent = ((WidgetBinding) activity.getBinding()).rlContent;
            ViewAnimHelper.hide(rlContent);
            break;
         }
         // Any type not in 0 to 20 lands here, so the holder must be a WidgetTutorialActivity or
         // the cast throws. There is no break because this is the last branch.
         default: {
            WidgetTutorialActivity activity = (WidgetTutorialActivity) holder;
            MultiBannerAd ad = activity.bannerAd;
            if (ad != null) {
               ad.destroy();
            }

            activity.bannerAd = null;
            activity.showAds = true;
            LinearLayoutCompat vBanner = ((WidgetTutorialBinding) activity.getBinding()).vBanner;
            ViewAnimHelper.hide(vBanner);
         }
      }

   }

   /**
    * Called when the banner has loaded. Most branches lower showAds to false and then show the
    * banner container unless isPurchased returns true, in which case the container is hidden or
    * made invisible. A few branches skip the purchase check or set other flags, as noted below.
    */
   @Override
   public void onAdLoaded() {
      byte type = this.type;
      FragmentActivity holder = this.activity;
      switch (type) {
         case 0: {
            BaseActivity activity = (AIStudioActivity) holder;
            activity.showAds = false;
            // Purchase is checked after the load, so a loaded banner stays out of sight for a
            // purchased user. For type 0 the purchased path uses setInvisible, while case 3 and
            // several others use hide.
            if (!activity.isPurchased()) {
               LinearLayoutCompat vBanner = ((AiStudioBinding) activity.getBinding()).vBanner;
               ViewAnimHelper.setVisible(vBanner);
            } else {
               LinearLayoutCompat vBanner = ((AiStudioBinding) activity.getBinding()).vBanner;
               ViewAnimHelper.setInvisible(vBanner);
            }
            break;
         }
         case 1: {
            BaseActivity activity = (CreateForYouDetailsActivity) holder;
            activity.showAds = false;
            if (!activity.isPurchased()) {
               FrameLayout adsFrameLayout = ((CreateForYouDetailsBinding) activity.getBinding()).adsFrameLayout;
               ViewAnimHelper.setVisible(adsFrameLayout);
            } else {
               FrameLayout adsFrameLayout = ((CreateForYouDetailsBinding) activity.getBinding()).adsFrameLayout;
               ViewAnimHelper.setInvisible(adsFrameLayout);
            }
            break;
         }
         case 2: {
            BaseActivity activity = (CreateForYouPreviewActivity) holder;
            activity.showAds = false;
            if (!activity.isPurchased()) {
               FrameLayout adsLayout = ((ActivityPreviewBinding) activity.getBinding()).adsLayout;
               ViewAnimHelper.setVisible(adsLayout);
            } else {
               FrameLayout adsLayout = ((ActivityPreviewBinding) activity.getBinding()).adsLayout;
               ViewAnimHelper.hide(adsLayout);
            }
            break;
         }
         case 3: {
            BaseActivity activity = (CropImageActivity) holder;
            activity.showAds = false;
            if (!activity.isPurchased()) {
               LinearLayoutCompat layoutAds = ((CropImageBinding) activity.getBinding()).layoutAds;
               ViewAnimHelper.setVisible(layoutAds);
            } else {
               LinearLayoutCompat layoutAds = ((CropImageBinding) activity.getBinding()).layoutAds;
               ViewAnimHelper.hide(layoutAds);
            }
            break;
         }
         case 4: {
            BaseActivity activity = (DeviceMusicActivity) holder;
            activity.showAds = false;
            if (!activity.isPurchased()) {
               LinearLayoutCompat bannerContainer = ((MusicListBinding2) activity.getBinding()).bannerContainer;
               ViewAnimHelper.setVisible(bannerContainer);
            } else {
               LinearLayoutCompat bannerContainer = ((MusicListBinding2) activity.getBinding()).bannerContainer;
               ViewAnimHelper.hide(bannerContainer);
            }
            break;
         }
         case 5: {
            BaseActivity activity = (EditActivity) holder;
            activity.showAds = false;
            if (!activity.isPurchased()) {
               // This screen's banner sits in a nested binding,
               // layoutMenuEdit.bannerContainerEdit. It is a RelativeLayout rather than the
               // LinearLayoutCompat most branches use.
               RelativeLayout viewAds = ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.bannerContainerEdit;
               ViewAnimHelper.setVisible(viewAds);
            } else {
               RelativeLayout viewAds = ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.bannerContainerEdit;
               ViewAnimHelper.setInvisible(viewAds);
            }
            break;
         }
         case 6: {
            BaseActivity activity = (LibrarySelectImageAIActivity) holder;
            activity.showAds = false;
            if (!activity.isPurchased()) {
               LinearLayoutCompat layoutAds = ((LibrarySelectBinding) activity.getBinding()).layoutAds;
               ViewAnimHelper.setVisible(layoutAds);
            } else {
               LinearLayoutCompat layoutAds = ((LibrarySelectBinding) activity.getBinding()).layoutAds;
               ViewAnimHelper.hide(layoutAds);
            }
            break;
         }
         case 7: {
            MainActivity activity = (MainActivity) holder;
            // MainActivity does not touch showAds on load. It clears bannerLoading and makes the
            // card skeleton call before the liveness check, so those two steps run even when the
            // activity is no longer alive.
            activity.bannerLoading = false;
            CardView materialCardView = ((MainBinding) activity.getBinding()).materialCardView;
            ViewAnimHelper.showSkeleton(materialCardView, false);
            // isActivityAlive gates every view change that follows. When it returns false,
            // bannerShown keeps whatever value it had.
            if (activity.isActivityAlive()) {
               if (!activity.isPurchased()) {
                  // bannerShown becomes true only here, when the activity is alive and not
                  // purchased. The failure path resets it to false.
                  activity.bannerShown = true;
                  ViewAdsCrossNative layoutAdsNative = ((MainBinding) activity.getBinding()).layoutAdsNative;
                  // The native view is hidden while layoutAds and vInAppReview are shown. This
                  // reverses what the failure path may have shown under the 2.5 connectivity gate.
                  ViewAnimHelper.hide(layoutAdsNative);
                  LinearLayoutCompat layoutAds = ((MainBinding) activity.getBinding()).layoutAds;
                  ViewAnimHelper.setVisible(layoutAds);
                  FrameLayout vInAppReview = ((MainBinding) activity.getBinding()).vInAppReview;
                  ViewAnimHelper.setVisible(vInAppReview);
               } else {
                  // A purchased user gets bannerShown set to false and vInAppReview made
                  // invisible. layoutAds is left unchanged in this path.
                  activity.bannerShown = false;
                  FrameLayout vInAppReview = ((MainBinding) activity.getBinding()).vInAppReview;
                  ViewAnimHelper.setInvisible(vInAppReview);
               }
            }
            break;
         }
         case 8: {
            BaseActivity activity = (MusicActivity) holder;
            activity.showAds = false;
            if (!activity.isPurchased()) {
               LinearLayoutCompat adsFrameLayout = ((MusicActivityBinding2) activity.getBinding()).adsFrameLayout;
               ViewAnimHelper.setVisible(adsFrameLayout);
            } else {
               LinearLayoutCompat adsFrameLayout = ((MusicActivityBinding2) activity.getBinding()).adsFrameLayout;
               ViewAnimHelper.hide(adsFrameLayout);
            }
            break;
         }
         case 9: {
            BaseActivity activity = (MySlideActivity) holder;
            activity.showAds = false;
            if (!activity.isPurchased()) {
               LinearLayoutCompat llAdsMySlide = ((VideoSlideBinding) activity.getBinding()).llAdsMySlide;
               ViewAnimHelper.setVisible(llAdsMySlide);
            } else {
               RelativeLayout rlVideoContent = ((VideoSlideBinding) activity.getBinding()).rlVideoContent;
               ViewAnimHelper.hide(rlVideoContent);
            }
            break;
         }
         case 10: {
            BaseActivity activity = (NewMainActivity) holder;
            activity.showAds = false;
            if (!activity.isPurchased()) {
               LinearLayoutCompat layoutAds = ((NewMainActivityBinding) activity.getBinding()).bannerContainer;
               ViewAnimHelper.setVisible(layoutAds);
            } else {
               LinearLayoutCompat layoutAds = ((NewMainActivityBinding) activity.getBinding()).bannerContainer;
               ViewAnimHelper.setInvisible(layoutAds);
            }
            break;
         }
         case 11: {
            BaseActivity activity = (PickPhotoWidgetActivity) holder;
            activity.showAds = false;
            // The purchase result and the view are read once before branching. The outcome is the
            // same as the repeated form used in the other cases.
            boolean purchased = activity.isPurchased();
            LinearLayoutCompat layoutAds = ((ManageImageVideoBinding) activity.getBinding()).layoutAds;
            if (!purchased) {
               ViewAnimHelper.setVisible(layoutAds);
            } else {
               ViewAnimHelper.setInvisible(layoutAds);
            }
            break;
         }
         case 12: {
            BaseActivity activity = (PreviewAIVideoActivity) holder;
            activity.showAds = false;
            boolean purchased = activity.isPurchased();
            LinearLayoutCompat llAds = ((ShareActivityBinding) activity.getBinding()).llAds;
            // The condition is written the other way round here: purchased hides llAds. Otherwise
            // it matches case 13, which uses the same binding type.
            if (purchased) {
               ViewAnimHelper.hide(llAds);
            } else {
               ViewAnimHelper.setVisible(llAds);
            }
            break;
         }
         case 13: {
            BaseActivity activity = (PreviewActivity) holder;
            activity.showAds = false;
            if (!activity.isPurchased()) {
               LinearLayoutCompat llAds = ((ShareActivityBinding) activity.getBinding()).llAds;
               ViewAnimHelper.setVisible(llAds);
            } else {
               LinearLayoutCompat llAds = ((ShareActivityBinding) activity.getBinding()).llAds;
               ViewAnimHelper.hide(llAds);
            }
            break;
         }
         // RenderActivity shows its content on load without checking isPurchased or changing
         // showAds. It makes the card skeleton call, hides the native view and shows
         // nestedScrollView, which the failure path sets to GONE.
         case 14: {
            BaseActivity activity = (RenderActivity) holder;
            CardView materialCardView = ((RenderActivityBinding) activity.getBinding()).materialCardView;
            ViewAnimHelper.showSkeleton(materialCardView, false);
            ViewAdsCrossNative layoutAdsNative = ((RenderActivityBinding) activity.getBinding()).layoutAdsNative;
            ViewAnimHelper.hide(layoutAdsNative);
            LinearLayoutCompat nestedScrollView = ((RenderActivityBinding) activity.getBinding()).nestedScrollView;
            ViewAnimHelper.setVisible(nestedScrollView);
            break;
         }
         case 15: {
            ReorderImageActivity activity = (ReorderImageActivity) holder;
            // This is the same destroyed-or-finishing guard as on failure. No purchase check is
            // made, so layoutAds becomes visible for any user while the screen is still open.
            if (!activity.isDestroyed() && !activity.isFinishing()) {
               activity.adLoadFailed = false;
               LinearLayoutCompat layoutAds = activity.binding.layoutAds;
               ViewAnimHelper.setVisible(layoutAds);
            }
            break;
         }
         case 16: {
            BaseActivity activity = (ThemeActivity) holder;
            activity.showAds = false;
            if (!activity.isPurchased()) {
               LinearLayoutCompat vBanner = ((ThemeBinding) activity.getBinding()).vBanner;
               ViewAnimHelper.setVisible(vBanner);
            } else {
               LinearLayoutCompat vBanner = ((ThemeBinding) activity.getBinding()).vBanner;
               ViewAnimHelper.hide(vBanner);
            }
            break;
         }
         case 17: {
            BaseActivity activity = (ThemeDetailsActivity) holder;
            activity.showAds = false;
            if (!activity.isPurchased()) {
               LinearLayoutCompat vBanner = ((ThemeDetailsBinding) activity.getBinding()).vBanner;
               ViewAnimHelper.setVisible(vBanner);
            } else {
               LinearLayoutCompat vBanner = ((ThemeDetailsBinding) activity.getBinding()).vBanner;
               ViewAnimHelper.hide(vBanner);
            }
            break;
         }
         case 18: {
            BaseActivity activity = (VideoAIAddPhotoActivity) holder;
            activity.showAds = false;
            if (!activity.isPurchased()) {
               LinearLayoutCompat layoutAds = ((CreateVideoBinding) activity.getBinding()).layoutAds;
               ViewAnimHelper.setVisible(layoutAds);
            } else {
               LinearLayoutCompat layoutAds = ((CreateVideoBinding) activity.getBinding()).layoutAds;
               ViewAnimHelper.hide(layoutAds);
            }
            break;
         }
         case 19: {
            BaseActivity activity = (VideoAIDetailsActivity) holder;
            activity.showAds = false;
            if (!activity.isPurchased()) {
               LinearLayoutCompat layoutAds = ((VideoAiBinding) activity.getBinding()).layoutAds;
               ViewAnimHelper.setVisible(layoutAds);
            } else {
               LinearLayoutCompat layoutAds = ((VideoAiBinding) activity.getBinding()).layoutAds;
               ViewAnimHelper.hide(layoutAds);
            }
            break;
         }
         case 20: {
            BaseActivity activity = (WidgetDetailActivity) holder;
            activity.showAds = false;
            if (!activity.isPurchased()) {
               LinearLayoutCompat rlContent = ((WidgetBinding) activity.getBinding()).rlContent;
               ViewAnimHelper.setVisible(rlContent);
            } else {
               LinearLayoutCompat rlContent = ((WidgetBinding) activity.getBinding()).rlContent;
               ViewAnimHelper.setInvisible(rlContent);
            }
            break;
         }
         // Types outside 0 to 20 also reach this branch and need a WidgetTutorialActivity holder.
         // It makes vBanner invisible for purchased users rather than hiding it.
         default: {
            BaseActivity activity = (WidgetTutorialActivity) holder;
            activity.showAds = false;
            if (!activity.isPurchased()) {
               LinearLayoutCompat vBanner = ((WidgetTutorialBinding) activity.getBinding()).vBanner;
               ViewAnimHelper.setVisible(vBanner);
            } else {
               LinearLayoutCompat vBanner = ((WidgetTutorialBinding) activity.getBinding()).vBanner;
               ViewAnimHelper.setInvisible(vBanner);
            }
         }
      }

   }
}
