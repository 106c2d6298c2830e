/*
 * Binds the views of a video preview screen to typed fields. The constructor runs mapBindings once
 * to collect all 31 view slots. Slots 0–3 come from tags, with slot 3 being the included
 * layout_loading_ads binding. The other slots are found through the id-to-slot table, cast and
 * stored. executeBindings reads cachedValue and hands it to three BindingAdapters methods for the
 * root, containerFrame and imgAction whenever the dirty bits ask for it. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the matching call on to the
 * included loadingAds binding, so the child always follows this binding's state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.views.PreviewVideoView;

public final class ActivityPreviewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * One slot per bound view (31 in total). Only slot 0, the root, declares an include.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
    /**
     * Maps view ids to slots 4–30. These views have no binding tags and are found by id during
     * mapBindings.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public final AppCompatTextView btnEdit;
    public final AppCompatTextView btnSave;
    public final ConstraintLayout controlsLayout;
    /**
     * Bit set of pending changes, read and written only under synchronized(this). Bits 2 and 4
     * (mask 6) are the ones that make executeBindings call the adapters.
     */
    public long dirtyFlags;
    public final CardView previewCard;
    public final FrameLayout containerFrame;
    public final AppCompatImageView imgAction;
    public final AppCompatImageView imgEffectPreview;
    public final AppCompatImageView imgForward;
    public final AppCompatImageView imgFramePreview;
    public final AppCompatImageView imgPlay;
    public final AppCompatImageView imgRewind;
    public final FrameLayout adsLayout;
    public final LayoutLoadingAdsBinding loadingAds;
    public final LottieAnimationView lottieLoading;
    public final PreviewVideoView previewVideo;
    public final RelativeLayout loadingLayout;
    public final AppCompatTextView txtBirthday;
    public final AppCompatTextView txtPreviewTitle;
    public final View clickOverlay;
    public final View controlsDim;
    public final View progressView;
    public final ConstraintLayout rootLayout;
    /**
     * Value passed to the three adapters. Nothing shown writes it, and setVariable rejects every
     * id.
     */
    public Integer cachedValue;

    static {
        // Declares that the root (slot 0) includes layout_loading_ads, and that its binding goes
        // into slot 3 of the mapped array.
        INCLUDES.setIncludes(0, new String[]{"layout_loading_ads"}, new int[]{3}, new int[]{R.layout.layout_loading_ads});
        VIEW_INDEXES.put(R.id.cvPreview, 4);
        VIEW_INDEXES.put(R.id.previewVideo, 5);
        VIEW_INDEXES.put(R.id.imgEffectPreview, 6);
        VIEW_INDEXES.put(R.id.imgFramePreview, 7);
        VIEW_INDEXES.put(R.id.rlLoading, 8);
        VIEW_INDEXES.put(R.id.lottieLoading, 9);
        VIEW_INDEXES.put(R.id.viewClickOverlay, 10);
        VIEW_INDEXES.put(R.id.clControls, 11);
        VIEW_INDEXES.put(R.id.viewControlsDim, 12);
        VIEW_INDEXES.put(R.id.imgRewind, 13);
        VIEW_INDEXES.put(R.id.imgPlay, 14);
        VIEW_INDEXES.put(R.id.imgForward, 15);
        VIEW_INDEXES.put(R.id.viewProgress, 16);
        VIEW_INDEXES.put(R.id.layoutControls, 17);
        VIEW_INDEXES.put(R.id.txtPreviewTitle, 18);
        VIEW_INDEXES.put(R.id.layoutFeatureChips, 19);
        VIEW_INDEXES.put(R.id.llBirthday, 20);
        VIEW_INDEXES.put(R.id.txtBirthday, 21);
        VIEW_INDEXES.put(R.id.llEffect, 22);
        VIEW_INDEXES.put(R.id.txtEffect, 23);
        VIEW_INDEXES.put(R.id.llFrame, 24);
        VIEW_INDEXES.put(R.id.txtFrame, 25);
        VIEW_INDEXES.put(R.id.layoutPrimaryActions, 26);
        VIEW_INDEXES.put(R.id.btnEdit, 27);
        VIEW_INDEXES.put(R.id.btnSave, 28);
        VIEW_INDEXES.put(R.id.spaceControlsBottom, 29);
        VIEW_INDEXES.put(R.id.layoutAds, 30);
    }

    public ActivityPreviewBinding(View view) {
        super(null, view, 1);
        // The slot numbers cast below must match INCLUDES and VIEW_INDEXES. A wrong slot number
        // throws ClassCastException here, or leaves a field with the wrong view.
        Object[] boundViews = mapBindings(null, view, 31, INCLUDES, VIEW_INDEXES);
        AppCompatTextView appCompatTextView = (AppCompatTextView) boundViews[27];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) boundViews[28];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[11];
        CardView cardView = (CardView) boundViews[4];
        FrameLayout frameLayout = (FrameLayout) boundViews[1];
        AppCompatImageView appCompatImageView = (AppCompatImageView) boundViews[2];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) boundViews[6];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) boundViews[15];
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) boundViews[7];
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) boundViews[14];
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) boundViews[13];
        FrameLayout frameLayout2 = (FrameLayout) boundViews[30];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[17];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) boundViews[19];
        LayoutLoadingAdsBinding layoutLoadingAdsBinding = (LayoutLoadingAdsBinding) boundViews[3];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) boundViews[26];
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) boundViews[20];
        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) boundViews[22];
        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) boundViews[24];
        LottieAnimationView lottieAnimationView = (LottieAnimationView) boundViews[9];
        PreviewVideoView previewVideoView = (PreviewVideoView) boundViews[5];
        RelativeLayout relativeLayout = (RelativeLayout) boundViews[8];
        Space space = (Space) boundViews[29];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) boundViews[21];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) boundViews[23];
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) boundViews[25];
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) boundViews[18];
        View view2 = (View) boundViews[10];
        View view3 = (View) boundViews[12];
        View view4 = (View) boundViews[16];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) boundViews[0];
        this.btnEdit = appCompatTextView;
        this.btnSave = appCompatTextView2;
        this.controlsLayout = constraintLayout;
        this.previewCard = cardView;
        this.containerFrame = frameLayout;
        this.imgAction = appCompatImageView;
        this.imgEffectPreview = appCompatImageView2;
        this.imgForward = appCompatImageView3;
        this.imgFramePreview = appCompatImageView4;
        this.imgPlay = appCompatImageView5;
        this.imgRewind = appCompatImageView6;
        this.adsLayout = frameLayout2;
        this.loadingAds = layoutLoadingAdsBinding;
        this.lottieLoading = lottieAnimationView;
        this.previewVideo = previewVideoView;
        this.loadingLayout = relativeLayout;
        this.txtBirthday = appCompatTextView3;
        this.txtPreviewTitle = appCompatTextView6;
        this.clickOverlay = view2;
        this.controlsDim = view3;
        this.progressView = view4;
        this.rootLayout = constraintLayout4;
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find the tagged views, so they don't
        // leak into app code that reads view tags.
        this.containerFrame.setTag(null);
        this.imgAction.setTag(null);
        // Registers loadingAds as a child, so the framework treats it as part of this binding.
        if (this.loadingAds != null) {
            setContainedBinding(this.loadingAds);
        }
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup by view returns this same
        // instance.
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set just above with 4 and schedules a rebind. On the first pass, 4 & 6 =
        // 4 is non-zero, so the adapters run at least once.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        int value;
        // Takes the flags and clears them in one locked step. Any invalidation that arrives during
        // the adapter calls sets fresh bits and causes another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer integer = this.cachedValue;
        // Example: after invalidateAll the flags are 4, and 4 & 6 = 4, so this branch runs.
        // safeUnbox turns a null cachedValue into 0.
        long j2 = j & 6;
        if (j2 != 0) {
            value = androidx.databinding.ViewDataBinding.safeUnbox(integer);
        } else {
            value = 0;
        }
        if (j2 != 0) {
            BindingAdapters.bindFrameLayout(value, this.containerFrame);
            BindingAdapters.bindImageView(this.imgAction, value);
            // Null check on the included binding: if it is missing, this throws
            // NullPointerException before the root adapter runs.
            this.loadingAds.getClass();
            BindingAdapters.bindConstraintLayout(value, this.rootLayout);
        }
        // Always runs the child's pending bindings, even when this binding had no dirty bits.
        executeBindingsOn(this.loadingAds);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any bit set. Otherwise the answer comes from the
            // included layout.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.loadingAds.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 alone. It falls inside mask 6, so the next executeBindings reapplies
            // cachedValue.
            this.dirtyFlags = 4L;
        }
        this.loadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleHost) {
        super.setLifecycleOwner(lifecycleHost);
        // Passes the owner to the child so both bindings observe the same lifecycle.
        this.loadingAds.setLifecycleOwner(lifecycleHost);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id: this binding accepts no variables.
        return false;
    }
}
