/*
 * Data binding for a paywall layout with 51 view slots. The constructor maps the inflated tree
 * into an array, keeps selected views in fields and registers itself on the root view. Changes are
 * tracked as bits in pendingFlags under this object's lock. invalidateAll sets bit 8 and asks for
 * a rebind; executeBindings later drains the flags, attaches the close-button listener and runs
 * the binding adapters. An included loading-ads binding at slot 27 is invalidated, checked for
 * pending work, rebound and given the lifecycle owner alongside this one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class PaywallBinding extends ViewDataBinding implements ClickCallback {
    /**
     * The subtree of slot 0 holds one include, layout_loading_ads, and its binding occupies slot
     * 27 of the 51.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have no bindings of their own to slots 28 through 50 of
     * the mapping array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView btnClose;
    public final RoundedImageView imgThumbnail;
    public final AppCompatImageView imgTick1;
    public final AppCompatImageView imgTick2;
    public final AppCompatImageView imgTick3;
    public final AppCompatImageView imgTick4;
    public final AppCompatImageView imgTick5;
    public final AppCompatImageView imgTick6;
    public final AppCompatImageView imgTick7;
    public final RelativeLayout layoutRoot;
    public final LayoutLoadingAdsBinding layoutLoadingAds;
    public final AppCompatTextView txtItem1;
    public final AppCompatTextView txtItem10;
    public final AppCompatTextView txtItem11;
    public final AppCompatTextView txtItem12;
    public final AppCompatTextView txtItem13;
    public final AppCompatTextView txtItem14;
    public final AppCompatTextView txtItem15;
    public final AppCompatTextView txtItem2;
    public final AppCompatTextView txtItem3;
    public final AppCompatTextView txtItem4;
    public final AppCompatTextView txtItem5;
    public final AppCompatTextView txtItem6;
    public final AppCompatTextView txtItem7;
    public final AppCompatTextView txtItem8;
    public final AppCompatTextView txtItem9;
    public final View viewPadding;
    public final FrameLayout layoutContainer;
    /**
     * Dirty bits, read and written only while holding this object's monitor. invalidateAll sets
     * bit 8, and either bit 4 or bit 8 triggers the adapter pass.
     */
    public long pendingFlags;
    public final ConstraintLayout layoutContent;
    /**
     * Created once in the constructor and attached to btnClose on every pass where bit 8 is dirty.
     */
    public final ClickListener onClickListener;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(0, new String[]{"layout_loading_ads"}, new int[]{27}, new int[]{R.layout.layout_loading_ads});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitlePaywall, 28);
        sViewsWithIds.put(R.id.txtTitle, 29);
        sViewsWithIds.put(R.id.icPro, 30);
        sViewsWithIds.put(R.id.viewPadding, 31);
        sViewsWithIds.put(R.id.imgTick11, 32);
        sViewsWithIds.put(R.id.imgTick22, 33);
        sViewsWithIds.put(R.id.imgTick33, 34);
        sViewsWithIds.put(R.id.imgTick44, 35);
        sViewsWithIds.put(R.id.imgTick55, 36);
        sViewsWithIds.put(R.id.imgTick66, 37);
        sViewsWithIds.put(R.id.imgTick77, 38);
        sViewsWithIds.put(R.id.imgTick88, 39);
        sViewsWithIds.put(R.id.icLine1, 40);
        sViewsWithIds.put(R.id.icLine2, 41);
        sViewsWithIds.put(R.id.icLine3, 42);
        sViewsWithIds.put(R.id.icLine4, 43);
        sViewsWithIds.put(R.id.icLine5, 44);
        sViewsWithIds.put(R.id.icLine6, 45);
        sViewsWithIds.put(R.id.icLine7, 46);
        sViewsWithIds.put(R.id.clPrice, 47);
        sViewsWithIds.put(R.id.llMonth, 48);
        sViewsWithIds.put(R.id.txtPriceMonth, 49);
        sViewsWithIds.put(R.id.txtOr, 50);
    }

    /**
     * Expects the inflated root of this layout; the mapping and the casts below depend on that
     * layout's slot order.
     */
    public PaywallBinding(View view) {
        super(view, 1, null);
        // Yields 51 entries, one per slot; if the view in a slot has a different type from its
        // cast below, the cast throws ClassCastException.
        Object[] mapping = ViewDataBinding.q(view, 51, sIncludes, sViewsWithIds);
        AppCompatImageView _btnClose = (AppCompatImageView)mapping[2];
        ConstraintLayout _clPrice = (ConstraintLayout)mapping[47];
        AppCompatImageView _icLine1 = (AppCompatImageView)mapping[40];
        AppCompatImageView _icLine2 = (AppCompatImageView)mapping[41];
        AppCompatImageView _icLine3 = (AppCompatImageView)mapping[42];
        AppCompatImageView _icLine4 = (AppCompatImageView)mapping[43];
        AppCompatImageView _icLine5 = (AppCompatImageView)mapping[44];
        AppCompatImageView _icLine6 = (AppCompatImageView)mapping[45];
        AppCompatImageView _icLine7 = (AppCompatImageView)mapping[46];
        AppCompatImageView _icPro = (AppCompatImageView)mapping[30];
        RoundedImageView _imgThumbnail = (RoundedImageView)mapping[3];
        AppCompatImageView _imgTick1 = (AppCompatImageView)mapping[6];
        AppCompatImageView _imgTick11 = (AppCompatImageView)mapping[32];
        AppCompatImageView _imgTick2 = (AppCompatImageView)mapping[7];
        AppCompatImageView _imgTick22 = (AppCompatImageView)mapping[33];
        AppCompatImageView _imgTick3 = (AppCompatImageView)mapping[8];
        AppCompatImageView _imgTick33 = (AppCompatImageView)mapping[34];
        AppCompatImageView _imgTick4 = (AppCompatImageView)mapping[9];
        AppCompatImageView _imgTick44 = (AppCompatImageView)mapping[35];
        AppCompatImageView _imgTick5 = (AppCompatImageView)mapping[10];
        AppCompatImageView _imgTick55 = (AppCompatImageView)mapping[36];
        AppCompatImageView _imgTick6 = (AppCompatImageView)mapping[11];
        AppCompatImageView _imgTick66 = (AppCompatImageView)mapping[37];
        AppCompatImageView _imgTick7 = (AppCompatImageView)mapping[12];
        AppCompatImageView _imgTick77 = (AppCompatImageView)mapping[38];
        AppCompatImageView _imgTick88 = (AppCompatImageView)mapping[39];
        RelativeLayout _layoutRoot = (RelativeLayout)mapping[26];
        LayoutLoadingAdsBinding _layoutLoadingAds = (LayoutLoadingAdsBinding)mapping[27];
        LinearLayoutCompat _llMonth = (LinearLayoutCompat)mapping[48];
        // Field numbers do not follow slot order: txtItem9 comes from slot 5 and txtItem2 from
        // slot 18.
        AppCompatTextView _txtItem1 = (AppCompatTextView)mapping[4];
        AppCompatTextView _txtItem10 = (AppCompatTextView)mapping[22];
        AppCompatTextView _txtItem11 = (AppCompatTextView)mapping[13];
        AppCompatTextView _txtItem12 = (AppCompatTextView)mapping[14];
        AppCompatTextView _txtItem13 = (AppCompatTextView)mapping[15];
        AppCompatTextView _txtItem14 = (AppCompatTextView)mapping[16];
        AppCompatTextView _txtItem15 = (AppCompatTextView)mapping[17];
        AppCompatTextView _txtItem2 = (AppCompatTextView)mapping[18];
        AppCompatTextView _txtItem3 = (AppCompatTextView)mapping[19];
        AppCompatTextView _txtItem4 = (AppCompatTextView)mapping[24];
        AppCompatTextView _txtItem5 = (AppCompatTextView)mapping[25];
        AppCompatTextView _txtItem6 = (AppCompatTextView)mapping[23];
        AppCompatTextView _txtItem7 = (AppCompatTextView)mapping[20];
        AppCompatTextView _txtItem8 = (AppCompatTextView)mapping[21];
        AppCompatTextView _txtItem9 = (AppCompatTextView)mapping[5];
        LinearLayoutCompat _txtOr = (LinearLayoutCompat)mapping[50];
        AppCompatTextView _txtPriceMonth = (AppCompatTextView)mapping[49];
        AppCompatTextView _txtTitle = (AppCompatTextView)mapping[29];
        AppCompatTextView _txtTitlePaywall = (AppCompatTextView)mapping[28];
        View _viewPadding = (View)mapping[31];
        FrameLayout _layoutContainer = (FrameLayout)mapping[0];
        this.btnClose = _btnClose;
        this.imgThumbnail = _imgThumbnail;
        this.imgTick1 = _imgTick1;
        this.imgTick2 = _imgTick2;
        this.imgTick3 = _imgTick3;
        this.imgTick4 = _imgTick4;
        this.imgTick5 = _imgTick5;
        this.imgTick6 = _imgTick6;
        this.imgTick7 = _imgTick7;
        this.layoutRoot = _layoutRoot;
        this.layoutLoadingAds = _layoutLoadingAds;
        this.txtItem1 = _txtItem1;
        this.txtItem10 = _txtItem10;
        this.txtItem11 = _txtItem11;
        this.txtItem12 = _txtItem12;
        this.txtItem13 = _txtItem13;
        this.txtItem14 = _txtItem14;
        this.txtItem15 = _txtItem15;
        this.txtItem2 = _txtItem2;
        this.txtItem3 = _txtItem3;
        this.txtItem4 = _txtItem4;
        this.txtItem5 = _txtItem5;
        this.txtItem6 = _txtItem6;
        this.txtItem7 = _txtItem7;
        this.txtItem8 = _txtItem8;
        this.txtItem9 = _txtItem9;
        this.viewPadding = _viewPadding;
        this.layoutContainer = _layoutContainer;
        // Starts with all bits set; invalidateAll at the end of the constructor replaces this
        // value with 8.
        this.pendingFlags = -1L;
        // Clears the tag of each bound view after the mapping step has located it.
        this.btnClose.setTag(null);
        this.imgThumbnail.setTag(null);
        this.imgTick1.setTag(null);
        this.imgTick2.setTag(null);
        this.imgTick3.setTag(null);
        this.imgTick4.setTag(null);
        this.imgTick5.setTag(null);
        this.imgTick6.setTag(null);
        this.imgTick7.setTag(null);
        this.layoutRoot.setTag(null);
        if(this.layoutLoadingAds != null) {
            this.layoutLoadingAds.i = this;
        }
        this.layoutContent = (ConstraintLayout)mapping[1];
        this.layoutContent.setTag(null);
        this.txtItem1.setTag(null);
        this.txtItem10.setTag(null);
        this.txtItem11.setTag(null);
        this.txtItem12.setTag(null);
        this.txtItem13.setTag(null);
        this.txtItem14.setTag(null);
        this.txtItem15.setTag(null);
        this.txtItem2.setTag(null);
        this.txtItem3.setTag(null);
        this.txtItem4.setTag(null);
        this.txtItem5.setTag(null);
        this.txtItem6.setTag(null);
        this.txtItem7.setTag(null);
        this.txtItem8.setTag(null);
        this.txtItem9.setTag(null);
        this.layoutContainer.setTag(null);
        // Lets code that holds the root view get this binding back through the dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        this.onClickListener = new ClickListener(this, 1);
        // Sets the first dirty bits and requests a rebind, so a binding pass is already scheduled
        // when construction ends.
        this.invalidateAll();
    }

    /**
     * Ignores every change notification; among the methods shown, only invalidateAll marks bits
     * dirty after construction.
     */
    @Override
    public final void onChangeFlag(int unused) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step. A change that arrives during the pass
        // sets new bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Trace after invalidateAll: the dirty value is 8, so 8 & 8 attaches the listener and 8 &
        // 12 = 8 runs the adapters. A dirty value of 4 alone would run the adapters but leave the
        // listener unchanged.
        long changedFlags = dirtyFlags & 12L;
        if((dirtyFlags & 8L) != 0L) {
            this.btnClose.setOnClickListener(this.onClickListener);
        }
        if(changedFlags != 0L) {
            // Every adapter receives the constant 0, and txtItem5 gets both a view adapter and a
            // text adapter.
            BindingAdapters.bindRoundedImage(this.imgThumbnail, 0);
            BindingAdapters.bindImage(this.imgTick1, 0);
            BindingAdapters.bindImage(this.imgTick2, 0);
            BindingAdapters.bindImage(this.imgTick3, 0);
            BindingAdapters.bindImage(this.imgTick4, 0);
            BindingAdapters.bindImage(this.imgTick5, 0);
            BindingAdapters.bindImage(this.imgTick6, 0);
            BindingAdapters.bindImage(this.imgTick7, 0);
            BindingAdapters.bindView(0, this.layoutRoot);
            BindingAdapters.bindView(0, this.layoutContent);
            ProgressBindingAdapter.bindText(this.txtItem1, 0);
            BindingAdapters.bindTextView(0, this.txtItem10);
            ProgressBindingAdapter.bindText(this.txtItem11, 0);
            ProgressBindingAdapter.bindText(this.txtItem12, 0);
            ProgressBindingAdapter.bindText(this.txtItem13, 0);
            ProgressBindingAdapter.bindText(this.txtItem14, 0);
            ProgressBindingAdapter.bindText(this.txtItem15, 0);
            ProgressBindingAdapter.bindText(this.txtItem2, 0);
            ProgressBindingAdapter.bindText(this.txtItem3, 0);
            BindingAdapters.bindTextPrimary(this.txtItem4, 0);
            BindingAdapters.bindView(0, this.txtItem5);
            ProgressBindingAdapter.bindText(this.txtItem5, 0);
            BindingAdapters.bindTextSecondary(this.txtItem6, 0);
            BindingAdapters.bindTextSecondary(this.txtItem7, 0);
            BindingAdapters.bindTextSecondary(this.txtItem8, 0);
            BindingAdapters.bindTextPrimary(this.txtItem9, 0);
        }
        // Runs on every pass, even when no bit was dirty, and always after this binding's own
        // adapters.
        this.layoutLoadingAds.i();
    }

    /**
     * This binding's own dirty bits are checked under the lock first; if none are set, the answer
     * comes from the included binding.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.pendingFlags != 0L) {
                return true;
            }
        }
        return this.layoutLoadingAds.hasPendingBindings() ? true : false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags instead of adding to them, so any other pending bit, such as 4,
            // is dropped; 8 already triggers the adapter pass.
            this.pendingFlags = 8L;
        }
        // The include is invalidated before the rebind is requested, so the scheduled pass sees
        // both sets of flags.
        this.layoutLoadingAds.invalidateAll();
        this.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the superclass and to the included binding.
     */
    @Override
    public final void t(LifecycleOwner lifecycleOwner) {
        super.t(lifecycleOwner);
        this.layoutLoadingAds.t(lifecycleOwner);
    }
}
