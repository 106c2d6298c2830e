/*
 * Binds the pricing plan screen's views to fields, pushes a plan index into the two header texts,
 * and relays invalidation, lifecycle and pending-work queries to the two included bindings. The
 * static tables tell mapBindings which view or include fills each slot; the constructor casts the
 * slots into fields and then invalidates everything. setPlanIndex and invalidateAll set bits in
 * mDirtyFlags under the binding's lock and request a rebind. executeBindings later takes and
 * clears those bits, rebinds the headers if a relevant bit was set, and then always runs the
 * included bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding for the pricing plan layout. It holds 59 view slots, the included loading-ads binding in
 * slot 3 and the included "more" row in slot 58, and a plan index that drives both header texts.
 */
public final class PricingPlanBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which layouts are included and which slots their bindings land in; it is
     * sized to the same 59 slots.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps view resource ids to slots 4 through 57; slots 0 to 2 are found through their layout
     * tags instead, and slots 3 and 58 come from INCLUDES.
     */
    public static final SparseIntArray VIEW_IDS;
    public final LinearLayoutCompat cardPackLeft;
    public final LinearLayoutCompat cardPackMid;
    public final LinearLayoutCompat cardPackRight;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgInfo;
    public final AppCompatImageView imgPlanPopular;
    public final LoadingAdsBinding loadingAdsLayout;
    public final LayoutMoreBinding layoutMore;
    public final LinearLayoutCompat layoutPlan;
    public final LinearLayoutCompat layoutPlanPopular;
    public final LinearLayout layoutPlanSubtitle;
    public final LinearLayoutCompat layoutPricing;
    public final LinearLayout layoutProtect;
    public final LinearLayout layoutTabToggle;
    public final LinearLayoutCompat planCardLeft;
    public final LinearLayoutCompat planCardMid;
    public final LinearLayoutCompat planCardMidBody;
    public final LinearLayoutCompat planCardRight;
    public final LinearLayoutCompat planCardRightBody;
    public final NestedScrollView scrollUsage;
    public final LinearLayout segPlan;
    public final LinearLayout segTopup;
    public final Space spacerPushCta;
    public final AppCompatTextView txtContinue;
    public final AppCompatTextView txtPerUsageLeft;
    public final AppCompatTextView txtPerUsageMid;
    public final AppCompatTextView txtPerUsageRight;
    public final AppCompatTextView txtPhotoLeft;
    public final AppCompatTextView txtPhotoMid;
    public final AppCompatTextView txtPhotoRight;
    public final AppCompatTextView txtPhotosLeft;
    public final AppCompatTextView txtPlanBestValue;
    public final AppCompatTextView txtPlanCountLeft;
    public final AppCompatTextView txtPlanCountMid;
    public final AppCompatTextView txtPlanPerWeekLeft;
    public final AppCompatTextView txtPlanPerWeekMid;
    public final AppCompatTextView txtPlanPopular;
    public final AppCompatTextView txtPlanPriceLeft;
    public final AppCompatTextView txtPlanPriceMid;
    public final AppCompatTextView txtPlanPriceRight;
    public final AppCompatTextView txtPlanRenewInfo;
    public final AppCompatTextView txtPlanTrialBadge;
    public final AppCompatTextView txtPlanUnitLeft;
    public final AppCompatTextView txtPlanUnitMid;
    public final AppCompatTextView txtPriceLeft;
    public final AppCompatTextView txtPriceMid;
    public final AppCompatTextView txtPriceRight;
    public final AppCompatTextView txtHeaderLeft;
    public final AppCompatTextView txtHeaderRight;
    public final AppCompatTextView txtSaveBadge;
    public final AppCompatTextView txtTabPlan;
    public final AppCompatTextView txtTabTopup;
    public final AppCompatTextView txtVideoLeft;
    public final AppCompatTextView txtVideoMid;
    public final AppCompatTextView txtVideoRight;
    public final AppCompatTextView txtVideosLeft;
    /**
     * Last plan index given to setPlanIndex; it may be null, which executeBindings reads as 0.
     */
    public Integer mPlanIndex;
    /**
     * Bit set of changes not yet applied; it is read and written under this binding's lock and
     * cleared by each executeBindings pass.
     */
    public long mDirtyFlags;

    /**
     * mapBindings walks the view tree once, filling 59 slots from VIEW_IDS, view tags and
     * INCLUDES, and the private constructor consumes that array.
     */
    public PricingPlanBinding(View view) {
        // The slot count 59 must cover every index read in the constructor below, which go up to
        // 58.
        this(view, ViewDataBinding.mapBindings(null, view, 59, INCLUDES, VIEW_IDS));
    }

    /**
     * Each slot is cast to the view type this layout has at that slot, so a layout whose view at a
     * slot has a different type fails here with a ClassCastException.
     */
    private PricingPlanBinding(View view, Object[] bindings) {
        // The third argument tells ViewDataBinding how many observable local fields to track;
        // onFieldChange below accepts no change, so none of them marks anything dirty.
        super(null, view, 1);
        // With all bits set, the binding counts as pending until invalidateAll at the end replaces
        // them with the full-invalidation bit.
        this.mDirtyFlags = -1L;
        this.cardPackLeft = (LinearLayoutCompat) bindings[37];
        this.cardPackMid = (LinearLayoutCompat) bindings[42];
        this.cardPackRight = (LinearLayoutCompat) bindings[48];
        // Views without a field of their own are only type-checked.
        LinearLayout contentTop = (LinearLayout) bindings[8];
        this.imgBack = (AppCompatImageView) bindings[4];
        this.imgInfo = (AppCompatImageView) bindings[6];
        this.imgPlanPopular = (AppCompatImageView) bindings[32];
        this.loadingAdsLayout = (LoadingAdsBinding) bindings[3];
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.loadingAdsLayout);
        this.layoutMore = (LayoutMoreBinding) bindings[58];
        setContainedBinding(this.layoutMore);
        this.layoutPlan = (LinearLayoutCompat) bindings[16];
        this.layoutPlanPopular = (LinearLayoutCompat) bindings[31];
        this.layoutPlanSubtitle = (LinearLayout) bindings[55];
        this.layoutPricing = (LinearLayoutCompat) bindings[36];
        this.layoutProtect = (LinearLayout) bindings[54];
        this.layoutTabToggle = (LinearLayout) bindings[11];
        this.planCardLeft = (LinearLayoutCompat) bindings[17];
        this.planCardMid = (LinearLayoutCompat) bindings[22];
        this.planCardMidBody = (LinearLayoutCompat) bindings[24];
        this.planCardRight = (LinearLayoutCompat) bindings[30];
        this.planCardRightBody = (LinearLayoutCompat) bindings[34];
        this.scrollUsage = (NestedScrollView) bindings[7];
        this.segPlan = (LinearLayout) bindings[12];
        this.segTopup = (LinearLayout) bindings[14];
        this.spacerPushCta = (Space) bindings[53];
        this.txtContinue = (AppCompatTextView) bindings[57];
        this.txtPerUsageLeft = (AppCompatTextView) bindings[41];
        this.txtPerUsageMid = (AppCompatTextView) bindings[47];
        this.txtPerUsageRight = (AppCompatTextView) bindings[52];
        this.txtPhotoLeft = (AppCompatTextView) bindings[40];
        this.txtPhotoMid = (AppCompatTextView) bindings[46];
        this.txtPhotoRight = (AppCompatTextView) bindings[51];
        this.txtPhotosLeft = (AppCompatTextView) bindings[10];
        this.txtPlanBestValue = (AppCompatTextView) bindings[29];
        this.txtPlanCountLeft = (AppCompatTextView) bindings[18];
        this.txtPlanCountMid = (AppCompatTextView) bindings[25];
        this.txtPlanPerWeekLeft = (AppCompatTextView) bindings[20];
        this.txtPlanPerWeekMid = (AppCompatTextView) bindings[27];
        this.txtPlanPopular = (AppCompatTextView) bindings[33];
        this.txtPlanPriceLeft = (AppCompatTextView) bindings[21];
        this.txtPlanPriceMid = (AppCompatTextView) bindings[28];
        this.txtPlanPriceRight = (AppCompatTextView) bindings[35];
        this.txtPlanRenewInfo = (AppCompatTextView) bindings[56];
        this.txtPlanTrialBadge = (AppCompatTextView) bindings[23];
        this.txtPlanUnitLeft = (AppCompatTextView) bindings[19];
        this.txtPlanUnitMid = (AppCompatTextView) bindings[26];
        this.txtPriceLeft = (AppCompatTextView) bindings[38];
        this.txtPriceMid = (AppCompatTextView) bindings[44];
        this.txtPriceRight = (AppCompatTextView) bindings[49];
        this.txtHeaderLeft = (AppCompatTextView) bindings[1];
        this.txtHeaderRight = (AppCompatTextView) bindings[2];
        this.txtSaveBadge = (AppCompatTextView) bindings[43];
        this.txtTabPlan = (AppCompatTextView) bindings[13];
        this.txtTabTopup = (AppCompatTextView) bindings[15];
        AppCompatTextView txtTitle = (AppCompatTextView) bindings[5];
        this.txtVideoLeft = (AppCompatTextView) bindings[39];
        this.txtVideoMid = (AppCompatTextView) bindings[45];
        this.txtVideoRight = (AppCompatTextView) bindings[50];
        this.txtVideosLeft = (AppCompatTextView) bindings[9];
        // The root in slot 0 is cast only so that its tag can be cleared below.
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Slots 0 to 2 were located through view tags rather than ids; once they are mapped, those
        // tags are cleared from the views.
        this.txtHeaderLeft.setTag(null);
        this.txtHeaderRight.setTag(null);
        rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be looked up again from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after every field is set, because it touches both included bindings and
        // requests a rebind.
        this.invalidateAll();
    }

    static {
        // Slot 0, the root, includes layout_loading_ads, whose binding is placed in slot 3, and
        // layout_more, in slot 58.
        INCLUDES = new IncludedLayouts(59);
        // The name, slot and layout arrays are parallel, so entry i of each must describe the same
        // include.
        INCLUDES.setIncludes(0, new String[]{"layout_loading_ads", "layout_more"}, new int[]{3, 58}, new int[]{R.layout.layout_loading_ads, R.layout.layout_more});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imgBack, 4);
        VIEW_IDS.put(R.id.txtTitle, 5);
        VIEW_IDS.put(R.id.imgInfo, 6);
        VIEW_IDS.put(R.id.scrollUsage, 7);
        VIEW_IDS.put(R.id.contentTop, 8);
        VIEW_IDS.put(R.id.txtVideosLeft, 9);
        VIEW_IDS.put(R.id.txtPhotosLeft, 10);
        VIEW_IDS.put(R.id.layoutTabToggle, 11);
        VIEW_IDS.put(R.id.segPlan, 12);
        VIEW_IDS.put(R.id.txtTabPlan, 13);
        VIEW_IDS.put(R.id.segTopup, 14);
        VIEW_IDS.put(R.id.txtTabTopup, 15);
        VIEW_IDS.put(R.id.layoutPlan, 16);
        VIEW_IDS.put(R.id.planCardLeft, 17);
        VIEW_IDS.put(R.id.txtPlanCountLeft, 18);
        VIEW_IDS.put(R.id.txtPlanUnitLeft, 19);
        VIEW_IDS.put(R.id.txtPlanPerWeekLeft, 20);
        VIEW_IDS.put(R.id.txtPlanPriceLeft, 21);
        VIEW_IDS.put(R.id.planCardMid, 22);
        VIEW_IDS.put(R.id.txtPlanTrialBadge, 23);
        VIEW_IDS.put(R.id.planCardMidBody, 24);
        VIEW_IDS.put(R.id.txtPlanCountMid, 25);
        VIEW_IDS.put(R.id.txtPlanUnitMid, 26);
        VIEW_IDS.put(R.id.txtPlanPerWeekMid, 27);
        VIEW_IDS.put(R.id.txtPlanPriceMid, 28);
        VIEW_IDS.put(R.id.txtPlanBestValue, 29);
        VIEW_IDS.put(R.id.planCardRight, 30);
        VIEW_IDS.put(R.id.layoutPlanPopular, 31);
        VIEW_IDS.put(R.id.imgPlanPopular, 32);
        VIEW_IDS.put(R.id.txtPlanPopular, 33);
        VIEW_IDS.put(R.id.planCardRightBody, 34);
        VIEW_IDS.put(R.id.txtPlanPriceRight, 35);
        VIEW_IDS.put(R.id.layoutPricing, 36);
        VIEW_IDS.put(R.id.cardPackLeft, 37);
        VIEW_IDS.put(R.id.txtPriceLeft, 38);
        VIEW_IDS.put(R.id.txtVideoLeft, 39);
        VIEW_IDS.put(R.id.txtPhotoLeft, 40);
        VIEW_IDS.put(R.id.txtPerUsageLeft, 41);
        VIEW_IDS.put(R.id.cardPackMid, 42);
        VIEW_IDS.put(R.id.txtSaveBadge, 43);
        VIEW_IDS.put(R.id.txtPriceMid, 44);
        VIEW_IDS.put(R.id.txtVideoMid, 45);
        VIEW_IDS.put(R.id.txtPhotoMid, 46);
        VIEW_IDS.put(R.id.txtPerUsageMid, 47);
        VIEW_IDS.put(R.id.cardPackRight, 48);
        VIEW_IDS.put(R.id.txtPriceRight, 49);
        VIEW_IDS.put(R.id.txtVideoRight, 50);
        VIEW_IDS.put(R.id.txtPhotoRight, 51);
        VIEW_IDS.put(R.id.txtPerUsageRight, 52);
        VIEW_IDS.put(R.id.spacerPushCta, 53);
        VIEW_IDS.put(R.id.layoutProtect, 54);
        VIEW_IDS.put(R.id.layoutPlanSubtitle, 55);
        VIEW_IDS.put(R.id.txtPlanRenewInfo, 56);
        // A view with an id that should reach the bindings array needs an entry here and a slot
        // below 59.
        VIEW_IDS.put(R.id.txtContinue, 57);
    }

    /**
     * Applies pending changes to the headers, then lets the included bindings run their own passes.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so a setPlanIndex that arrives during
        // this pass sets its bit again and is applied on the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Integer planIndex = this.mPlanIndex;
        // Flag 2 marks a new plan index, flag 4 a full invalidation.
        long planIndexDirty = dirtyFlags & 6;
        int planIndexValue = 0;
        // Example: right after the constructor the flags are 4, and 4 & 6 is 4, so the headers
        // bind; after setPlanIndex alone they are 2, and 2 & 6 is 2; flags with neither bit give 0
        // and leave the headers untouched.
        if (planIndexDirty != 0) {
            // ViewDataBinding.safeUnbox turns a null index into 0, so a cleared index binds the
            // headers as plan 0.
            planIndexValue = ViewDataBinding.safeUnbox(planIndex);
        }
        if (planIndexDirty != 0) {
            // Both headers receive the same value; what each one shows for it is decided by
            // TextViewBindings.bindPlanIndex.
            TextViewBindings.bindPlanIndex(this.txtHeaderLeft, planIndexValue);
            TextViewBindings.bindPlanIndex(this.txtHeaderRight, planIndexValue);
        }

        // The included bindings get their pass every time, even when this binding had no dirty
        // bits.
        executeBindingsOn(this.loadingAdsLayout);
        executeBindingsOn(this.layoutMore);
    }

    /**
     * Reports pending work if this binding or an included one has unapplied changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first; the included bindings are
        // asked only when this binding has nothing pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.loadingAdsLayout.hasPendingBindings() || this.layoutMore.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR: the full-invalidation bit already makes the
            // headers rebind, so any earlier bits can be dropped.
            this.mDirtyFlags = 4;
        }

        // The included bindings are invalidated as well, so a full rebind covers them too.
        this.loadingAdsLayout.invalidateAll();
        this.layoutMore.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once.
        this.requestRebind();
    }

    /**
     * The lifecycle owner is forwarded to the included bindings so all use the same owner.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.loadingAdsLayout.setLifecycleOwner(owner);
        this.layoutMore.setLifecycleOwner(owner);
    }

    public final void setPlanIndex(Integer planIndex) {
        // The new index is not compared with the old one, so passing the same index still marks
        // bit 2 and rebinds the headers.
        this.mPlanIndex = planIndex;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // notifyChange tells observers of this binding that it changed; requestRebind then
        // schedules the header update.
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field change is handled, so a change reported here never marks anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so generic callers get false and the plan index can only be
        // set through setPlanIndex.
        return false;
    }
}
