/*
 * Binds a paywall screen's views and pushes one integer plan state into them through binding
 * adapters. The constructor maps the inflated layout into 51 slots, keeps the views it updates as
 * fields and ends with invalidateAll. That call sets dirty bit 8 and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the lock, applies the state when bit
 * 4 or 8 is set, and attaches the close listener when bit 8 is set. The included loading-ads
 * binding is invalidated, executed and checked for pending work together with this one, and close
 * clicks go to the activity when one is set.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.PaywallActivity;

public final class PaywallBinding2 extends androidx.databinding.ViewDataBinding implements ClickCallback {

    /**
     * Registers one included layout, layout_loading_ads, under root index 0 at binding slot 32. It
     * is filled in the static block and passed to mapBindings with viewIdMap.
     */
    public static final q55 includedLayouts;
    /**
     * Maps view ids with no binding expressions to slots 33 to 50, so that mapBindings also places
     * those views in the bindings array.
     */
    public static final SparseIntArray viewIdMap;
    public final AppCompatImageView imgBack;
    public final RoundedImageView imgThumb;
    public final AppCompatImageView imgTick1;
    public final AppCompatImageView imgTick2;
    public final AppCompatImageView imgTick3;
    public final AppCompatImageView imgTick4;
    public final AppCompatImageView imgTick5;
    public final AppCompatImageView imgTick6;
    /**
     * Child binding for the included loading-ads layout, taken from slot 32. setLifecycleOwner,
     * executeBindings, hasPendingBindings and invalidateAll all forward to it.
     */
    public final LayoutLoadingAdsBinding loadingAds;
    public final AppCompatTextView tvTrial;
    public final ConstraintLayout layoutRoot;
    public final FrameLayout flRoot;
    /**
     * Built around this binding with source id 1. It is attached only to imgClose.
     */
    public final ClickListener clickListener;
    /**
     * Bit set of pending changes, read and cleared only under this object's lock. invalidateAll
     * writes 8, and executeBindings runs the state pass when any bit in mask 12 (4 or 8) is set.
     */
    public long dirtyFlags;
    /**
     * Single boxed state that every stateful view receives. A null value is unboxed to 0 by
     * safeUnbox in executeBindings.
     */
    public Integer planState;
    /**
     * Target for close clicks. If it is null, onClick does nothing.
     */
    public PaywallActivity activity;
    public final ConstraintLayout clPrice;
    public final Group groupNotTrial;
    public final AppCompatImageView imgClose;
    public final AppCompatImageView imgBadge;
    public final RelativeLayout layoutBanner;
    public final View lineVertical;
    public final AppCompatTextView tvButtonText;
    public final AppCompatTextView tvCta;
    public final AppCompatTextView tvFeature1;
    public final AppCompatTextView tvFeature2;
    public final AppCompatTextView tvFeature3;
    public final AppCompatTextView tvFeature4;
    public final AppCompatTextView tvFeature5;
    public final AppCompatTextView tvFeature6;
    public final AppCompatTextView tvFeature7;
    public final AppCompatTextView tvFooter;
    public final AppCompatTextView tvHint;
    public final AppCompatTextView tvOldPrice;
    public final AppCompatTextView tvPeriod;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvPriceNote;
    public final AppCompatTextView tvPriceNote2;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;
    public final View viewBottom;

    /**
     * Passes the same owner to the included loading-ads binding, so both bindings follow one
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.loadingAds.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * sourceId is ignored because imgClose is the only view given clickListener. activity is read
     * once into a local, so the null check and the call use the same reference.
     */
    @Override
    public final void onClick(int sourceId) {
        PaywallActivity paywallActivity = this.activity;

        if (paywallActivity != null) {
            paywallActivity.onCloseClick();
        }
    }

    /**
     * Applies pending changes in one pass. The dirty bits decide whether views get the state and
     * whether the listener is attached. The child binding is executed on every pass.
     */
    @Override
    public final void executeBindings() {
        long dirty;

        // The bits are snapshotted and reset together under the lock, so any change flagged while
        // the views are updating stays set for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Integer num = this.planState;
        int stateValue;

        // Unboxes only when a state pass will run. For example, dirty = 8 after invalidateAll
        // gives 8 & 12 = 8, so planState is read. With dirty = 0, stateValue stays 0 and is never
        // used.
        if ((dirty & 12) != 0) {
            stateValue = androidx.databinding.ViewDataBinding.safeUnbox(num);
        } else {
            stateValue = 0;
        }
        // Same mask as above. Every stateful view gets the one stateValue through the adapter for
        // its kind of view: icon, rounded image, image, layout, subtitle, price, note or plain
        // text.
        if ((12 & dirty) != 0) {

            IconBindingAdapters.setIconState(this.imgBack, stateValue);
            BindingAdapters.setRoundedImageState(this.imgThumb, stateValue);

            BindingAdapters.setImageState(this.imgTick1, stateValue);

            BindingAdapters.setImageState(this.imgTick2, stateValue);
            BindingAdapters.setImageState(this.imgTick3, stateValue);
            BindingAdapters.setImageState(this.imgTick4, stateValue);
            BindingAdapters.setImageState(this.imgTick5, stateValue);
            BindingAdapters.setImageState(this.imgTick6, stateValue);
            BindingAdapters.setImageState(this.imgBadge, stateValue);

            // The banner and root layouts go through the view-level adapter, whose argument order
            // is the reverse of the image and text adapters.
            BindingAdapters.setViewState(stateValue, this.layoutBanner);

            BindingAdapters.setViewState(stateValue, this.layoutRoot);

            TextBindingAdapters.setTextState(this.tvTrial, stateValue);

            TextBindingAdapters.setTextState(this.tvTitle, stateValue);

            BindingAdapters.setSubtitleState(stateValue, this.tvSubtitle);

            TextBindingAdapters.setTextState(this.tvFeature1, stateValue);
            TextBindingAdapters.setTextState(this.tvFeature2, stateValue);
            TextBindingAdapters.setTextState(this.tvFeature3, stateValue);
            TextBindingAdapters.setTextState(this.tvFeature4, stateValue);
            TextBindingAdapters.setTextState(this.tvFeature5, stateValue);
            TextBindingAdapters.setTextState(this.tvFeature6, stateValue);
            TextBindingAdapters.setTextState(this.tvFeature7, stateValue);
            BindingAdapters.setPriceTextState(this.tvPrice, stateValue);

            // tvOldPrice gets both the view-level adapter and the text adapter, in that order.
            BindingAdapters.setViewState(stateValue, this.tvOldPrice);

            TextBindingAdapters.setTextState(this.tvOldPrice, stateValue);

            TextBindingAdapters.setTextState(this.tvPeriod, stateValue);

            TextBindingAdapters.setTextState(this.tvButtonText, stateValue);

            BindingAdapters.setNoteTextState(this.tvPriceNote, stateValue);
            BindingAdapters.setNoteTextState(this.tvPriceNote2, stateValue);

            BindingAdapters.setPriceTextState(this.tvFooter, stateValue);

            TextBindingAdapters.setTextState(this.tvHint, stateValue);

            TextBindingAdapters.setTextState(this.tvCta, stateValue);
        }

        // Bit 8 alone attaches the listener, so a change that sets only bit 4 restyles the views
        // without reattaching it.
        if ((dirty & 8) != 0) {
            this.imgClose.setOnClickListener(this.clickListener);
        }
        // Called on every pass whatever the dirty bits are, after this binding's own views.
        this.loadingAds.i();
    }

    /**
     * Reports pending work when this binding has dirty bits or the child's k returns true. The
     * lock covers only the read of dirtyFlags, not the call on the child.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (this.loadingAds.k()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the dirty bits with 8, the full-invalidation bit, rather than ORing it in. It
     * then invalidates the child and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }

        this.loadingAds.invalidateAll();
        requestRebind();
    }

    /**
     * The 1 passed to super is the count of local observable fields. mapBindings walks the view
     * tree into 51 slots using includedLayouts and viewIdMap.
     */
    public PaywallBinding2(View view) {
        super(null, view, 1);
        Object[] bindings = mapBindings(null, view, 51, includedLayouts, viewIdMap);

        // Slot 32 holds the include and slots 33 to 50 come from viewIdMap. The lower slots hold
        // the layout's bound views.
        AppCompatImageView img_back = (AppCompatImageView) bindings[3];
        AppCompatImageView img_close = (AppCompatImageView) bindings[2];
        ConstraintLayout cl_price = (ConstraintLayout) bindings[47];
        Group group_not_trial = (Group) bindings[48];
        AppCompatImageView ic_line1 = (AppCompatImageView) bindings[41];
        AppCompatImageView ic_line2 = (AppCompatImageView) bindings[42];
        AppCompatImageView ic_line3 = (AppCompatImageView) bindings[43];
        AppCompatImageView ic_line4 = (AppCompatImageView) bindings[44];
        AppCompatImageView ic_line5 = (AppCompatImageView) bindings[45];
        AppCompatImageView ic_line6 = (AppCompatImageView) bindings[46];
        RoundedImageView img_thumb = (RoundedImageView) bindings[5];

        AppCompatImageView img_bot = (AppCompatImageView) bindings[50];
        AppCompatImageView img_tick1 = (AppCompatImageView) bindings[8];
        AppCompatImageView img_tick11 = (AppCompatImageView) bindings[34];
        AppCompatImageView img_tick2 = (AppCompatImageView) bindings[9];
        AppCompatImageView img_tick22 = (AppCompatImageView) bindings[35];

        AppCompatImageView img_tick3 = (AppCompatImageView) bindings[10];
        AppCompatImageView img_tick33 = (AppCompatImageView) bindings[36];
        AppCompatImageView img_tick4 = (AppCompatImageView) bindings[11];
        AppCompatImageView img_tick44 = (AppCompatImageView) bindings[37];
        AppCompatImageView img_tick5 = (AppCompatImageView) bindings[12];
        AppCompatImageView img_tick55 = (AppCompatImageView) bindings[38];
        AppCompatImageView img_tick6 = (AppCompatImageView) bindings[13];
        AppCompatImageView img_tick66 = (AppCompatImageView) bindings[39];
        AppCompatImageView img_tick7 = (AppCompatImageView) bindings[40];
        AppCompatImageView img_badge = (AppCompatImageView) bindings[24];
        RelativeLayout layout_banner = (RelativeLayout) bindings[31];

        View line_vertical = (View) bindings[49];

        AppCompatTextView tv_title = (AppCompatTextView) bindings[6];

        AppCompatTextView tv_sub_title = (AppCompatTextView) bindings[22];
        AppCompatTextView tv_footer = (AppCompatTextView) bindings[7];
        AppCompatTextView tv_hint = (AppCompatTextView) bindings[4];
        AppCompatTextView tv_cta = (AppCompatTextView) bindings[26];

        View view_bot = (View) bindings[33];

        FrameLayout fl_root = (FrameLayout) bindings[0];

        // Marks every bit dirty. invalidateAll at the end of the constructor then replaces this
        // with 8.
        this.dirtyFlags = -1;

        this.imgBack = img_back;
        // The tags of bound views are cleared as they are stored. Views kept only for reference,
        // such as clPrice, groupNotTrial, lineVertical and viewBottom, keep their tags.
        this.imgBack.setTag(null);
        this.imgClose = img_close;
        this.imgClose.setTag(null);
        this.clPrice = cl_price;

        this.groupNotTrial = group_not_trial;
        this.imgThumb = img_thumb;
        this.imgThumb.setTag(null);
        this.imgTick1 = img_tick1;
        this.imgTick1.setTag(null);
        this.imgTick2 = img_tick2;
        this.imgTick2.setTag(null);
        this.imgTick3 = img_tick3;
        this.imgTick3.setTag(null);
        this.imgTick4 = img_tick4;
        this.imgTick4.setTag(null);
        this.imgTick5 = img_tick5;
        this.imgTick5.setTag(null);
        this.imgTick6 = img_tick6;
        this.imgTick6.setTag(null);
        this.imgBadge = img_badge;
        this.imgBadge.setTag(null);
        this.layoutBanner = layout_banner;
        this.layoutBanner.setTag(null);

        // The child binding sits in slot 32, as registered in the static block. It is wired to
        // this binding only when mapBindings produced it.
        LayoutLoadingAdsBinding loadingAdsBinding = (LayoutLoadingAdsBinding) bindings[32];
        if (loadingAdsBinding != null) {
            this.loadingAds = loadingAdsBinding;
            this.loadingAds.i = this;
        } else {
            this.loadingAds = null;
        }
        this.lineVertical = line_vertical;

        // Slot 1 holds the inner root layout and slot 0 holds the outer FrameLayout stored as
        // flRoot.
        this.layoutRoot = (ConstraintLayout) bindings[1];
        this.layoutRoot.setTag(null);

        this.tvTrial = (AppCompatTextView) bindings[29];
        this.tvTrial.setTag(null);

        this.tvTitle = tv_title;
        this.tvTitle.setTag(null);
        this.tvSubtitle = tv_sub_title;

        this.tvSubtitle.setTag(null);
        this.tvFeature1 = (AppCompatTextView) bindings[14];
        this.tvFeature1.setTag(null);
        this.tvFeature2 = (AppCompatTextView) bindings[15];
        this.tvFeature2.setTag(null);
        this.tvFeature3 = (AppCompatTextView) bindings[16];
        this.tvFeature3.setTag(null);
        this.tvFeature4 = (AppCompatTextView) bindings[17];
        this.tvFeature4.setTag(null);
        this.tvFeature5 = (AppCompatTextView) bindings[18];
        this.tvFeature5.setTag(null);
        this.tvFeature6 = (AppCompatTextView) bindings[19];
        this.tvFeature6.setTag(null);
        this.tvFeature7 = (AppCompatTextView) bindings[25];
        this.tvFeature7.setTag(null);
        this.tvPrice = (AppCompatTextView) bindings[23];
        this.tvPrice.setTag(null);
        this.viewBottom = view_bot;
        this.tvOldPrice = (AppCompatTextView) bindings[30];
        this.tvOldPrice.setTag(null);
        this.tvPeriod = (AppCompatTextView) bindings[28];
        this.tvPeriod.setTag(null);
        this.tvButtonText = (AppCompatTextView) bindings[27];
        this.tvButtonText.setTag(null);
        this.tvPriceNote = (AppCompatTextView) bindings[20];
        this.tvPriceNote.setTag(null);

        this.tvPriceNote2 = (AppCompatTextView) bindings[21];
        this.tvPriceNote2.setTag(null);
        this.tvFooter = tv_footer;
        this.tvFooter.setTag(null);
        this.tvHint = tv_hint;
        this.tvHint.setTag(null);
        this.tvCta = tv_cta;
        this.tvCta.setTag(null);
        this.flRoot = fl_root;
        this.flRoot.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the view can be mapped
        // back to its binding.
        view.setTag(R.id.dataBinding, this);
        // Created after every view field is assigned and before invalidateAll, so the first bind
        // can attach it.
        this.clickListener = new ClickListener(this, 1);
        // Runs last, so the first bind sees every field set. It leaves dirty bit 8 and a pending
        // rebind.
        invalidateAll();
    }

    static {
        // 51 matches the slot count given to mapBindings in the constructor.
        q55 includedLayouts2 = new q55(51);

        includedLayouts = includedLayouts2;
        // Root index 0 is the outer layout. The include layout name and resource are paired at
        // slot 32.
        includedLayouts.L(
                0,
                new String[]{"layout_loading_ads"},
                new int[]{32},
                new int[]{R.layout.layout_loading_ads}
        );
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;

        // viewPadding is the view stored as viewBottom at slot 33, and imgBot at slot 50 is the
        // highest slot.
        sparseIntArray.put(R.id.viewPadding, 33);
        viewIdMap.put(R.id.imgTick11, 34);
        viewIdMap.put(R.id.imgTick22, 35);
        viewIdMap.put(R.id.imgTick33, 36);
        viewIdMap.put(R.id.imgTick44, 37);
        viewIdMap.put(R.id.imgTick55, 38);
        viewIdMap.put(R.id.imgTick66, 39);
        viewIdMap.put(R.id.imgTick77, 40);
        viewIdMap.put(R.id.icLine1, 41);
        viewIdMap.put(R.id.icLine2, 42);
        viewIdMap.put(R.id.icLine3, 43);
        viewIdMap.put(R.id.icLine4, 44);
        viewIdMap.put(R.id.icLine5, 45);
        viewIdMap.put(R.id.icLine6, 46);
        viewIdMap.put(R.id.clPrice, 47);
        viewIdMap.put(R.id.groupNotTrial, 48);
        viewIdMap.put(R.id.lineVertical, 49);
        viewIdMap.put(R.id.imgBot, 50);
    }

    /**
     * No observable local field is watched, so this path never marks the binding dirty.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Recognises no variable id. Returning false tells callers nothing was set here, so planState
     * and activity are only ever assigned directly.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
