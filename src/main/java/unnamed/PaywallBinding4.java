/*
 * Binds a paywall-style layout of 53 view slots. The constructor resolves views through
 * mapBindings, keeps the views of slots 0–26 as fields, and links the included layout_loading_ads
 * binding from slot 27; slots 28–52 come from viewIdMap ids and are not stored. invalidateAll
 * marks bit 8 dirty and asks for a rebind. executeBindings then clears the flags under the
 * object's lock, wires the close button, applies every visibility adapter with the constant 0, and
 * runs the included binding. There are no bindable variables or observed fields, so within this
 * class only the constructor and invalidateAll set dirty bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class PaywallBinding4 extends androidx.databinding.ViewDataBinding implements ActionHandler {
    /**
     * Built with this handler and id 1; it is attached to closeButton when bit 8 is dirty.
     */
    public final ClickListener clickListener;
    /**
     * Mask of pending work, guarded by synchronized(this). Bit 8 wires the click listener and,
     * like bit 4, triggers the visibility pass; 0 means nothing is pending.
     */
    public long dirtyFlags;
    public final AppCompatImageView closeButton;
    public final RoundedImageView coverImage;
    /**
     * Include table for 53 slots; its only entry pairs layout_loading_ads with slot 27.
     */
    public static final q55 includes;
    public final AppCompatImageView iconImage1;
    public final AppCompatImageView iconImage2;
    public final AppCompatImageView iconImage3;
    public final AppCompatImageView iconImage4;
    public final AppCompatImageView iconImage5;
    public final AppCompatImageView iconImage6;
    public final AppCompatImageView iconImage7;
    public final ConstraintLayout priceLayout;
    public final RelativeLayout containerLayout;
    public final LottieAnimationView loadingAnimation;
    /**
     * Despite its name, holds the included layout_loading_ads binding from slot 27; invalidation,
     * lifecycle owner and pending checks are all forwarded to it.
     */
    public final LayoutLoadingAdsBinding viewModel;
    public final AppCompatTextView featureText1;
    public final AppCompatTextView featureText2;
    public final AppCompatTextView featureText3;
    public final AppCompatTextView featureText4;
    public final AppCompatTextView featureText5;
    public final AppCompatTextView featureText6;
    public final AppCompatTextView featureText7;
    public final AppCompatTextView footerText;
    public final AppCompatTextView priceSubText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView trialLabelText;
    public final AppCompatTextView trialText;
    public final FrameLayout loadingContainer;
    /**
     * Ids of views placed in slots 28–52 of the mapBindings array; the constructor reads none of
     * those slots.
     */
    public static final SparseIntArray viewIdMap;

    static {
        includes = new q55(53);
        includes.L(0, new String[]{"layout_loading_ads"}, new int[]{27}, new int[]{R.layout.layout_loading_ads});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtTitlePaywall, 28);
        viewIdMap.put(R.id.txtTitle, 29);
        viewIdMap.put(R.id.icPro, 30);
        viewIdMap.put(R.id.imgTick11, 31);
        viewIdMap.put(R.id.imgTick22, 32);
        viewIdMap.put(R.id.imgTick33, 33);
        viewIdMap.put(R.id.imgTick44, 34);
        viewIdMap.put(R.id.imgTick55, 35);
        viewIdMap.put(R.id.imgTick66, 36);
        viewIdMap.put(R.id.imgTick77, 37);
        viewIdMap.put(R.id.imgTick88, 38);
        viewIdMap.put(R.id.icLine1, 39);
        viewIdMap.put(R.id.icLine2, 40);
        viewIdMap.put(R.id.icLine3, 41);
        viewIdMap.put(R.id.icLine4, 42);
        viewIdMap.put(R.id.icLine5, 43);
        viewIdMap.put(R.id.icLine6, 44);
        viewIdMap.put(R.id.icLine7, 45);
        viewIdMap.put(R.id.txtPrice, 46);
        viewIdMap.put(R.id.clPrice, 47);
        viewIdMap.put(R.id.clFreeTrialSw, 48);
        viewIdMap.put(R.id.txtFree, 49);
        viewIdMap.put(R.id.llFreeTrial, 50);
        viewIdMap.put(R.id.txtFreeTrial, 51);
        viewIdMap.put(R.id.swFreeTrial, 52);
    }

    public PaywallBinding4(View view) {
        super(null, view, 1);
        // Fills a 53-entry array: tagged views land in 0–26, the include's binding in 27, and
        // id-mapped views in 28–52.
        Object[] bindings = mapBindings(null, view, 53, includes, viewIdMap);
        // All bits are set while the fields are assigned; the invalidateAll call at the end
        // replaces this with 8.
        this.dirtyFlags = -1;
        this.closeButton = (AppCompatImageView) bindings[2];
        // Clears the lookup tag the layout gave this view, now that the view is held in a field.
        this.closeButton.setTag(null);
        this.coverImage = (RoundedImageView) bindings[3];
        this.coverImage.setTag(null);
        this.iconImage1 = (AppCompatImageView) bindings[6];
        this.iconImage1.setTag(null);
        this.iconImage2 = (AppCompatImageView) bindings[7];
        this.iconImage2.setTag(null);
        this.iconImage3 = (AppCompatImageView) bindings[8];
        this.iconImage3.setTag(null);
        this.iconImage4 = (AppCompatImageView) bindings[9];
        this.iconImage4.setTag(null);
        this.iconImage5 = (AppCompatImageView) bindings[10];
        this.iconImage5.setTag(null);
        this.iconImage6 = (AppCompatImageView) bindings[11];
        this.iconImage6.setTag(null);
        this.iconImage7 = (AppCompatImageView) bindings[12];
        this.iconImage7.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[25];
        this.containerLayout.setTag(null);
        this.viewModel = (LayoutLoadingAdsBinding) bindings[27];
        // Links the included binding back to this one through its i field; this is skipped if slot
        // 27 held nothing.
        if (this.viewModel != null) {
            this.viewModel.i = this;
        }
        this.priceLayout = (ConstraintLayout) bindings[1];
        this.priceLayout.setTag(null);
        this.loadingAnimation = (LottieAnimationView) bindings[26];
        this.loadingAnimation.setTag(null);
        this.titleText = (AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[22];
        this.subtitleText.setTag(null);
        this.featureText1 = (AppCompatTextView) bindings[13];
        this.featureText1.setTag(null);
        this.featureText2 = (AppCompatTextView) bindings[14];
        this.featureText2.setTag(null);
        this.featureText3 = (AppCompatTextView) bindings[15];
        this.featureText3.setTag(null);
        this.featureText4 = (AppCompatTextView) bindings[16];
        this.featureText4.setTag(null);
        this.featureText5 = (AppCompatTextView) bindings[17];
        this.featureText5.setTag(null);
        this.featureText6 = (AppCompatTextView) bindings[18];
        this.featureText6.setTag(null);
        this.featureText7 = (AppCompatTextView) bindings[19];
        this.featureText7.setTag(null);
        this.trialText = (AppCompatTextView) bindings[23];
        this.trialText.setTag(null);
        this.trialLabelText = (AppCompatTextView) bindings[24];
        this.trialLabelText.setTag(null);
        this.priceSubText = (AppCompatTextView) bindings[20];
        this.priceSubText.setTag(null);
        this.priceText = (AppCompatTextView) bindings[5];
        this.priceText.setTag(null);
        this.footerText = (AppCompatTextView) bindings[21];
        this.footerText.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[0];
        this.loadingContainer.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        // Must run after all fields are set, because it touches viewModel and schedules
        // executeBindings.
        invalidateAll();
    }

    /**
     * Receives click ids, such as the 1 given to clickListener, and takes no action for any of
     * them.
     */
    @Override
    public final void onClick(int i) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so an invalidateAll that arrives after this
        // point schedules a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 8) != 0) {
            this.closeButton.setOnClickListener(this.clickListener);
        }
        // Example: after invalidateAll, dirtyFlags is 8, so 8 & 8 and 8 & 12 are both nonzero and
        // both blocks run; flags of just 4 would skip the listener but still run this pass.
        if ((dirtyFlags & 12) != 0) {
            BindingAdapters.setVisibility(this.coverImage, 0);
            BindingAdapters.setIconVisibility(this.iconImage1, 0);
            BindingAdapters.setIconVisibility(this.iconImage2, 0);
            BindingAdapters.setIconVisibility(this.iconImage3, 0);
            BindingAdapters.setIconVisibility(this.iconImage4, 0);
            BindingAdapters.setIconVisibility(this.iconImage5, 0);
            BindingAdapters.setIconVisibility(this.iconImage6, 0);
            BindingAdapters.setIconVisibility(this.iconImage7, 0);
            BindingAdapters.setContainerVisibility(0, this.containerLayout);
            BindingAdapters.setContainerVisibility(0, this.priceLayout);
            BindingAdapters.setLoadingVisibility(this.loadingAnimation, 0);
            ProgressBindingAdapter.setTextVisibility(this.titleText, 0);
            BindingAdapters.setSubtitleVisibility(0, this.subtitleText);
            ProgressBindingAdapter.setTextVisibility(this.featureText1, 0);
            ProgressBindingAdapter.setTextVisibility(this.featureText2, 0);
            ProgressBindingAdapter.setTextVisibility(this.featureText3, 0);
            ProgressBindingAdapter.setTextVisibility(this.featureText4, 0);
            ProgressBindingAdapter.setTextVisibility(this.featureText5, 0);
            ProgressBindingAdapter.setTextVisibility(this.featureText6, 0);
            ProgressBindingAdapter.setTextVisibility(this.featureText7, 0);
            BindingAdapters.setTrialVisibility(this.trialText, 0);
            // trialLabelText gets both a container adapter and a text visibility adapter, in that
            // order.
            BindingAdapters.setContainerVisibility(0, this.trialLabelText);
            ProgressBindingAdapter.setTextVisibility(this.trialLabelText, 0);
            BindingAdapters.setPriceVisibility(this.priceSubText, 0);
            BindingAdapters.setPriceVisibility(this.footerText, 0);
            BindingAdapters.setTrialVisibility(this.priceText, 0);
        }
        // Runs on every pass, whatever the flags, so the included layout is processed each time.
        this.viewModel.i();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own pending bits take priority; only when they are 0 is the included
            // binding asked through k().
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.viewModel.k();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, not all bits; bit 8 alone is enough to run both blocks in
            // executeBindings.
            this.dirtyFlags = 8;
        }
        // The included layout is invalidated as well before the rebind is requested.
        this.viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included layout observes the same lifecycle.
        this.viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so false reports that the id was not accepted.
        return false;
    }
}
