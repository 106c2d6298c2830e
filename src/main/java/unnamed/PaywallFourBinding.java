/*
 * Data binding for a paywall screen. The constructor maps the inflated layout's 52 view slots into
 * fields, links the included loading-ads binding, creates a ClickDispatcher and then invalidates
 * everything. executeBindings reads and clears dirtyFlags under the lock; when bit 4 or bit 8 is
 * set it pushes the selectedTab value into every image, text, Lottie and layout view through the
 * static binder helpers. The purchase button gets its listener only on bit 8, which invalidateAll
 * sets. Clicks reach PaywallFourActivity.onButtonClick, and the included binding is invalidated,
 * executed and given the lifecycle owner together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.paywall_four.PaywallFourActivity;

public final class PaywallFourBinding extends androidx.databinding.ViewDataBinding implements ClickCallback {
   /**
    * Tells mapBindings that the root view in slot 0 includes the loading-ads layout, whose binding
    * goes into slot 32.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Views found by resource id instead of by binding tag, mapped to slots 33 to 51; filled in the
    * static block, so it is complete before any constructor runs.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Read only in executeBindings, where null becomes 0. Writing this field changes nothing on
    * screen until a pass runs with bit 4 or bit 8 dirty, for example after invalidateAll.
    */
   public Integer selectedTab;
   /**
    * When null, purchase clicks are ignored.
    */
   public PaywallFourActivity activity;
   public final AppCompatImageView imageOne;
   public final AppCompatImageView buttonPurchase;
   public final ConstraintLayout priceLayout;
   public final Group aiGroup;
   public final RoundedImageView previewImage;
   public final AppCompatImageView tickImage1;
   public final AppCompatImageView tickImage2;
   public final AppCompatImageView tickImage3;
   public final AppCompatImageView tickImage4;
   public final AppCompatImageView tickImage5;
   public final AppCompatImageView tickImage6;
   public final AppCompatImageView tickImage7;
   public final AppCompatImageView tickImage8;
   public final RelativeLayout contentLayout;
   public final LoadingAdsBinding loadingAds;
   public final ConstraintLayout mainLayout;
   public final LottieAnimationView loadingAnim;
   public final AppCompatTextView titleText;
   public final AppCompatTextView featureText1;
   public final AppCompatTextView featureText2;
   public final AppCompatTextView featureText3;
   public final AppCompatTextView featureText4;
   public final AppCompatTextView featureText5;
   public final AppCompatTextView featureText6;
   public final AppCompatTextView featureText7;
   public final AppCompatTextView featureText8;
   public final AppCompatTextView featureText9;
   public final AppCompatTextView priceText1;
   public final AppCompatTextView priceText2;
   public final AppCompatTextView priceText3;
   public final AppCompatTextView priceText4;
   public final AppCompatTextView priceText5;
   public final AppCompatTextView priceText6;
   public final AppCompatTextView priceText7;
   public final FrameLayout rootFrame;
   public final ClickDispatcher clickDispatcher;
   /**
    * Pending-work bit mask guarded by synchronized(this); invalidateAll replaces it with 8 and
    * executeBindings resets it to 0.
    */
   public long dirtyFlags;

   static {
      // Sized to the same 52 slots passed to mapBindings; slot 32 and slots 33 to 51 must stay
      // below this count.
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
      sIncludes.setIncludes(0, new String[]{"layout_loading_ads"}, new int[]{32}, new int[]{R.layout.layout_loading_ads});
      sViewsWithIds.put(R.id.imgTick11, 33);
      sViewsWithIds.put(R.id.imgTick22, 34);
      sViewsWithIds.put(R.id.imgTick33, 35);
      sViewsWithIds.put(R.id.imgTick44, 36);
      sViewsWithIds.put(R.id.imgTick55, 37);
      sViewsWithIds.put(R.id.imgTick66, 38);
      sViewsWithIds.put(R.id.imgTick77, 39);
      sViewsWithIds.put(R.id.imgTick88, 40);
      sViewsWithIds.put(R.id.imgTick9, 41);
      sViewsWithIds.put(R.id.groupViewAI, 42);
      sViewsWithIds.put(R.id.icLine1, 43);
      sViewsWithIds.put(R.id.icLine2, 44);
      sViewsWithIds.put(R.id.icLine3, 45);
      sViewsWithIds.put(R.id.icLine4, 46);
      sViewsWithIds.put(R.id.icLine5, 47);
      sViewsWithIds.put(R.id.icLine6, 48);
      sViewsWithIds.put(R.id.icLine7, 49);
      sViewsWithIds.put(R.id.icLine8, 50);
      sViewsWithIds.put(R.id.clPrice, 51);
   }

   public PaywallFourBinding(View root) {
      super(null, root, 1);
      // Each cast below assumes the layout puts a view of that type in that slot; a layout that
      // does not match fails with ClassCastException here.
      Object[] bindings = mapBindings(null, root, 52, sIncludes, sViewsWithIds);
      AppCompatImageView imageOneView = (AppCompatImageView)bindings[3];
      AppCompatImageView purchaseView = (AppCompatImageView)bindings[2];
      ConstraintLayout priceView = (ConstraintLayout)bindings[51];
      Group groupView = (Group)bindings[42];
      AppCompatImageView line1 = (AppCompatImageView)bindings[43];
      AppCompatImageView line2 = (AppCompatImageView)bindings[44];
      AppCompatImageView line3 = (AppCompatImageView)bindings[45];
      AppCompatImageView line4 = (AppCompatImageView)bindings[46];
      AppCompatImageView line5 = (AppCompatImageView)bindings[47];
      AppCompatImageView line6 = (AppCompatImageView)bindings[48];
      AppCompatImageView line7 = (AppCompatImageView)bindings[49];
      AppCompatImageView line8 = (AppCompatImageView)bindings[50];
      RoundedImageView previewView = (RoundedImageView)bindings[5];
      AppCompatImageView tick1 = (AppCompatImageView)bindings[8];
      AppCompatImageView tickMark1 = (AppCompatImageView)bindings[33];
      AppCompatImageView tick2 = (AppCompatImageView)bindings[9];
      AppCompatImageView tickMark2 = (AppCompatImageView)bindings[34];
      AppCompatImageView tick3 = (AppCompatImageView)bindings[10];
      AppCompatImageView tickMark3 = (AppCompatImageView)bindings[35];
      AppCompatImageView tick4 = (AppCompatImageView)bindings[11];
      AppCompatImageView tickMark4 = (AppCompatImageView)bindings[36];
      AppCompatImageView tick5 = (AppCompatImageView)bindings[12];
      AppCompatImageView tickMark5 = (AppCompatImageView)bindings[37];
      AppCompatImageView tick6 = (AppCompatImageView)bindings[13];
      AppCompatImageView tickMark6 = (AppCompatImageView)bindings[38];
      AppCompatImageView tick7 = (AppCompatImageView)bindings[14];
      AppCompatImageView tickMark7 = (AppCompatImageView)bindings[39];
      AppCompatImageView tick8 = (AppCompatImageView)bindings[15];
      AppCompatImageView tickMark8 = (AppCompatImageView)bindings[40];
      AppCompatImageView tickMark9 = (AppCompatImageView)bindings[41];
      RelativeLayout contentView = (RelativeLayout)bindings[30];
      LoadingAdsBinding loadingView = (LoadingAdsBinding)bindings[32];
      AppCompatTextView title = (AppCompatTextView)bindings[6];
      AppCompatTextView feature1 = (AppCompatTextView)bindings[26];
      AppCompatTextView feature2 = (AppCompatTextView)bindings[16];
      AppCompatTextView feature3 = (AppCompatTextView)bindings[17];
      AppCompatTextView feature4 = (AppCompatTextView)bindings[18];
      AppCompatTextView feature5 = (AppCompatTextView)bindings[19];
      AppCompatTextView feature6 = (AppCompatTextView)bindings[20];
      AppCompatTextView feature7 = (AppCompatTextView)bindings[21];
      AppCompatTextView feature8 = (AppCompatTextView)bindings[22];
      AppCompatTextView feature9 = (AppCompatTextView)bindings[23];
      AppCompatTextView price1 = (AppCompatTextView)bindings[27];
      AppCompatTextView price2 = (AppCompatTextView)bindings[29];
      AppCompatTextView price3 = (AppCompatTextView)bindings[28];
      AppCompatTextView price4 = (AppCompatTextView)bindings[24];
      AppCompatTextView price5 = (AppCompatTextView)bindings[25];
      AppCompatTextView price6 = (AppCompatTextView)bindings[7];
      AppCompatTextView price7 = (AppCompatTextView)bindings[4];
      FrameLayout frame = (FrameLayout)bindings[0];
      this.imageOne = imageOneView;
      this.buttonPurchase = purchaseView;
      this.priceLayout = priceView;
      this.aiGroup = groupView;
      this.previewImage = previewView;
      this.tickImage1 = tick1;
      this.tickImage2 = tick2;
      this.tickImage3 = tick3;
      this.tickImage4 = tick4;
      this.tickImage5 = tick5;
      this.tickImage6 = tick6;
      this.tickImage7 = tick7;
      this.tickImage8 = tick8;
      this.contentLayout = contentView;
      this.loadingAds = loadingView;
      this.titleText = title;
      this.featureText1 = feature1;
      this.featureText2 = feature2;
      this.featureText3 = feature3;
      this.featureText4 = feature4;
      this.featureText5 = feature5;
      this.featureText6 = feature6;
      this.featureText7 = feature7;
      this.featureText8 = feature8;
      this.featureText9 = feature9;
      this.priceText1 = price1;
      this.priceText2 = price2;
      this.priceText3 = price3;
      this.priceText4 = price4;
      this.priceText5 = price5;
      this.priceText6 = price6;
      this.priceText7 = price7;
      this.rootFrame = frame;
      androidx.databinding.ViewDataBinding loadingBinding = this.loadingAds;
      // Overwritten with 8 by invalidateAll at the end of the constructor.
      this.dirtyFlags = -1L;
      // Slots 0 to 31 each get their tag cleared in the steps below; views reached through
      // sViewsWithIds keep their tags.
      this.imageOne.setTag((Object)null);
      this.buttonPurchase.setTag((Object)null);
      this.previewImage.setTag((Object)null);
      this.tickImage1.setTag((Object)null);
      this.tickImage2.setTag((Object)null);
      this.tickImage3.setTag((Object)null);
      this.tickImage4.setTag((Object)null);
      this.tickImage5.setTag((Object)null);
      this.tickImage6.setTag((Object)null);
      this.tickImage7.setTag((Object)null);
      this.tickImage8.setTag((Object)null);
      this.contentLayout.setTag((Object)null);
      // The include is linked only if its slot held a binding.
      if (loadingBinding != null) {
         loadingBinding.i = this;
      }

      // mainLayout and loadingAnim are assigned only here, yet still before the constructor ends,
      // as their final modifier requires.
      this.mainLayout = (ConstraintLayout)bindings[1];
      this.mainLayout.setTag((Object)null);
      this.loadingAnim = (LottieAnimationView)bindings[31];
      this.loadingAnim.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.featureText1.setTag((Object)null);
      this.featureText2.setTag((Object)null);
      this.featureText3.setTag((Object)null);
      this.featureText4.setTag((Object)null);
      this.featureText5.setTag((Object)null);
      this.featureText6.setTag((Object)null);
      this.featureText7.setTag((Object)null);
      this.featureText8.setTag((Object)null);
      this.featureText9.setTag((Object)null);
      this.priceText1.setTag((Object)null);
      this.priceText2.setTag((Object)null);
      this.priceText3.setTag((Object)null);
      this.priceText4.setTag((Object)null);
      this.priceText5.setTag((Object)null);
      this.priceText6.setTag((Object)null);
      this.priceText7.setTag((Object)null);
      this.rootFrame.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // The id 1 comes back to onClick, which does not inspect it.
      this.clickDispatcher = new ClickDispatcher(this, 1);
      // Comes last so that every field, clickDispatcher included, is set before the first bind is
      // requested.
      this.invalidateAll();
   }

   /**
    * Every click from the dispatcher goes to the activity's onButtonClick, whatever the id; a
    * click before activity is set does nothing.
    */
   @Override
   public final void onClick(int id) {
      PaywallFourActivity currentActivity = this.activity;
      if (currentActivity != null) {
         currentActivity.onButtonClick();
      }

   }

   /**
    * The flags are copied and cleared in one locked step, so a bit set while this pass runs waits
    * for the next pass instead of being lost.
    */
   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Integer tab = this.selectedTab;
      // Mask 12 covers bits 4 and 8. After invalidateAll, dirty is 8, 8 & 12 = 8, and the tab
      // views are rebound; a dirty value of 4 alone would rebind them but skip the listener.
      long tabDirty = dirty & 12L;
      int tabValue;
      if (tabDirty != 0L) {
         // safeUnbox maps a null selectedTab to 0.
         tabValue = androidx.databinding.ViewDataBinding.safeUnbox(tab);
      } else {
         tabValue = 0;
      }

      // Every view receives the same tab value, and each helper decides what that view shows for
      // it.
      if (tabDirty != 0L) {
         ImageBinder.bindImage(this.imageOne, tabValue);
         BindingAdapters.bindRoundedImage(this.previewImage, tabValue);
         BindingAdapters.bindImageView(this.tickImage1, tabValue);
         BindingAdapters.bindImageView(this.tickImage2, tabValue);
         BindingAdapters.bindImageView(this.tickImage3, tabValue);
         BindingAdapters.bindImageView(this.tickImage4, tabValue);
         BindingAdapters.bindImageView(this.tickImage5, tabValue);
         BindingAdapters.bindImageView(this.tickImage6, tabValue);
         BindingAdapters.bindImageView(this.tickImage7, tabValue);
         BindingAdapters.bindImageView(this.tickImage8, tabValue);
         BindingAdapters.bindView(tabValue, this.contentLayout);
         this.loadingAds.getClass();
         BindingAdapters.bindView(tabValue, this.mainLayout);
         BindingAdapters.bindLottie(this.loadingAnim, tabValue);
         TextBinder.bindText(this.titleText, tabValue);
         BindingAdapters.bindTextView(tabValue, this.featureText1);
         TextBinder.bindText(this.featureText2, tabValue);
         TextBinder.bindText(this.featureText3, tabValue);
         TextBinder.bindText(this.featureText4, tabValue);
         TextBinder.bindText(this.featureText5, tabValue);
         TextBinder.bindText(this.featureText6, tabValue);
         TextBinder.bindText(this.featureText7, tabValue);
         TextBinder.bindText(this.featureText8, tabValue);
         TextBinder.bindText(this.featureText9, tabValue);
         BindingAdapters.bindLabel(this.priceText1, tabValue);
         // priceText2 gets two binders, bindView first and then bindText.
         BindingAdapters.bindView(tabValue, this.priceText2);
         TextBinder.bindText(this.priceText2, tabValue);
         TextBinder.bindText(this.priceText3, tabValue);
         BindingAdapters.bindCaption(this.priceText4, tabValue);
         BindingAdapters.bindCaption(this.priceText5, tabValue);
         BindingAdapters.bindLabel(this.priceText6, tabValue);
         TextBinder.bindText(this.priceText7, tabValue);
      }

      // The listener is set only on passes where bit 8 is dirty, so a later change to bit 4 alone
      // leaves it as it is.
      if ((dirty & 8L) != 0L) {
         this.buttonPurchase.setOnClickListener(this.clickDispatcher);
      }

      // The include's bindings run on every pass, even when none of this binding's bits were
      // dirty.
      this.loadingAds.i();
   }

   /**
    * True if this binding has dirty bits; otherwise the answer comes from the include's k().
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.loadingAds.k() ? true : false;
   }

   /**
    * Assigns 8 rather than OR-ing it in, so any other pending bits are replaced; then the include
    * is invalidated and r() is called.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.loadingAds.invalidateAll();
      this.r();
   }

   /**
    * The include gets the same owner as this binding.
    */
   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.loadingAds.setLifecycleOwner(owner);
   }

    /**
     * Always false: no observable field of this binding triggers a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Always false for any id, so selectedTab and activity must be written directly to their
     * fields rather than through setVariable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
