/*
 * Wraps an inflated layout as a data binding: the constructor casts 54 slots of the array from q
 * into typed views, keeps those in slots 0–26 as fields plus the included loading-ads binding from
 * slot 27, tags the root view with this object and calls n(). Rebinding is driven by dirtyFlags, a
 * bit set guarded by this object's lock: n() sets bit 8, and h() takes and clears the flags,
 * attaches the back-button listener, feeds 0 to the binding adapters and then runs the included
 * binding. k() reports pending work in either binding, and t() hands the lifecycle owner to both.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class PaywallBinding3
    extends androidx.databinding.ViewDataBinding
    implements ActionHandler
{
    /**
     * Declares one included layout, layout_loading_ads, placed in slot 27 under the root at slot
     * 0; its size of 54 matches the count passed to q.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 28–53; those views are cast in the constructor but kept only as
     * locals.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    public final AppCompatImageView btnBack;
    public final AppCompatImageView imgIcon1;
    public final AppCompatImageView imgIcon2;
    public final AppCompatImageView imgIcon3;
    public final AppCompatImageView imgIcon4;
    public final AppCompatImageView imgIcon5;
    public final AppCompatImageView imgIcon6;
    public final AppCompatImageView imgIcon7;
    public final RoundedImageView imgThumbnail;
    /**
     * Included binding from slot 27; n(), h(), k() and t() of this class each forward to it.
     */
    public final LayoutLoadingAdsBinding layoutLoadingAds;
    public final RelativeLayout layoutRoot;

    public final AppCompatTextView txtDescription;
    public final AppCompatTextView txtFooter;
    public final AppCompatTextView txtHeader;
    public final AppCompatTextView txtPlanFive;
    public final AppCompatTextView txtPlanFour;
    public final AppCompatTextView txtPlanOne;
    public final AppCompatTextView txtPlanSeven;
    public final AppCompatTextView txtPlanSix;
    public final AppCompatTextView txtPlanThree;
    public final AppCompatTextView txtPlanTwo;
    public final AppCompatTextView txtPriceUnit;

    public final AppCompatTextView txtStepFour;
    public final AppCompatTextView txtStepOne;
    public final AppCompatTextView txtStepThree;
    public final AppCompatTextView txtStepTwo;

    public final ConstraintLayout layoutPaywall;
    public final FrameLayout layoutAds;

    /**
     * Built once in the constructor and attached to btnBack by h() whenever bit 8 is set.
     */
    public final ClickListener onClickListener;

    /**
     * Bit set of pending work, read and written under synchronized(this) in h(), k() and n(): bit
     * 8 covers the back listener and the adapters, bit 4 the adapters alone.
     */
    public long dirtyFlags;

    public PaywallBinding3(View view) {
        super(view, 1, null);
        // The array holds 54 entries indexed as in INCLUDES and VIEWS_WITH_IDS: 0–26 for the
        // fields, 27 for the included binding, 28–53 for the id-only views; a slot of the wrong
        // type throws ClassCastException during construction.
        Object[] bindings = q(view, 54, INCLUDES, VIEWS_WITH_IDS);

        // views without a field here are still checked for their type
        ConstraintLayout clPrice = (ConstraintLayout) bindings[46];
        AppCompatImageView icLine1 = (AppCompatImageView) bindings[39];
        AppCompatImageView icLine2 = (AppCompatImageView) bindings[40];
        AppCompatImageView icLine3 = (AppCompatImageView) bindings[41];
        AppCompatImageView icLine4 = (AppCompatImageView) bindings[42];
        AppCompatImageView icLine5 = (AppCompatImageView) bindings[43];
        AppCompatImageView icLine6 = (AppCompatImageView) bindings[44];
        AppCompatImageView icLine7 = (AppCompatImageView) bindings[45];
        AppCompatImageView icPro = (AppCompatImageView) bindings[30];
        AppCompatImageView imgTick11 = (AppCompatImageView) bindings[31];
        AppCompatImageView imgTick22 = (AppCompatImageView) bindings[32];
        AppCompatImageView imgTick33 = (AppCompatImageView) bindings[33];
        AppCompatImageView imgTick44 = (AppCompatImageView) bindings[34];
        AppCompatImageView imgTick55 = (AppCompatImageView) bindings[35];
        AppCompatImageView imgTick66 = (AppCompatImageView) bindings[36];
        AppCompatImageView imgTick77 = (AppCompatImageView) bindings[37];
        AppCompatImageView imgTick88 = (AppCompatImageView) bindings[38];
        AppCompatTextView txtFree = (AppCompatTextView) bindings[47];
        AppCompatTextView txtMillisecond = (AppCompatTextView) bindings[52];
        AppCompatTextView txtMin = (AppCompatTextView) bindings[53];
        AppCompatTextView txtMinute = (AppCompatTextView) bindings[48];
        AppCompatTextView txtSecond = (AppCompatTextView) bindings[50];
        AppCompatTextView txtTitle = (AppCompatTextView) bindings[29];
        AppCompatTextView txtTitlePaywall = (AppCompatTextView) bindings[28];
        AppCompatImageView txtTwoDotMillisecond = (AppCompatImageView) bindings[51];
        AppCompatImageView txtTwoDotMinute = (AppCompatImageView) bindings[49];

        // Starts with every bit set; the n() call at the end of the constructor narrows it to 8.
        this.dirtyFlags = -1L;

        AppCompatImageView backView = (AppCompatImageView) bindings[2];
        this.btnBack = backView;
        // Each field view has its tag cleared as soon as its reference is taken.
        this.btnBack.setTag((Object) null);

        RoundedImageView thumbnailView = (RoundedImageView) bindings[3];
        this.imgThumbnail = thumbnailView;
        this.imgThumbnail.setTag((Object) null);

        this.imgIcon1 = (AppCompatImageView) bindings[6];
        this.imgIcon1.setTag((Object) null);
        this.imgIcon2 = (AppCompatImageView) bindings[7];
        this.imgIcon2.setTag((Object) null);
        this.imgIcon3 = (AppCompatImageView) bindings[8];
        this.imgIcon3.setTag((Object) null);
        this.imgIcon4 = (AppCompatImageView) bindings[9];
        this.imgIcon4.setTag((Object) null);
        this.imgIcon5 = (AppCompatImageView) bindings[10];
        this.imgIcon5.setTag((Object) null);
        this.imgIcon6 = (AppCompatImageView) bindings[11];
        this.imgIcon6.setTag((Object) null);
        this.imgIcon7 = (AppCompatImageView) bindings[12];
        this.imgIcon7.setTag((Object) null);

        RelativeLayout rootLayout = (RelativeLayout) bindings[26];
        this.layoutRoot = rootLayout;
        this.layoutRoot.setTag((Object) null);

        LayoutLoadingAdsBinding loadingAdsBinding = (LayoutLoadingAdsBinding) bindings[27];
        this.layoutLoadingAds = loadingAdsBinding;
        // A null slot 27 leaves the included binding unlinked; otherwise it is given a reference
        // to this binding.
        if (loadingAdsBinding != null) {
            loadingAdsBinding.i = this;
        }

        ConstraintLayout paywallLayout = (ConstraintLayout) bindings[1];
        this.layoutPaywall = paywallLayout;
        this.layoutPaywall.setTag((Object) null);

        this.txtHeader = (AppCompatTextView) bindings[4];
        this.txtHeader.setTag((Object) null);
        this.txtFooter = (AppCompatTextView) bindings[22];
        this.txtFooter.setTag((Object) null);

        AppCompatTextView planOneView = (AppCompatTextView) bindings[13];
        this.txtPlanOne = planOneView;
        this.txtPlanOne.setTag((Object) null);

        AppCompatTextView planTwoView = (AppCompatTextView) bindings[14];
        this.txtPlanTwo = planTwoView;
        this.txtPlanTwo.setTag((Object) null);

        AppCompatTextView planThreeView = (AppCompatTextView) bindings[15];
        this.txtPlanThree = planThreeView;
        this.txtPlanThree.setTag((Object) null);

        AppCompatTextView planFourView = (AppCompatTextView) bindings[16];
        this.txtPlanFour = planFourView;
        this.txtPlanFour.setTag((Object) null);

        AppCompatTextView planFiveView = (AppCompatTextView) bindings[17];
        this.txtPlanFive = planFiveView;
        this.txtPlanFive.setTag((Object) null);

        AppCompatTextView planSixView = (AppCompatTextView) bindings[18];
        this.txtPlanSix = planSixView;
        this.txtPlanSix.setTag((Object) null);

        AppCompatTextView planSevenView = (AppCompatTextView) bindings[19];
        this.txtPlanSeven = planSevenView;
        this.txtPlanSeven.setTag((Object) null);

        AppCompatTextView priceUnitView = (AppCompatTextView) bindings[24];
        this.txtPriceUnit = priceUnitView;
        this.txtPriceUnit.setTag((Object) null);

        AppCompatTextView descriptionView = (AppCompatTextView) bindings[25];
        this.txtDescription = descriptionView;
        this.txtDescription.setTag((Object) null);

        AppCompatTextView stepOneView = (AppCompatTextView) bindings[23];
        this.txtStepOne = stepOneView;
        this.txtStepOne.setTag((Object) null);

        AppCompatTextView stepTwoView = (AppCompatTextView) bindings[20];
        this.txtStepTwo = stepTwoView;
        this.txtStepTwo.setTag((Object) null);

        AppCompatTextView stepThreeView = (AppCompatTextView) bindings[21];
        this.txtStepThree = stepThreeView;
        this.txtStepThree.setTag((Object) null);

        AppCompatTextView stepFourView = (AppCompatTextView) bindings[5];
        this.txtStepFour = stepFourView;
        this.txtStepFour.setTag((Object) null);

        FrameLayout adsLayout = (FrameLayout) bindings[0];
        this.layoutAds = adsLayout;
        this.layoutAds.setTag((Object) null);

        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can fetch it with getTag.
        view.setTag(R.id.dataBinding, this);
        // Created before n() runs, since h() attaches this listener to btnBack once bit 8 is
        // processed.
        this.onClickListener = new ClickListener(this, 1);
        this.n();
    }

    @Override
    public final void onAction(int sourceId) {
    }

    @Override
    public final void h() {
        long flags;
        synchronized (this) {
            // Snapshotting and zeroing the flags in one locked step means a mark set by n() during
            // this pass lands in the fresh field and is kept for the next pass instead of being
            // wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bits 4 and 8 select the adapter block; e.g. the value 8 left by n() yields 8 & 12 = 8,
        // so both the listener and the adapters run, while 4 alone would run the adapters without
        // re-attaching the listener.
        long changedFlags = 12L & flags;

        if ((8L & flags) != 0L) {
            this.btnBack.setOnClickListener(this.onClickListener);
        }

        if (changedFlags != 0L) {
            // Every adapter receives the literal 0; txtDescription goes through two adapters,
            // bindView then ProgressBindingAdapter.bindText, in that order.
            BindingAdapters.bindRoundedImage(this.imgThumbnail, 0);
            BindingAdapters.bindImage(this.imgIcon1, 0);
            BindingAdapters.bindImage(this.imgIcon2, 0);
            BindingAdapters.bindImage(this.imgIcon3, 0);
            BindingAdapters.bindImage(this.imgIcon4, 0);
            BindingAdapters.bindImage(this.imgIcon5, 0);
            BindingAdapters.bindImage(this.imgIcon6, 0);
            BindingAdapters.bindImage(this.imgIcon7, 0);
            BindingAdapters.bindView(0, this.layoutRoot);
            BindingAdapters.bindView(0, this.layoutPaywall);
            ProgressBindingAdapter.bindText(this.txtHeader, 0);
            BindingAdapters.bindTextView(0, this.txtFooter);
            ProgressBindingAdapter.bindText(this.txtPlanOne, 0);
            ProgressBindingAdapter.bindText(this.txtPlanTwo, 0);
            ProgressBindingAdapter.bindText(this.txtPlanThree, 0);
            ProgressBindingAdapter.bindText(this.txtPlanFour, 0);
            ProgressBindingAdapter.bindText(this.txtPlanFive, 0);
            ProgressBindingAdapter.bindText(this.txtPlanSix, 0);
            ProgressBindingAdapter.bindText(this.txtPlanSeven, 0);
            BindingAdapters.bindText(this.txtPriceUnit, 0);
            BindingAdapters.bindView(0, this.txtDescription);
            ProgressBindingAdapter.bindText(this.txtDescription, 0);
            BindingAdapters.bindStepText(this.txtStepOne, 0);
            BindingAdapters.bindStepText(this.txtStepTwo, 0);
            BindingAdapters.bindStepText(this.txtStepThree, 0);
            BindingAdapters.bindText(this.txtStepFour, 0);
        }

        // The included binding runs after this binding's own views on every call, even when no
        // flag was set.
        this.layoutLoadingAds.i();
    }

    @Override
    public final boolean k() {
        // Only the read of this binding's own flags is locked; the included binding's k() is asked
        // afterwards, so pending work in either one makes this return true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.layoutLoadingAds.k()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigns rather than ORs, so any other pending bit is dropped and only 8 remains; the
            // included binding's n() follows and r() is called last.
            this.dirtyFlags = 8L;
        }

        this.layoutLoadingAds.n();
        this.r();
    }

    @Override
    public final void t(LifecycleOwner owner) {
        // The base class receives the owner first, then the same owner is passed to the included
        // binding.
        super.t(owner);
        this.layoutLoadingAds.t(owner);
    }

    static  {
        INCLUDES = new IncludedLayouts(54);
        INCLUDES.setIncludes(0, new String[]{"layout_loading_ads"}, new int[]{27}, new int[]{R.layout.layout_loading_ads});
        // Slots 0–27 are absent from this map; slot 27 is filled through INCLUDES instead.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txtTitlePaywall, 28);
        VIEWS_WITH_IDS.put(R.id.txtTitle, 29);
        VIEWS_WITH_IDS.put(R.id.icPro, 30);
        VIEWS_WITH_IDS.put(R.id.imgTick11, 31);
        VIEWS_WITH_IDS.put(R.id.imgTick22, 32);
        VIEWS_WITH_IDS.put(R.id.imgTick33, 33);
        VIEWS_WITH_IDS.put(R.id.imgTick44, 34);
        VIEWS_WITH_IDS.put(R.id.imgTick55, 35);
        VIEWS_WITH_IDS.put(R.id.imgTick66, 36);
        VIEWS_WITH_IDS.put(R.id.imgTick77, 37);
        VIEWS_WITH_IDS.put(R.id.imgTick88, 38);
        VIEWS_WITH_IDS.put(R.id.icLine1, 39);
        VIEWS_WITH_IDS.put(R.id.icLine2, 40);
        VIEWS_WITH_IDS.put(R.id.icLine3, 41);
        VIEWS_WITH_IDS.put(R.id.icLine4, 42);
        VIEWS_WITH_IDS.put(R.id.icLine5, 43);
        VIEWS_WITH_IDS.put(R.id.icLine6, 44);
        VIEWS_WITH_IDS.put(R.id.icLine7, 45);
        VIEWS_WITH_IDS.put(R.id.clPrice, 46);
        VIEWS_WITH_IDS.put(R.id.txtFree, 47);
        VIEWS_WITH_IDS.put(R.id.txtMinute, 48);
        VIEWS_WITH_IDS.put(R.id.txtTwoDotMinute, 49);
        VIEWS_WITH_IDS.put(R.id.txtSecond, 50);
        VIEWS_WITH_IDS.put(R.id.txtTwoDotMillisecond, 51);
        VIEWS_WITH_IDS.put(R.id.txtMillisecond, 52);
        VIEWS_WITH_IDS.put(R.id.txtMin, 53);
    }
}
