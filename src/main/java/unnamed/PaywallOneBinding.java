/*
 * A data binding for a paywall screen with trial, monthly and lifetime plan cards and a close
 * button. The constructor maps the inflated view tree into 35 slots, keeps the views it needs and
 * wires four click listeners. Those listeners route through handleClick to the PaywallOneActivity
 * given by setActivity. dirtyFlags records pending work: invalidateAll sets bit 8, setActivity ORs
 * in bit 2, and executeBindings snapshots and clears the flags before reapplying plan adapters and
 * listeners. An included loading-ads binding is invalidated, given the lifecycle owner and run
 * alongside this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.paywall_one.PaywallOneActivity;

public final class PaywallOneBinding extends androidx.databinding.ViewDataBinding implements ActionHandler {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bound from slot 32, whose id is clPrice.
     */
    public final Group priceGroup;
    public Integer selectedPlan;
    public final AppCompatImageView imgTick;
    public final AppCompatImageView imgTickLifeTime;
    public final AppCompatImageView imgTickMonth;
    public final RelativeLayout layoutTrialBackground;
    public final LinearLayoutCompat layoutBestDeal;
    public final ConstraintLayout layoutLifeTime;
    public final LayoutLoadingAdsBinding layoutLoadingAds;
    public final ConstraintLayout layoutMonth;
    public final ConstraintLayout layoutTrial;
    public final AppCompatTextView txtCTA;
    public final AppCompatImageView imgClose;
    public final AppCompatTextView txtSubtitle;
    public final AppCompatTextView txtPriceYear;
    public final AppCompatTextView txtMonth;
    public final AppCompatTextView txtPerMonth;
    public final AppCompatTextView txtPerTrial;
    public final AppCompatTextView txtPriceLifeTime;
    public final AppCompatTextView txtPriceMonth;
    public final AppCompatTextView txtPriceTrial;
    public final AppCompatTextView txtDescMonth;
    public final AppCompatTextView txtDescLifeTime;
    public final AppCompatTextView txtTrial;
    public final FrameLayout layoutRoot;
    public final View viewShowWhenShowOffer;
    /**
     * Null until setActivity is called; handleClick checks it before each use.
     */
    public PaywallOneActivity activity;
    public final LottieAnimationView lottiePaywall;
    public final ClickListener onCloseClickListener;
    public final ClickListener onMonthClickListener;
    public final ClickListener onLifeTimeClickListener;
    /**
     * Bit flags guarded by this binding's monitor: 2 marks a new activity and 8 marks a full
     * invalidation.
     */
    public long dirtyFlags;
    public final ClickListener onTrialClickListener;

    static {
        // Slot 11 holds the included loading-ads layout, placed inside root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        int[] iArr = new int[1];
        String[] strArr = new String[1];
        strArr[0] = "layout_loading_ads";
        iArr[0] = R.layout.layout_loading_ads;
        sIncludes.setIncludes(0, strArr, new int[]{11}, iArr);
        // Views found by id get slots 12 to 34; slots 0 to 10 are views found by their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView4, 12);
        sViewsWithIds.put(R.id.lavPaywall, 13);
        sViewsWithIds.put(R.id.imgAppName, 14);
        sViewsWithIds.put(R.id.txtContent, 15);
        sViewsWithIds.put(R.id.imgTick, 16);
        sViewsWithIds.put(R.id.txtTrial, 17);
        sViewsWithIds.put(R.id.txtContentTrial, 18);
        sViewsWithIds.put(R.id.txtPriceTrial, 19);
        sViewsWithIds.put(R.id.txtPerTrial, 20);
        sViewsWithIds.put(R.id.layoutBestDeal, 21);
        sViewsWithIds.put(R.id.imgTickMonth, 22);
        sViewsWithIds.put(R.id.txtMonth, 23);
        sViewsWithIds.put(R.id.txtContentMonth, 24);
        sViewsWithIds.put(R.id.txtPriceMonth, 25);
        sViewsWithIds.put(R.id.txtPerMonth, 26);
        sViewsWithIds.put(R.id.imgTickLifeTime, 27);
        sViewsWithIds.put(R.id.txtLifeTime, 28);
        sViewsWithIds.put(R.id.txtContentLifeTime, 29);
        sViewsWithIds.put(R.id.txtPriceLifeTime, 30);
        sViewsWithIds.put(R.id.txtPerYear, 31);
        sViewsWithIds.put(R.id.clPrice, 32);
        sViewsWithIds.put(R.id.txtCTA, 33);
        sViewsWithIds.put(R.id.viewShowWhenShowOffer, 34);
    }

    public PaywallOneBinding(View view) {
        super(null, view, 1);
        // mapBindings fills an array of 35 slots from the include and id tables, and each cast
        // below relies on the slot numbers in those tables.
        Object[] bindings = mapBindings(null, view, 35, sIncludes, sViewsWithIds);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[12];
        Group group = (Group) bindings[32];
        AppCompatImageView imgAppName = (AppCompatImageView) bindings[14];
        AppCompatImageView imgTick = (AppCompatImageView) bindings[16];
        AppCompatImageView imgTickLifeTime = (AppCompatImageView) bindings[27];
        AppCompatImageView imgTickMonth = (AppCompatImageView) bindings[22];
        RelativeLayout layoutTrialBackground = (RelativeLayout) bindings[5];
        LottieAnimationView lavPaywall = (LottieAnimationView) bindings[13];
        LinearLayoutCompat layoutBestDeal = (LinearLayoutCompat) bindings[21];
        ConstraintLayout layoutLifeTime = (ConstraintLayout) bindings[3];
        LayoutLoadingAdsBinding layoutLoadingAds = (LayoutLoadingAdsBinding) bindings[11];
        ConstraintLayout layoutMonth = (ConstraintLayout) bindings[2];
        ConstraintLayout layoutTrial = (ConstraintLayout) bindings[1];
        AppCompatTextView txtCTA = (AppCompatTextView) bindings[33];
        AppCompatImageView imgClose = (AppCompatImageView) bindings[7];
        AppCompatTextView txtContent = (AppCompatTextView) bindings[15];
        AppCompatTextView txtContentLifeTime = (AppCompatTextView) bindings[29];
        AppCompatTextView txtContentMonth = (AppCompatTextView) bindings[24];
        AppCompatTextView txtContentTrial = (AppCompatTextView) bindings[18];
        AppCompatTextView txtLifeTime = (AppCompatTextView) bindings[28];
        AppCompatTextView txtSubtitle = (AppCompatTextView) bindings[8];
        AppCompatTextView txtPriceYear = (AppCompatTextView) bindings[4];
        AppCompatTextView txtMonth = (AppCompatTextView) bindings[23];
        AppCompatTextView txtPerMonth = (AppCompatTextView) bindings[26];
        AppCompatTextView txtPerTrial = (AppCompatTextView) bindings[20];
        AppCompatTextView txtPerYear = (AppCompatTextView) bindings[31];
        AppCompatTextView txtPriceLifeTime = (AppCompatTextView) bindings[30];
        AppCompatTextView txtPriceMonth = (AppCompatTextView) bindings[25];
        AppCompatTextView txtPriceTrial = (AppCompatTextView) bindings[19];
        AppCompatTextView txtDescMonth = (AppCompatTextView) bindings[9];
        AppCompatTextView txtDescLifeTime = (AppCompatTextView) bindings[10];
        AppCompatTextView txtTrial = (AppCompatTextView) bindings[17];
        FrameLayout layoutRoot = (FrameLayout) bindings[0];
        View viewShowWhenShowOffer = (View) bindings[34];
        this.priceGroup = group;
        this.imgTick = imgTick;
        this.imgTickLifeTime = imgTickLifeTime;
        this.imgTickMonth = imgTickMonth;
        this.layoutTrialBackground = layoutTrialBackground;
        this.layoutBestDeal = layoutBestDeal;
        this.layoutLifeTime = layoutLifeTime;
        this.layoutLoadingAds = layoutLoadingAds;
        this.layoutMonth = layoutMonth;
        this.layoutTrial = layoutTrial;
        this.txtCTA = txtCTA;
        this.imgClose = imgClose;
        this.txtSubtitle = txtSubtitle;
        this.txtPriceYear = txtPriceYear;
        this.txtMonth = txtMonth;
        this.txtPerMonth = txtPerMonth;
        this.txtPerTrial = txtPerTrial;
        this.txtPriceLifeTime = txtPriceLifeTime;
        this.txtPriceMonth = txtPriceMonth;
        this.txtPriceTrial = txtPriceTrial;
        this.txtDescMonth = txtDescMonth;
        this.txtDescLifeTime = txtDescLifeTime;
        this.txtTrial = txtTrial;
        this.layoutRoot = layoutRoot;
        this.viewShowWhenShowOffer = viewShowWhenShowOffer;
        // All bits are set here until invalidateAll, at the end of the constructor, narrows the
        // flags to 8.
        this.dirtyFlags = -1L;
        // Each tagged view has its binding tag cleared once it has been mapped.
        this.layoutTrialBackground.setTag(null);
        this.layoutLifeTime.setTag(null);
        if (layoutLoadingAds != null) {
            // The included binding's i field is given this binding.
            layoutLoadingAds.i = this;
        }
        this.layoutMonth.setTag(null);
        this.layoutTrial.setTag(null);
        // lottiePaywall takes slot 6, not the lavPaywall view in slot 13.
        this.lottiePaywall = (LottieAnimationView) bindings[6];
        this.lottiePaywall.setTag(null);
        this.imgClose.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtPriceYear.setTag(null);
        this.txtDescMonth.setTag(null);
        this.txtDescLifeTime.setTag(null);
        this.layoutRoot.setTag(null);
        // Tagging the root lets the binding be fetched again from the view.
        view.setTag(R.id.dataBinding, this);
        // Listener ids match the handleClick cases: 1 is trial, 2 is month, 3 is lifetime and 4 is
        // close.
        this.onCloseClickListener = new ClickListener(this, 4);
        this.onMonthClickListener = new ClickListener(this, 2);
        this.onLifeTimeClickListener = new ClickListener(this, 3);
        this.onTrialClickListener = new ClickListener(this, 1);
        // This must come after the listeners exist, because the first executeBindings pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public final void handleClick(int i) {
        // Each case reads activity at click time, so before setActivity is called, or with a null
        // host, a click does nothing.
        switch (i) {
            case 1:
                PaywallOneActivity trialActivity = this.activity;
                if (trialActivity != null) {
                    trialActivity.onTrialClick();
                    break;
                }
                break;
            case 2:
                PaywallOneActivity monthActivity = this.activity;
                if (monthActivity != null) {
                    // The monthly choice replaces the selected product and calls
                    // resetPlanSelection. It then highlights the month card, shows its tick and
                    // hides the yearly price.
                    monthActivity.selectedProduct = monthActivity.monthProduct;
                    monthActivity.resetPlanSelection();
                    // With the month offer enabled, its subtitle becomes the selected offer and
                    // the button shows the free-trial text. Otherwise the offer's title is used
                    // and the button shows the subscribe text.
                    monthActivity.selectedOffer = monthActivity.monthOffer.enabled ? monthActivity.monthOffer.subtitle : monthActivity.monthOffer.title;
                    if (monthActivity.monthOffer.enabled) {
                        ((PaywallOneBinding) monthActivity.getBinding()).txtCTA.setText(monthActivity.getString(R.string.start_free_trail));
                    } else {
                        ((PaywallOneBinding) monthActivity.getBinding()).txtCTA.setText(monthActivity.getString(R.string.subscribe));
                    }
                    ((PaywallOneBinding) monthActivity.getBinding()).layoutMonth.setBackground(DrawableLoader.getDrawable(monthActivity, R.drawable.shape_bg_selected_paywall));
                    // getClass() throws a NullPointerException here if the view slot is null,
                    // before any image is loaded.
                    AppCompatImageView monthTick = ((PaywallOneBinding) monthActivity.getBinding()).imgTickMonth;
                    monthTick.getClass();
                    ImageLoadKt.loadImageRes(monthTick, R.drawable.ic_ticked_paywall);
                    AppCompatTextView monthPriceYear = ((PaywallOneBinding) monthActivity.getBinding()).txtPriceYear;
                    monthPriceYear.getClass();
                    ViewAnimHelper.hide(monthPriceYear);
                    break;
                }
                break;
            case 3:
                PaywallOneActivity lifetimeActivity = this.activity;
                if (lifetimeActivity != null) {
                    // The lifetime choice follows the same steps as month, but it always labels
                    // the button buy now and leaves selectedOffer as it was.
                    lifetimeActivity.selectedProduct = lifetimeActivity.lifetimeProduct;
                    lifetimeActivity.resetPlanSelection();
                    ((PaywallOneBinding) lifetimeActivity.getBinding()).layoutLifeTime.setBackground(DrawableLoader.getDrawable(lifetimeActivity, R.drawable.shape_bg_selected_paywall));
                    AppCompatImageView lifetimeTick = ((PaywallOneBinding) lifetimeActivity.getBinding()).imgTickLifeTime;
                    lifetimeTick.getClass();
                    ImageLoadKt.loadImageRes(lifetimeTick, R.drawable.ic_ticked_paywall);
                    ((PaywallOneBinding) lifetimeActivity.getBinding()).txtCTA.setText(lifetimeActivity.getString(R.string.buy_now));
                    AppCompatTextView lifetimePriceYear = ((PaywallOneBinding) lifetimeActivity.getBinding()).txtPriceYear;
                    lifetimePriceYear.getClass();
                    ViewAnimHelper.hide(lifetimePriceYear);
                    break;
                }
                break;
            case 4:
                PaywallOneActivity closeActivity = this.activity;
                if (closeActivity != null) {
                    closeActivity.onCloseClick();
                    break;
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and zeroed under the lock, so an invalidation that arrives during this
        // pass sets bits for the next pass and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer num = this.selectedPlan;
        int plan;
        // Mask 12 covers bits 4 and 8. After invalidateAll the flags are 8, so 8 & 12 is non-zero
        // and the plan adapters run. safeUnbox turns a null selectedPlan into plan 0.
        if ((flags & 12) != 0) {
            plan = androidx.databinding.ViewDataBinding.safeUnbox(num);
        } else {
            plan = 0;
        }
        if ((flags & 12) != 0) {
            // The trial background, animation, subtitle, yearly price and both descriptions are
            // all redrawn from the same plan number.
            PaywallBindingAdapters.applyPlan(plan, this.layoutTrialBackground);
            // getClass() here only null-checks the included binding.
            this.layoutLoadingAds.getClass();
            PaywallBindingAdapters.applyPlanAnimation(this.lottiePaywall, plan);
            PaywallBindingAdapters.applyPlanSubtitle(this.txtSubtitle, plan);
            PaywallBindingAdapters.applyPlan(plan, this.txtPriceYear);
            ProgressBindingAdapter.bindState(this.txtPriceYear, plan);
            PaywallBindingAdapters.applyPlanDescription(this.txtDescMonth, plan);
            PaywallBindingAdapters.applyPlanDescription(this.txtDescLifeTime, plan);
        }
        // Listeners are attached only when bit 8 is set, which is the bit invalidateAll sets; no
        // step here tests bit 2 from setActivity.
        if ((flags & 8) != 0) {
            this.layoutLifeTime.setOnClickListener(this.onLifeTimeClickListener);
            this.layoutMonth.setOnClickListener(this.onMonthClickListener);
            this.layoutTrial.setOnClickListener(this.onTrialClickListener);
            this.imgClose.setOnClickListener(this.onCloseClickListener);
        }
        // The included binding's i() runs on every pass, whatever the flags hold.
        this.layoutLoadingAds.i();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has dirty bits, or otherwise if the included binding's k()
        // returns true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutLoadingAds.k()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so any earlier bits are replaced by 8.
            this.dirtyFlags = 8L;
        }
        this.layoutLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding shares this lifecycle.
        this.layoutLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    public final void setActivity(ActivityHost activityHost) {
        // The cast throws ClassCastException for any host that is not a PaywallOneActivity.
        this.activity = (PaywallOneActivity) activityHost;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        e();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so the activity can be set only through setActivity.
        return false;
    }
}
