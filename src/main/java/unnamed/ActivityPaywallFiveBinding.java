/*
 * Binds a paywall layout's view tree to typed fields and pushes one integer through
 * BindingAdapters calls onto its images, texts and containers. The constructor maps the views
 * once, using binding-tag slots plus the id map and include table built in the static block. It
 * then calls invalidateAll, which marks a full rebind and requests that executeBindings be
 * scheduled. executeBindings snapshots and clears dirtyFlags under the instance lock, applies
 * mInteger to the bound views, attaches the close listener and then runs the included loading
 * binding. onClick, the ActionHandler callback this binding passes to its ClickListener, finishes
 * the activity held in the activity field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.paywall_five.PaywallFiveActivity;

public final class ActivityPaywallFiveBinding extends androidx.databinding.ViewDataBinding implements ActionHandler {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public final AppCompatImageView btnClose;
    public final ConstraintLayout clPrice;
    public final AppCompatImageView imgBackground;
    public final AppCompatImageView imgFeature1;
    public final AppCompatImageView imgFeature2;
    public final AppCompatImageView imgFeature3;
    public final AppCompatImageView imgFeature4;
    public final AppCompatImageView imgFeature5;
    public final AppCompatImageView imgFeature6;
    public final AppCompatImageView imgFeature7;
    public final RelativeLayout layoutContainer;
    public final LayoutLoadingAdsBinding loadingAds;
    public final AppCompatTextView tvFeature1;
    public final AppCompatTextView tvFeature10;
    public final AppCompatTextView tvFeature11;
    public final AppCompatTextView tvFeature12;
    public final AppCompatTextView tvFeature2;
    public final AppCompatTextView tvFeature3;
    public final AppCompatTextView tvFeature4;
    public final AppCompatTextView tvFeature5;
    public final AppCompatTextView tvFeature6;
    public final AppCompatTextView tvFeature7;
    public final AppCompatTextView tvFeature8;
    public final AppCompatTextView tvFeature9;
    public final AppCompatTextView tvPriceMonth;
    public final AppCompatTextView tvPriceYear;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;
    public final RelativeLayout rlContent;
    public final AppCompatTextView tvCancelAnytime;
    public final AppCompatTextView tvLoading;
    public final AppCompatTextView tvPriceFree;
    public final FrameLayout frameLayout;
    /**
     * Built once in the constructor with this binding as its handler, and attached to btnClose
     * only when bit 8 is set in executeBindings.
     */
    public final ClickListener clickListener;
    /**
     * Bit mask of pending work, guarded by synchronized (this): 8 means a full rebind, and the
     * mask 12 covers both 8 and 4, so the adapter calls run for either bit.
     */
    public long dirtyFlags;
    /**
     * Target of the close click; while it is null, onClick does nothing.
     */
    public PaywallFiveActivity activity;
    /**
     * Value fed to every adapter call; a null here is unboxed to 0 by safeUnbox.
     */
    public Integer mInteger;
    public final ConstraintLayout clRoot;
    public final LottieAnimationView animationView;
    public final RoundedImageView roundedImage;

    static {
        // The 52 here must match the view count passed in the constructor and cover every index
        // used below. The include sits at slot 30, and the id-mapped views take slots 31 to 47.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // Declares that the layout root at slot 0 holds one include named layout_loading_ads,
        // placed at slot 30 and inflated from R.layout.layout_loading_ads.
        String[] layout = new String[1];
        layout[0] = "layout_loading_ads";
        int[] array = {30};
        int[] ints = array;
        int[] array1 = new int[1];
        array1[0] = R.layout.layout_loading_ads;
        int[] ints1 = array1;
        INCLUDES.setIncludes(0, layout, ints, ints1);
        // Views that carry no binding tag are located by resource id; for example, the view with
        // id imgTick11 is written to slot 31 and later read back as objects[31].
        VIEW_ID_MAP = new SparseIntArray();
        SparseIntArray viewIdMap = VIEW_ID_MAP;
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
        viewIdMap.put(R.id.layoutNoPayment, 46);
        viewIdMap.put(R.id.clPrice, 47);
        viewIdMap.put(R.id.rlContent, 48);
        viewIdMap.put(R.id.tvCancelAnytime, 49);
        viewIdMap.put(R.id.tvLoading, 50);
        viewIdMap.put(R.id.tvPriceFree, 51);
    }

    public ActivityPaywallFiveBinding(final View view) {
        // The 1 is the local field count that ViewDataBinding reserves for observable fields.
        super(null, view, 1);
        // Returns one array slot per view, filled from binding tags, VIEW_ID_MAP and the include
        // table; each cast below throws ClassCastException if the inflated view has a different
        // type.
        Object[] objects = mapBindings(null, view, 52, INCLUDES, VIEW_ID_MAP);
        this.btnClose = (AppCompatImageView) objects[2];
        this.imgBackground = (AppCompatImageView) objects[3];
        this.roundedImage = (RoundedImageView) objects[5];
        this.imgFeature1 = (AppCompatImageView) objects[8];
        this.imgFeature2 = (AppCompatImageView) objects[9];
        this.imgFeature3 = (AppCompatImageView) objects[10];
        this.imgFeature4 = (AppCompatImageView) objects[11];
        this.imgFeature5 = (AppCompatImageView) objects[12];
        this.imgFeature6 = (AppCompatImageView) objects[13];
        this.imgFeature7 = (AppCompatImageView) objects[14];
        this.layoutContainer = (RelativeLayout) objects[28];
        // Starts with every bit set; invalidateAll at the end of the constructor overwrites this
        // with 8.
        this.dirtyFlags = -1L;
        // Clears the binding tag that mapBindings read, so the view's tag holds no binding marker
        // once mapping is done.
        this.btnClose.setTag(null);
        this.imgBackground.setTag(null);
        this.roundedImage.setTag(null);
        this.imgFeature1.setTag(null);
        this.imgFeature2.setTag(null);
        this.imgFeature3.setTag(null);
        this.imgFeature4.setTag(null);
        this.imgFeature5.setTag(null);
        this.imgFeature6.setTag(null);
        this.imgFeature7.setTag(null);
        this.layoutContainer.setTag(null);
        // The included layout arrives as its own binding object, and registering it as contained
        // ties it to this binding.
        this.loadingAds = (LayoutLoadingAdsBinding) objects[30];
        if (this.loadingAds != null) {
            setContainedBinding(this.loadingAds);
        }
        // Slot 1 is the inner root, and executeBindings passes it to bindView together with
        // layoutContainer.
        this.clRoot = (ConstraintLayout) objects[1];
        this.clRoot.setTag(null);
        this.animationView = (LottieAnimationView) objects[29];
        this.animationView.setTag(null);
        this.tvFeature1 = (AppCompatTextView) objects[17];
        this.tvFeature10 = (AppCompatTextView) objects[23];
        this.tvFeature11 = (AppCompatTextView) objects[7];
        this.tvFeature12 = (AppCompatTextView) objects[4];
        this.tvFeature2 = (AppCompatTextView) objects[18];
        this.tvFeature3 = (AppCompatTextView) objects[19];
        this.tvFeature4 = (AppCompatTextView) objects[20];
        this.tvFeature5 = (AppCompatTextView) objects[21];
        this.tvFeature6 = (AppCompatTextView) objects[25];
        this.tvFeature7 = (AppCompatTextView) objects[27];
        this.tvFeature8 = (AppCompatTextView) objects[26];
        this.tvFeature9 = (AppCompatTextView) objects[22];
        this.tvPriceMonth = (AppCompatTextView) objects[15];
        this.tvPriceMonth.setTag(null);
        this.tvPriceYear = (AppCompatTextView) objects[16];
        this.tvPriceYear.setTag(null);
        this.tvSubtitle = (AppCompatTextView) objects[24];
        this.tvSubtitle.setTag(null);
        this.tvTitle = (AppCompatTextView) objects[6];
        this.tvTitle.setTag(null);
        // These five come from id-mapped slots 47 to 51, so they are found by id rather than by
        // tag and keep whatever tag they already had.
        this.clPrice = (ConstraintLayout) objects[47];
        this.rlContent = (RelativeLayout) objects[48];
        this.tvCancelAnytime = (AppCompatTextView) objects[49];
        this.tvLoading = (AppCompatTextView) objects[50];
        this.tvPriceFree = (AppCompatTextView) objects[51];
        this.tvFeature1.setTag(null);
        this.tvFeature10.setTag(null);
        this.tvFeature11.setTag(null);
        this.tvFeature12.setTag(null);
        this.tvFeature2.setTag(null);
        this.tvFeature3.setTag(null);
        this.tvFeature4.setTag(null);
        this.tvFeature5.setTag(null);
        this.tvFeature6.setTag(null);
        this.tvFeature7.setTag(null);
        this.tvFeature8.setTag(null);
        this.tvFeature9.setTag(null);
        // Views that are only type-checked and not kept as fields
        AppCompatImageView icLine1 = (AppCompatImageView) objects[39];
        AppCompatImageView icLine2 = (AppCompatImageView) objects[40];
        AppCompatImageView icLine3 = (AppCompatImageView) objects[41];
        AppCompatImageView icLine4 = (AppCompatImageView) objects[42];
        AppCompatImageView icLine5 = (AppCompatImageView) objects[43];
        AppCompatImageView icLine6 = (AppCompatImageView) objects[44];
        AppCompatImageView icLine7 = (AppCompatImageView) objects[45];
        AppCompatImageView imgTick11 = (AppCompatImageView) objects[31];
        AppCompatImageView imgTick22 = (AppCompatImageView) objects[32];
        AppCompatImageView imgTick33 = (AppCompatImageView) objects[33];
        AppCompatImageView imgTick44 = (AppCompatImageView) objects[34];
        AppCompatImageView imgTick55 = (AppCompatImageView) objects[35];
        AppCompatImageView imgTick66 = (AppCompatImageView) objects[36];
        AppCompatImageView imgTick77 = (AppCompatImageView) objects[37];
        AppCompatImageView imgTick88 = (AppCompatImageView) objects[38];
        LinearLayoutCompat layoutNoPayment = (LinearLayoutCompat) objects[46];
        // Slot 0 is the outermost view, which the include table names as the parent of the loading
        // include.
        this.frameLayout = (FrameLayout) objects[0];
        this.frameLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding recover it
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        // Must come last, because it calls loadingAds.invalidateAll and schedules a bind that
        // reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public final void onClick(final int position) {
        // The position argument is ignored, so every click routed here closes the screen.
        PaywallFiveActivity localObj = this.activity;
        if (localObj != null) {
            localObj.finish();
        }
    }

    @Override
    public final void executeBindings() {
        long longDirtyFlags;
        Integer localObj;
        int value;
        // Taking the flags and zeroing them in one locked step means an invalidation arriving
        // after the snapshot sets fresh bits and triggers another pass.
        synchronized (this) {
            longDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        localObj = this.mInteger;
        value = 0;
        long longFlag = 12L;
        // After invalidateAll the flags are 8, and 8 & 12 = 8, so the value is unboxed and every
        // adapter below runs; with flags 4, the adapters still run but the listener at bit 8 is
        // not attached.
        if ((longDirtyFlags & longFlag) != 0L) {
            // safeUnbox turns a null mInteger into 0, so the adapters always receive a plain int.
            value = safeUnbox(localObj);
        }
        long longZ = 12L;
        if ((longDirtyFlags & longZ) != 0L) {
            BindingAdapters.bindImage(this.imgBackground, value);
            BindingAdapters.bindRoundedImage(this.roundedImage, value);
            BindingAdapters.bindIcon(this.imgFeature1, value);
            BindingAdapters.bindIcon(this.imgFeature2, value);
            BindingAdapters.bindIcon(this.imgFeature3, value);
            BindingAdapters.bindIcon(this.imgFeature4, value);
            BindingAdapters.bindIcon(this.imgFeature5, value);
            BindingAdapters.bindIcon(this.imgFeature6, value);
            BindingAdapters.bindIcon(this.imgFeature7, value);
            BindingAdapters.bindView(value, this.layoutContainer);
            // The result of getClass() is discarded; the call only dereferences loadingAds and
            // throws NullPointerException if it is null.
            this.loadingAds.getClass();
            BindingAdapters.bindView(value, this.clRoot);
            BindingAdapters.bindAnimation(this.animationView, value);
            BindingAdapters.bindText(this.tvFeature1, value);
            BindingAdapters.bindSecondaryText(this.tvFeature10, value);
            BindingAdapters.bindAccentText(this.tvFeature11, value);
            BindingAdapters.bindText(this.tvFeature12, value);
            BindingAdapters.bindText(this.tvFeature2, value);
            BindingAdapters.bindText(this.tvFeature3, value);
            BindingAdapters.bindText(this.tvFeature4, value);
            BindingAdapters.bindText(this.tvFeature5, value);
            BindingAdapters.bindAccentText(this.tvFeature6, value);
            BindingAdapters.bindView(value, this.tvFeature7);
            BindingAdapters.bindText(this.tvFeature7, value);
            BindingAdapters.bindText(this.tvFeature8, value);
            BindingAdapters.bindSecondaryText(this.tvFeature9, value);
            BindingAdapters.bindText(this.tvPriceMonth, value);
            BindingAdapters.bindText(this.tvPriceYear, value);
            BindingAdapters.bindSubtitle(value, this.tvSubtitle);
            BindingAdapters.bindText(this.tvTitle, value);
        }
        // The click listener is attached only on a full rebind
        if ((longDirtyFlags & 8L) != 0L) {
            this.btnClose.setOnClickListener(this.clickListener);
        }
        // Runs after this binding's own views are updated, so the included loading layout is bound
        // in the same pass.
        executeBindingsOn(this.loadingAds);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; executeBindings then treats this as covering both the
            // adapter calls and the listener attachment.
            this.dirtyFlags = 8;
        }
        // The included binding is invalidated too, since it keeps its own dirty state.
        this.loadingAds.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean result = false;
        synchronized (this) {
            // Any nonzero mask counts as pending, and the check returns while still holding the
            // lock.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // When this binding is clean, the result depends only on whether the included loading
        // binding has pending work.
        if (this.loadingAds.hasPendingBindings()) {
            result = true;
        }
        if (!result) {
            result = false;
            return result;
        } else {
            result = true;
            return result;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner value) {
        super.setLifecycleOwner(value);
        // Passes the same owner to the included binding so that both follow one lifecycle.
        this.loadingAds.setLifecycleOwner(value);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the generic setter changes nothing; activity and mInteger
        // can only change through their public fields.
        return false;
    }
}
