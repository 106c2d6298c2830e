/*
 * Binds the horizontal paywall layout to Java fields and wires its three plan cards and check icon
 * to click handling. The constructor pulls 47 view slots out of the inflated tree with
 * mapBindings, keeps some of them as fields, tags the root with this binding and links the
 * included loading-ads binding. Bits in pendingDirtyFlags, guarded by synchronizing on the
 * binding, record what needs refreshing; invalidateAll and setActivity raise bits and call
 * requestRebind, which leads the framework to executeBindings, where selectedIndex is pushed into
 * the binding adapters and the click listeners are attached. Clicks reach handleClick with an id
 * and go to the PaywallHorizontalActivity given to setActivity, or are dropped when none is set.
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
import com.jalnorex.slideshow.features.paywall.paywall_test.PaywallHorizontalActivity;

/**
 * Acts as both the view binding and the ClickCallback target of its own four ClickDispatcher
 * instances, so every click on a bound plan view ends in handleClick below.
 */
public final class PaywallHorizontalBinding extends androidx.databinding.ViewDataBinding implements ClickCallback {

    /**
     * Describes the one included layout: the loading-ads layout nested under slot 0 and stored in
     * slot 11 of the mapped array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 12 through 46; views in slots 0 to 10 are found by their
     * binding tags instead, which is why the constructor clears those tags.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Read only in executeBindings; a null value is unboxed to 0 there, so null behaves like index
     * 0.
     */
    public Integer selectedIndex;
    /**
     * Looked up at click time in handleClick, so replacing it redirects clicks without
     * re-attaching any listener.
     */
    public PaywallHorizontalActivity paywallActivity;
    public final Group priceGroup;
    public final AppCompatImageView imgSelectBg1;
    public final AppCompatImageView imgSelectBg2;
    public final AppCompatImageView imgSelectBg3;
    public final RelativeLayout rootLayout;
    public final ConstraintLayout layout1Selected;
    public final ConstraintLayout layout2NoTrialSelected;
    public final ConstraintLayout layout2Selected;
    public final ConstraintLayout layout3Selected;
    public final ConstraintLayout layoutMonthlyPlan;
    public final LoadingAdsBinding loadingAdsBinding;
    public final ConstraintLayout layoutTrialPlan;
    public final ConstraintLayout layoutAnnualPlan;
    public final AppCompatTextView txtBuyNow;
    public final AppCompatImageView imgCheck;
    public final AppCompatTextView txtPurchaseNote;
    public final AppCompatTextView txtTrialLabel;
    public final AppCompatTextView txtMonth;
    public final AppCompatTextView txtPerTrial;
    public final AppCompatTextView txtPerTrialDevideWeek;
    public final AppCompatTextView txtPerTrialDevideWeek2;
    public final AppCompatTextView txtPriceLifeTime;
    public final AppCompatTextView txtPriceMonth;
    public final AppCompatTextView txtPriceTrial;
    public final AppCompatTextView txtPerTrialDevideWeek3;
    public final AppCompatTextView txtLifeTime;
    public final AppCompatTextView txtTrial;
    public final AppCompatTextView txtTrialSelected;
    public final FrameLayout layoutContainer;
    public final View viewShowWhenShowOffer;
    /**
     * The 8 bit is set by invalidateAll and gates both blocks in executeBindings; the 2 bit is set
     * by setActivity; the 4 bit is tested together with 8 to rebind the selectedIndex-driven
     * views.
     */
    public long pendingDirtyFlags;

    public final LottieAnimationView lottiePaywall;
    /**
     * Each dispatcher carries a fixed callback id: 2, 3, 4 and 1 for listeners 1 to 4, matching
     * the cases in handleClick.
     */
    public final ClickDispatcher clickListener1;
    public final ClickDispatcher clickListener2;
    public final ClickDispatcher clickListener3;
    public final ClickDispatcher clickListener4;

    static {
        // Sized to the same 47 slots that the constructor passes to mapBindings; the two counts
        // must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // Index 0 is the slot of the parent view (layoutContainer), the int array gives the target
        // slot 11, and the last array gives the layout to inflate.
        sIncludes.setIncludes(0, new String[]{"layout_loading_ads"},
                new int[]{11},
                new int[]{com.jalnorex.photovideomaker.slideshow.videoeditor.R.layout.layout_loading_ads});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.appCompatImageView4, 12);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.lavPaywall, 13);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.imgAppName, 14);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtContent, 15);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.imgBgItemSelect1, 16);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtFirst, 17);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPriceTrial, 18);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPerTrial, 19);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPerTrialDevideWeek, 20);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.layout1Selected, 21);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtTrial, 22);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.imgBgItemSelect2, 23);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtSecond, 24);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtMonth, 25);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPerTrialDevideWeek2, 26);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPriceMonth, 27);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.layoutBestDeal, 28);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.layout2Selected, 29);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.imgBg3Day, 30);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtTrialSelected, 31);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.layout2NoTrialSelected, 32);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPopular, 33);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.imgFlash, 34);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.imgBgItemSelect3, 35);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtThree, 36);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtLifeTime, 37);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPerTrialDevideWeek3, 38);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPriceLifeTime, 39);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.layout3Selected, 40);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.imgBgSelected, 41);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPopular2, 42);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.imgFlash2, 43);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.clPrice, 44);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtCTA, 45);
        sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.viewShowWhenShowOffer, 46);
    }

    public PaywallHorizontalBinding(View root) {
        // The final argument 1 is the number of observable local fields the base class reserves;
        // onFieldChange below ignores them all.
        super(null, root, 1);

        // The returned array is indexed by slot: 0 to 10 are tagged views, 11 is the included
        // binding and 12 to 46 follow sViewsWithIds.
        Object[] bindings = mapBindings(null, root, 47, sIncludes, sViewsWithIds);

        AppCompatImageView imgPopupBg = (AppCompatImageView) bindings[12];
        Group clPrice = (Group) bindings[44];
        AppCompatImageView imgAppName = (AppCompatImageView) bindings[14];
        AppCompatImageView img3Day = (AppCompatImageView) bindings[30];
        AppCompatImageView imgBgItemSelect1 = (AppCompatImageView) bindings[16];
        AppCompatImageView imgBgItemSelect2 = (AppCompatImageView) bindings[23];
        AppCompatImageView imgBgItemSelect3 = (AppCompatImageView) bindings[35];
        AppCompatImageView imgBgSelected = (AppCompatImageView) bindings[41];
        AppCompatImageView imgFlash = (AppCompatImageView) bindings[34];
        AppCompatImageView imgFlash2 = (AppCompatImageView) bindings[43];
        RelativeLayout rootLayout = (RelativeLayout) bindings[5];
        LottieAnimationView lavPaywall = (LottieAnimationView) bindings[13];
        ConstraintLayout layout1Selected = (ConstraintLayout) bindings[21];
        ConstraintLayout layout2NoTrialSelected = (ConstraintLayout) bindings[32];
        ConstraintLayout layout2Selected = (ConstraintLayout) bindings[29];
        ConstraintLayout layout3Selected = (ConstraintLayout) bindings[40];
        LinearLayoutCompat layoutBestDeal = (LinearLayoutCompat) bindings[28];
        ConstraintLayout layoutMonthlyPlan = (ConstraintLayout) bindings[3];
        LoadingAdsBinding layoutLoadingAds = (LoadingAdsBinding) bindings[11];
        ConstraintLayout layoutTrialPlan = (ConstraintLayout) bindings[2];
        ConstraintLayout layoutAnnualPlan = (ConstraintLayout) bindings[1];
        // Slot 45 is the view with id txtCTA, so the buy-now field refers to that view.
        AppCompatTextView txtBuyNow = (AppCompatTextView) bindings[45];
        AppCompatImageView imgCheck = (AppCompatImageView) bindings[7];
        AppCompatTextView txtContent = (AppCompatTextView) bindings[15];
        AppCompatTextView txtPurchaseNote = (AppCompatTextView) bindings[8];
        AppCompatTextView txtFirst = (AppCompatTextView) bindings[17];
        AppCompatTextView txtLifeTime2 = (AppCompatTextView) bindings[37];
        AppCompatTextView txtTrialLabel = (AppCompatTextView) bindings[4];
        AppCompatTextView txtMonth = (AppCompatTextView) bindings[25];
        AppCompatTextView txtPerTrial = (AppCompatTextView) bindings[19];
        AppCompatTextView txtPerTrialDevideWeek = (AppCompatTextView) bindings[20];
        AppCompatTextView txtPerTrialDevideWeek2 = (AppCompatTextView) bindings[26];
        AppCompatTextView txtPerTrialDevideWeek3View = (AppCompatTextView) bindings[38];
        AppCompatTextView txtPopular = (AppCompatTextView) bindings[33];
        AppCompatTextView txtPopular2 = (AppCompatTextView) bindings[42];
        AppCompatTextView txtPriceLifeTime = (AppCompatTextView) bindings[39];
        AppCompatTextView txtPriceMonth = (AppCompatTextView) bindings[27];
        AppCompatTextView txtPriceTrial = (AppCompatTextView) bindings[18];
        // Slots 9 and 10 are tagged views with no id entry; the views whose ids are
        // txtPerTrialDevideWeek3 and txtLifeTime sit in slots 38 and 37 and are held only in
        // locals.
        AppCompatTextView txtPerTrialDevideWeek3 = (AppCompatTextView) bindings[9];
        AppCompatTextView txtLifeTime = (AppCompatTextView) bindings[10];
        AppCompatTextView txtTrial = (AppCompatTextView) bindings[22];
        AppCompatTextView txtTrialSelected = (AppCompatTextView) bindings[31];
        AppCompatTextView txtSecond = (AppCompatTextView) bindings[24];
        AppCompatImageView txtThree = (AppCompatImageView) bindings[36];
        FrameLayout layoutContainer = (FrameLayout) bindings[0];
        View viewShowWhenShowOffer = (View) bindings[46];

        // Slot 44 is the view with id clPrice.
        this.priceGroup = clPrice;
        this.imgSelectBg1 = imgBgItemSelect1;
        this.imgSelectBg2 = imgBgItemSelect2;
        this.imgSelectBg3 = imgBgItemSelect3;
        this.rootLayout = rootLayout;
        this.layout1Selected = layout1Selected;
        this.layout2NoTrialSelected = layout2NoTrialSelected;
        this.layout2Selected = layout2Selected;
        this.layout3Selected = layout3Selected;
        this.layoutMonthlyPlan = layoutMonthlyPlan;
        this.loadingAdsBinding = layoutLoadingAds;
        this.layoutTrialPlan = layoutTrialPlan;
        this.layoutAnnualPlan = layoutAnnualPlan;
        this.txtBuyNow = txtBuyNow;
        this.imgCheck = imgCheck;
        this.txtPurchaseNote = txtPurchaseNote;
        this.txtTrialLabel = txtTrialLabel;
        this.txtPerTrial = txtPerTrial;
        this.txtPerTrialDevideWeek = txtPerTrialDevideWeek;
        this.txtPerTrialDevideWeek2 = txtPerTrialDevideWeek2;
        this.txtMonth = txtMonth;
        this.txtPriceLifeTime = txtPriceLifeTime;
        this.txtPriceMonth = txtPriceMonth;
        this.txtPriceTrial = txtPriceTrial;
        this.txtPerTrialDevideWeek3 = txtPerTrialDevideWeek3;
        this.txtLifeTime = txtLifeTime;
        this.txtTrial = txtTrial;
        this.txtTrialSelected = txtTrialSelected;
        this.layoutContainer = layoutContainer;
        this.viewShowWhenShowOffer = viewShowWhenShowOffer;
        // Marks every bit dirty; invalidateAll at the end of the constructor replaces this with 8.
        this.pendingDirtyFlags = -1L;

        // Clearing the binding tags on the tagged views keeps a later lookup from mistaking them
        // for unmapped bindings.
        this.rootLayout.setTag(null);
        this.layoutMonthlyPlan.setTag(null);
        // Links the included binding back to this one; later methods call into loadingAdsBinding
        // without a null check, so slot 11 must hold a binding.
        if (this.loadingAdsBinding != null) {
            this.loadingAdsBinding.i = this;
        }
        this.layoutTrialPlan.setTag(null);
        this.layoutAnnualPlan.setTag(null);

        // The Lottie view is taken from slot 6 here, after the other fields, because it is not
        // among the locals above.
        this.lottiePaywall = (LottieAnimationView) bindings[6];
        this.lottiePaywall.setTag(null);
        this.imgCheck.setTag(null);
        this.txtPurchaseNote.setTag(null);
        this.txtTrialLabel.setTag(null);
        this.txtPerTrialDevideWeek3.setTag(null);
        this.txtLifeTime.setTag(null);
        this.layoutContainer.setTag(null);

        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return this instance.
        root.setTag(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.dataBinding, this);

        // Listeners are created before invalidateAll so that the first executeBindings pass,
        // driven by the 8 bit, has non-null listeners to attach.
        this.clickListener1 = new ClickDispatcher(this, 2);
        this.clickListener2 = new ClickDispatcher(this, 3);
        this.clickListener3 = new ClickDispatcher(this, 4);
        this.clickListener4 = new ClickDispatcher(this, 1);
        // Sets the 8 bit, cascades to the included binding and schedules the first executeBindings
        // run.
        invalidateAll();
    }

    /**
     * Routes a click by id: 1 selects the first plan (annual card), 2 forwards to onTrialPlanClick
     * (trial card), 3 selects the third plan (monthly card) and 4 forwards to onCheckClick (check
     * icon); any other id is ignored.
     */
    @Override
    public final void handleClick(int callbackId) {
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId != 3) {
                    // Id 4 comes from clickListener3, attached to imgCheck in executeBindings.
                    if (callbackId == 4) {
                        PaywallHorizontalActivity activity = paywallActivity;
                        if (activity != null) {
                            activity.onCheckClick();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Id 3 comes from clickListener2 on layoutMonthlyPlan; updatePlanSelection runs
                // first, then the method overwrites the monthly card's visuals with the selected
                // state.
                PaywallHorizontalActivity activity = paywallActivity;
                if (activity != null) {
                    activity.selectedPlan = activity.thirdPlan;
                    activity.updatePlanSelection();
                    ((PaywallHorizontalBinding) activity.getBinding()).layoutMonthlyPlan.setBackground(
                            DrawableUtils.getDrawable(activity, com.jalnorex.photovideomaker.slideshow.videoeditor.R.drawable.shape_bg_selected_paywall)
                    );
                    // Only the third card's selected overlay stays visible; the first and second
                    // overlays and the no-trial variant are hidden below.
                    ConstraintLayout layout3Selected = ((PaywallHorizontalBinding) activity.getBinding()).layout3Selected;
                    ViewVisibility.show(layout3Selected);
                    ConstraintLayout layout2Selected = ((PaywallHorizontalBinding) activity.getBinding()).layout2Selected;
                    ViewVisibility.hide(layout2Selected);
                    ConstraintLayout layout1Selected = ((PaywallHorizontalBinding) activity.getBinding()).layout1Selected;
                    ViewVisibility.hide(layout1Selected);
                    ((PaywallHorizontalBinding) activity.getBinding()).txtPurchaseNote.setText(activity.getString(com.jalnorex.photovideomaker.slideshow.videoeditor.R.string.one_time_purchase));
                    ((PaywallHorizontalBinding) activity.getBinding()).txtBuyNow.setText(activity.getString(com.jalnorex.photovideomaker.slideshow.videoeditor.R.string.buy_now));
                    // Hidden for the third plan, which the note above describes as a one-time
                    // purchase rather than a trial.
                    AppCompatTextView txtTrialLabel = ((PaywallHorizontalBinding) activity.getBinding()).txtTrialLabel;
                    ViewVisibility.hide(txtTrialLabel);
                    ConstraintLayout layout2NoTrialSelected = ((PaywallHorizontalBinding) activity.getBinding()).layout2NoTrialSelected;
                    ViewVisibility.hide(layout2NoTrialSelected);
                    // The third item gets the selected background and the other two the plain one,
                    // so exactly one item looks selected after this click.
                    AppCompatImageView imgSelectBg3 = ((PaywallHorizontalBinding) activity.getBinding()).imgSelectBg3;
                    ImageLoader.loadImageRes(imgSelectBg3, com.jalnorex.photovideomaker.slideshow.videoeditor.R.drawable.shape_bg_item_paywall_select);
                    AppCompatImageView imgSelectBg2 = ((PaywallHorizontalBinding) activity.getBinding()).imgSelectBg2;
                    ImageLoader.loadImageRes(imgSelectBg2, com.jalnorex.photovideomaker.slideshow.videoeditor.R.drawable.shape_bg_item_paywall);
                    AppCompatImageView imgSelectBg1 = ((PaywallHorizontalBinding) activity.getBinding()).imgSelectBg1;
                    ImageLoader.loadImageRes(imgSelectBg1, com.jalnorex.photovideomaker.slideshow.videoeditor.R.drawable.shape_bg_item_paywall);
                    return;
                }
                return;
            }
            // Id 2 comes from clickListener1 on layoutTrialPlan; all visual changes for this plan
            // are left to the activity.
            PaywallHorizontalActivity activity = paywallActivity;
            if (activity != null) {
                activity.onTrialPlanClick();
            }
            return;
        }

        // Id 1 comes from clickListener4 on layoutAnnualPlan.
        PaywallHorizontalActivity activity = paywallActivity;
        if (activity != null) {
            activity.selectedPlan = activity.firstPlan;
            activity.updatePlanSelection();
            // firstPlanEntry must be non-null when this click arrives, since its enabled flag is
            // read directly.
            TextEntry entry = activity.firstPlanEntry;
            // Enabled picks the trial path: the button reads start_free_trail and the product id
            // comes from subtitle; otherwise the id comes from title and the button reads
            // subscribe.
            if (entry.enabled) {
                ((PaywallHorizontalBinding) activity.getBinding()).txtBuyNow.setText(activity.getString(com.jalnorex.photovideomaker.slideshow.videoeditor.R.string.start_free_trail));
                activity.selectedProductId = entry.subtitle;
            } else {
                activity.selectedProductId = entry.title;
                ((PaywallHorizontalBinding) activity.getBinding()).txtBuyNow.setText(activity.getString(com.jalnorex.photovideomaker.slideshow.videoeditor.R.string.subscribe));
            }
            ((PaywallHorizontalBinding) activity.getBinding()).txtPurchaseNote.setText(activity.getString(com.jalnorex.photovideomaker.slideshow.videoeditor.R.string.auto_renew_cancel_anytime));
            ((PaywallHorizontalBinding) activity.getBinding()).layoutAnnualPlan.setBackground(
                    DrawableUtils.getDrawable(activity, com.jalnorex.photovideomaker.slideshow.videoeditor.R.drawable.shape_bg_selected_paywall)
            );
            // Mirror of the third-plan case: the first overlay is shown and the other three
            // overlays are hidden.
            ConstraintLayout layout1Selected = ((PaywallHorizontalBinding) activity.getBinding()).layout1Selected;
            ViewVisibility.show(layout1Selected);
            ConstraintLayout layout2Selected = ((PaywallHorizontalBinding) activity.getBinding()).layout2Selected;
            ViewVisibility.hide(layout2Selected);
            ConstraintLayout layout3Selected = ((PaywallHorizontalBinding) activity.getBinding()).layout3Selected;
            ViewVisibility.hide(layout3Selected);
            ConstraintLayout layout2NoTrialSelected = ((PaywallHorizontalBinding) activity.getBinding()).layout2NoTrialSelected;
            ViewVisibility.hide(layout2NoTrialSelected);
            // The first item gets the selected background and items 2 and 3 the plain one.
            AppCompatImageView imgSelectBg1 = ((PaywallHorizontalBinding) activity.getBinding()).imgSelectBg1;
            ImageLoader.loadImageRes(imgSelectBg1, com.jalnorex.photovideomaker.slideshow.videoeditor.R.drawable.shape_bg_item_paywall_select);
            AppCompatImageView imgSelectBg2 = ((PaywallHorizontalBinding) activity.getBinding()).imgSelectBg2;
            ImageLoader.loadImageRes(imgSelectBg2, com.jalnorex.photovideomaker.slideshow.videoeditor.R.drawable.shape_bg_item_paywall);
            AppCompatImageView imgSelectBg3 = ((PaywallHorizontalBinding) activity.getBinding()).imgSelectBg3;
            ImageLoader.loadImageRes(imgSelectBg3, com.jalnorex.photovideomaker.slideshow.videoeditor.R.drawable.shape_bg_item_paywall);
        }
    }

    /**
     * Copies and clears the dirty bits under the lock, then updates only the views whose bits were
     * set; bits raised while the views are updated wait for the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Clearing inside the lock means a concurrent setActivity or invalidateAll after this
        // point raises fresh bits rather than being lost.
        synchronized (this) {
            dirtyFlags = this.pendingDirtyFlags;
            this.pendingDirtyFlags = 0L;
        }

        // Read once into a local so all adapters below see the same value in this pass.
        Integer selectedIndex = this.selectedIndex;
        int selectedValue = 0;

        // safeUnbox turns a null Integer into 0, so a missing index binds as 0; for example a null
        // selectedIndex sends 0 to all seven adapter calls.
        if ((dirtyFlags & 0b1100L) != 0L) {
            selectedValue = androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex);
        }

        // Runs when bit 4 or bit 8 is set; after invalidateAll only bit 8 is set, and 8 & 12 = 8
        // is non-zero, so a full invalidation also refreshes these views.
        if ((dirtyFlags & 0b1100L) != 0L) {
            BindingAdapters.bindView(selectedValue, this.rootLayout);
            BindingAdapters.bindLottie(this.lottiePaywall, selectedValue);
            BindingAdapters.bindNoteText(this.txtPurchaseNote, selectedValue);
            BindingAdapters.bindView(selectedValue, this.txtTrialLabel);
            TextBinder.bindText(this.txtTrialLabel, selectedValue);
            BindingAdapters.bindLabelText(this.txtPerTrialDevideWeek3, selectedValue);
            BindingAdapters.bindLabelText(this.txtLifeTime, selectedValue);
        }

        // Bit 8 is set by n() to force a full rebind.
        if ((dirtyFlags & 0b1000L) != 0L) {
            // Listeners are attached only on a full invalidation (bit 8), which happens once at
            // construction unless invalidateAll is called again.
            this.layoutMonthlyPlan.setOnClickListener(this.clickListener2);
            this.layoutTrialPlan.setOnClickListener(this.clickListener1);
            this.layoutAnnualPlan.setOnClickListener(this.clickListener4);
            this.imgCheck.setOnClickListener(this.clickListener3);
        }

        // Called on every pass, whatever bits were set, after this binding's own views are
        // updated.
        this.loadingAdsBinding.i();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included binding's k() returns
     * true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingDirtyFlags != 0L) return true;
        }
        // Checked outside the lock so the included binding is queried without holding this
        // binding's monitor.
        if (loadingAdsBinding.k()) return true;
        return false;
    }

    /**
     * Requests a full rebind of this binding and its include.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so any bits raised before are replaced by 8, which covers
            // both blocks of executeBindings.
            pendingDirtyFlags = 8L;
        }
        // The included binding is invalidated too, so its views refresh in the same cycle.
        loadingAdsBinding.invalidateAll();
        // Schedules executeBindings through the base class rather than running it immediately.
        requestRebind();
    }

    /**
     * Passes the owner on so the included binding observes on the same lifecycle as this one.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        loadingAdsBinding.setLifecycleOwner(owner);
    }

    /**
     * The host must be a PaywallHorizontalActivity; the cast throws ClassCastException for any
     * other ActivityHost.
     */
    public final void setActivity(ActivityHost host) {
        this.paywallActivity = (PaywallHorizontalActivity) host;
        synchronized (this) {
            // ORed in so bits raised earlier and not yet executed are kept.
            pendingDirtyFlags |= 2L;
        }
        e();
        requestRebind();
    }

    /**
     * No observable field triggers a rebind; returning false tells the base class nothing changed.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts no variable id, so generic setVariable calls are rejected; the activity goes through
     * setActivity and the index through the selectedIndex field.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
