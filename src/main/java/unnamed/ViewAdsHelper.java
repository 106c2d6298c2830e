/*
 * Supports the render screen's ads and does ASCII case work. It hides the ad container, builds and
 * loads an interstitial, and can also load an extra cross ad when online and the config allows it.
 * It fills the banner area with a new banner, or when offline switches to a no-ads layout. The ad
 * methods share state on the activity: `interstitialAd`, `bannerAd`, `adsDisabled`,
 * `crossAdLoader` and `crossAdShown`. The string helpers change or compare only the letters A–Z
 * and a–z.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.base.BaseMultiBannerAd;
import com.obrinex.libads.base.BaseMultiFullScreenAd;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.BannerAdType;
import com.jalnorex.slideshow.features.ads.ViewAdsCrossNative;
import com.jalnorex.slideshow.features.render.RenderActivity;


public abstract class ViewAdsHelper {

   /**
    * Makes `layoutAds` invisible, then shrinks it to 100 wide by 200 high. If its params are not
    * `RelativeLayout` params, the cast throws and the exception is swallowed, so only the
    * visibility change takes effect.
    */
   public static final void hideAdContainer(RenderActivity activity) {
      // `getClass()` works as a null check: a null activity throws before any view is touched.
      activity.getClass();
      ViewUtils2.setInvisible(((RenderActivityBinding)activity.getBinding()).layoutAds);

      try {
         ViewGroup.LayoutParams layoutParams = ((RenderActivityBinding)activity.getBinding()).layoutAds.getLayoutParams();
         layoutParams.getClass();
         RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)layoutParams;
         params.height = 200;
         params.width = 100;
         ((RenderActivityBinding)activity.getBinding()).layoutAds.setLayoutParams(params);
      } catch (Exception e) {
      }

   }

   public static final void loadInterstitialAd(RenderActivity activity) {
      activity.getClass();
      // Ad-free users, or a screen that set `skipInterstitial`, get no ad object and no load.
      if (activity.isAdFree() || activity.skipInterstitial) {
         return;
      }

      BaseMultiFullScreenAd currentAd = activity.interstitialAd;
      // An interstitial that is already loaded is kept and not reloaded.
      if (currentAd != null && currentAd.isLoaded()) {
         return;
      }

      String admobUnitId = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

      String secondUnitId = "YOUR_SECOND_INTERSTITIAL_UNIT_ID";

      String thirdUnitId = "YOUR_THIRD_INTERSTITIAL_UNIT_ID";

      String fourthUnitId = "";

      // The interstitial is built once and cached on the activity; later calls reuse it and only
      // call `loadAd` again.
      if (activity.interstitialAd == null) {
         MultiInterstitialAd ad = new MultiInterstitialAd(activity);
         ad.setUnitId(admobUnitId, secondUnitId, thirdUnitId, fourthUnitId);
         ad.setPlacement("INTER_RENDER");
         ad.setListener(new AdListenerImpl(activity, ad, (byte)5));
         activity.interstitialAd = ad;
      }

      // Connectivity sets `adsDisabled`. The cross ad needs both a connection and the
      // `is_enable_cross_ads` flag. Each qualifying call builds a new `CrossAdLoader`, replaces
      // the stored one and resets `crossAdShown`.
      if (ConnectivityUtils.isConnected(activity)) {
         activity.adsDisabled = false;
         if (activity.getConfig().getBoolean("is_enable_cross_ads")) {
            CrossAdLoader crossAdLoader = new CrossAdLoader(activity, activity.getConfig(), new ActivityCallback(activity, (byte)17));
            activity.crossAdLoader = crossAdLoader;
            activity.crossAdShown = false;
            crossAdLoader.getAd().setInterstitialAdListener(new InterstitialAdCallback());
            crossAdLoader.getAd().setFullScreenCallback(new RenderAdCallback(crossAdLoader));
            crossAdLoader.getAd().setInfoAdCallback(new RemoveAdsCallback(crossAdLoader, (byte)0));
            crossAdLoader.getAd().load(activity);
         }
      } else {
         activity.adsDisabled = true;
      }

      // `loadAd` still runs when offline; only `adsDisabled` records that state.
      MultiInterstitialAd interstitialAd = activity.interstitialAd;
      if (interstitialAd != null) {
         interstitialAd.loadAd();
      }
   }

   public static final void loadBannerAd(RenderActivity activity) {
      activity.getClass();
      BaseMultiBannerAd currentBanner = activity.bannerAd;
      // Acts only when no banner exists or the current one has not loaded. Ad-free users still get
      // the centred gravity and 5px padding, but no banner.
      if (currentBanner == null || !currentBanner.isLoaded()) {
         RelativeLayout adLayout = ((RenderActivityBinding)activity.getBinding()).layoutAds;
         adLayout.setGravity(Gravity.CENTER);
         adLayout.setPadding(5, 5, 5, 5);
         if (!activity.isAdFree()) {
            if (ConnectivityUtils.isConnected(activity)) {
               activity.adsDisabled = false;

               CardView adCard = ((RenderActivityBinding)activity.getBinding()).cardAd;
               adCard.getClass();
               ViewUtils2.showSkeleton(adCard, true);

               // The old unloaded banner is destroyed before a new one replaces it, so two banners
               // never share the activity field.
               MultiBannerAd oldBanner = activity.bannerAd;
               if (oldBanner != null) {
                  oldBanner.destroy();
                  activity.bannerAd = null;
               }

               MultiBannerAd banner = new MultiBannerAd(activity);
               banner.setUnitId("YOUR_ADMOB_BANNER_UNIT_ID", "YOUR_SECOND_BANNER_UNIT_ID", "YOUR_THIRD_BANNER_UNIT_ID", "");
               banner.setPlacement("INLINE_RENDER_VIDEO");
               banner.setCodeConfig(new ConfigBannerAd(0, 285, BannerAdType.MEDIUM_RECTANGLE.getValue()));
               banner.setListener(new AdCallbackHandler(activity, (byte)14));
               activity.bannerAd = banner;
               LinearLayoutCompat bannerLayout = ((RenderActivityBinding)activity.getBinding()).layoutBanner;
               MultiBannerAd newBanner = activity.bannerAd;
               if (newBanner != null) {
                  bannerLayout.removeAllViews();
                  BannerView bannerView = new BannerView(activity, null);
                  // `-1` for both sizes is Android's `MATCH_PARENT` value, so the banner view
                  // fills `layoutBanner`. The layout is cleared first so repeated loads never
                  // stack views.
                  LayoutUtils.addFillParent(-1, -1, bannerLayout, bannerView);
                  newBanner.loadAd(bannerView);
               }
            } else {
               activity.adsDisabled = true;
               RenderActivityBinding binding = (RenderActivityBinding)activity.getBinding();
               CardView adCard = binding.cardAd;
               adCard.getClass();
               ViewUtils2.showSkeleton(adCard, false);

               LinearLayoutCompat bannerLayout = binding.layoutBanner;
               bannerLayout.getClass();
               ViewUtils2.hide(bannerLayout);
               // Offline, the cross native view is shown only when `getScreenRatio` returns more
               // than 2.5.
               if (ExperimentFlags.getScreenRatio(activity) > 2.5F) {
                  ViewAdsCrossNative crossNative = ((RenderActivityBinding)activity.getBinding()).viewCrossNative;
                  crossNative.getClass();
                  ViewUtils2.setVisible(crossNative);
               }
            }
         }

      }
   }

   // Only copies the string once an upper-case ASCII letter is found
   public static String toLowerCaseAscii(String text) {
      // The first loop only searches. From the first upper-case letter on, the copy is changed in
      // place; earlier characters need no change. XOR with 32 sets bit 0x20: 'A' (65) becomes 'a'
      // (97). Non-ASCII characters stay as they are.
      int length = text.length();
      for (int i = 0; i < length; i++) {
         char current = text.charAt(i);
         if (current >= 'A' && current <= 'Z') {
            char[] chars = text.toCharArray();
            for (; i < length; i++) {
               char c = chars[i];
               if (c >= 'A' && c <= 'Z') {
                  chars[i] = (char)(c ^ 32);
               }
            }

            return String.valueOf(chars);
         }
      }

      return text;
   }

   // Only copies the string once a lower-case ASCII letter is found
   public static String toUpperCaseAscii(String text) {
      int length = text.length();
      for (int i = 0; i < length; i++) {
         char current = text.charAt(i);
         // XOR with 32 clears bit 0x20 here: 'q' (113) becomes 'Q' (81). A string with no
         // lower-case ASCII letter comes back as the same instance.
         if (current >= 'a' && current <= 'z') {
            char[] chars = text.toCharArray();
            for (; i < length; i++) {
               char c = chars[i];
               if (c >= 'a' && c <= 'z') {
                  chars[i] = (char)(c ^ 32);
               }
            }

            return String.valueOf(chars);
         }
      }

      return text;
   }

   public static boolean equalsIgnoreCase(String text, CharSequence other) {
      // `other.length()` runs first, so a null `other` throws. A null `text` returns false if
      // `other` is the same reference, and throws otherwise.
      int length = other.length();
      if (other == text) {
         return true;
      } else if (length != text.length()) {
         return false;
      } else {
         for (int i = 0; i < length; i++) {
            char otherChar = other.charAt(i);
            char textChar = text.charAt(i);
            if (otherChar != textChar) {
               // Fold both chars to lower case; they only match if they are the same ASCII letter
               char offset = (char)((otherChar | 32) - 'a');
               if (offset >= '\u001a' || offset != (char)((textChar | 32) - 'a')) {
                  return false;
               }
            }
         }

         return true;
      }
   }
}
