/*
 * Binds a media folder layout with two included layouts, one nested media-extract layout checked
 * by hand, and many views styled from a single selectedIndex value. The constructor maps 27 slots,
 * builds and verifies the media-extract binding, links both included bindings back to this one,
 * clears lookup tags and invalidates everything. executeBindings reads selectedIndex once and,
 * when its bits are dirty, pushes it into icons, tints, visibility, enabled state, alpha,
 * backgrounds and text styling through shared adapters, then lets both included bindings execute.
 * Pending state, invalidation and the lifecycle owner all propagate to the included bindings.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class VideoFolderBinding extends androidx.databinding.ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Read only by executeBindings, where null unboxes to 0. It is a plain field, so changing it
     * marks nothing dirty by itself.
     */
    public Integer selectedIndex;
    public final AppCompatImageView imgCover;
    public final LinearLayoutCompat btnFolder;
    public final LayoutManageImageVideoBinding manageImageVideoLayout;
    public final AppCompatImageView imgRemove;
    public final AppCompatImageView imgCloseView;
    public final AppCompatImageView imgEdit;
    public final RelativeLayout layoutMain;
    /**
     * Built by hand from slot 21 rather than by mapBindings; it stays null when that slot is
     * empty.
     */
    public final LayoutControlMediaExtractBinding loadingAds;
    public final LayoutLoadingAdsBinding layoutLoadingAds;
    public final RelativeLayout layoutTitle;
    public final RelativeLayout layoutBottom;
    public final LinearLayoutCompat layoutBorder;
    public final RelativeLayout layoutItems;
    public final RecyclerView rcvList;
    public final LinearLayoutCompat layoutBar;
    public final View viewOverlay;
    public final RecyclerView rcvListVideo;
    public final AppCompatTextView txtTitle;
    public final AppCompatTextView txtSubtitle;
    public final AppCompatTextView txtDuration;
    public final AppCompatTextView txtSize;
    public final AppCompatTextView txtName;
    public final AppCompatTextView txtDate;
    public final AppCompatTextView txtCount;
    public final AppCompatTextView txtLabel;
    public final RelativeLayout layoutProgress;
    public long dirtyFlags;
    public final RelativeLayout layoutOverlay;

    public VideoFolderBinding(View view) {
        // The 2 passed to the superclass is the count of locally observed fields.
        super(null, view, 2);
        // The 27 slots are filled this way: ids in VIEW_IDS fill 21, 24, 25 and 26, the included
        // bindings fill 22 and 23, and tagged views fill the rest, starting with the root at 0.
        Object[] objArr = mapBindings(null, view, 27, INCLUDES, VIEW_IDS);
        AppCompatImageView imgCover = (AppCompatImageView) objArr[7];
        LinearLayoutCompat btnFolder = (LinearLayoutCompat) objArr[25];
        LayoutManageImageVideoBinding manageImageVideoLayout = (LayoutManageImageVideoBinding) objArr[22];
        AppCompatImageView imgRemove = (AppCompatImageView) objArr[10];
        AppCompatImageView imgCloseView = (AppCompatImageView) objArr[26];
        AppCompatImageView imgEdit = (AppCompatImageView) objArr[13];
        RelativeLayout layoutMain = (RelativeLayout) objArr[1];
        // This slot holds a raw view, not a binding, and is checked for three required children
        // before being wrapped.
        Object layoutControlMediaExtractView = objArr[21];
        LayoutControlMediaExtractBinding loadingAds = null;
        if (layoutControlMediaExtractView != null) {
            View extractView = (View) layoutControlMediaExtractView;
            int imgOverlayId = R.id.img_overlay;
            // Each required child is checked in order. The first missing one reaches
            // ErrorUtils.throwNullPointer with a message naming its resource, followed by throw
            // null, so construction does not complete.
            if (((AppCompatImageView) ViewBindings.findRequiredView(imgOverlayId, extractView)) == null) {
                ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(extractView.getResources().getResourceName(imgOverlayId)));
                throw null;
            } else {
                int progress = R.id.progress;
                if (((LottieAnimationView) ViewBindings.findRequiredView(progress, extractView)) == null) {
                    ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(extractView.getResources().getResourceName(progress)));
                    throw null;
                } else {
                    int pvPreview = R.id.pv_preview;
                    if (((PlayerView) ViewBindings.findRequiredView(pvPreview, extractView)) == null) {
                        ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(extractView.getResources().getResourceName(pvPreview)));
                        throw null;
                    } else {
                        // Only the extract root is passed on, cast to ConstraintLayout, so a root
                        // of a different type fails here.
                        loadingAds = new LayoutControlMediaExtractBinding((ConstraintLayout) layoutControlMediaExtractView, (byte) 11);
                    }
                }
            }
        }
        LayoutLoadingAdsBinding layoutLoadingAds = (LayoutLoadingAdsBinding) objArr[23];
        RelativeLayout layoutTitle = (RelativeLayout) objArr[3];
        RelativeLayout layoutBottom = (RelativeLayout) objArr[6];
        LinearLayoutCompat layoutBorder = (LinearLayoutCompat) objArr[18];
        RelativeLayout layoutItems = (RelativeLayout) objArr[17];
        RecyclerView rcvList = (RecyclerView) objArr[5];
        LinearLayoutCompat layoutBar = (LinearLayoutCompat) objArr[12];
        View viewOverlay = (View) objArr[4];
        RecyclerView rcvListVideo = (RecyclerView) objArr[24];
        AppCompatTextView txtTitle = (AppCompatTextView) objArr[14];
        AppCompatTextView txtSubtitle = (AppCompatTextView) objArr[15];
        AppCompatTextView txtDuration = (AppCompatTextView) objArr[11];
        AppCompatTextView txtSize = (AppCompatTextView) objArr[20];
        AppCompatTextView txtName = (AppCompatTextView) objArr[8];
        AppCompatTextView txtDate = (AppCompatTextView) objArr[16];
        AppCompatTextView txtCount = (AppCompatTextView) objArr[9];
        AppCompatTextView txtLabel = (AppCompatTextView) objArr[19];
        RelativeLayout layoutProgress = (RelativeLayout) objArr[0];
        this.imgCover = imgCover;
        this.btnFolder = btnFolder;
        this.manageImageVideoLayout = manageImageVideoLayout;
        this.imgRemove = imgRemove;
        this.imgCloseView = imgCloseView;
        this.imgEdit = imgEdit;
        this.layoutMain = layoutMain;
        this.loadingAds = loadingAds;
        this.layoutLoadingAds = layoutLoadingAds;
        this.layoutTitle = layoutTitle;
        this.layoutBottom = layoutBottom;
        this.layoutBorder = layoutBorder;
        this.layoutItems = layoutItems;
        this.rcvList = rcvList;
        this.layoutBar = layoutBar;
        this.viewOverlay = viewOverlay;
        this.rcvListVideo = rcvListVideo;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtDuration = txtDuration;
        this.txtSize = txtSize;
        this.txtName = txtName;
        this.txtDate = txtDate;
        this.txtCount = txtCount;
        this.txtLabel = txtLabel;
        this.layoutProgress = layoutProgress;
        // All bits are set at first; invalidateAll at the end resets this to 8.
        this.dirtyFlags = -1L;
        this.imgCover.setTag(null);
        LayoutManageImageVideoBinding layoutManageImageVideoBinding = this.manageImageVideoLayout;
        // Links are set only for non-null included bindings, yet executeBindings,
        // hasPendingBindings and invalidateAll call both without a check, so both includes must be
        // present.
        if (layoutManageImageVideoBinding != null) {
            layoutManageImageVideoBinding.i = this;
        }
        this.imgRemove.setTag(null);
        this.imgEdit.setTag(null);
        this.layoutMain.setTag(null);
        LayoutLoadingAdsBinding layoutLoadingAdsBinding = this.layoutLoadingAds;
        if (layoutLoadingAdsBinding != null) {
            layoutLoadingAdsBinding.i = this;
        }
        this.layoutTitle.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutBorder.setTag(null);
        this.layoutItems.setTag(null);
        this.rcvList.setTag(null);
        this.layoutBar.setTag(null);
        // layoutOverlay is read from slot 2, the slot whose view holds layout_manage_image_video.
        this.layoutOverlay = (RelativeLayout) objArr[2];
        this.layoutOverlay.setTag(null);
        this.viewOverlay.setTag(null);
        this.txtTitle.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtDuration.setTag(null);
        this.txtSize.setTag(null);
        this.txtName.setTag(null);
        this.txtDate.setTag(null);
        this.txtCount.setTag(null);
        this.txtLabel.setTag(null);
        this.layoutProgress.setTag(null);
        // Tags the root so the binding can be found from its view, then invalidates to schedule
        // the first bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // The view in slot 0 holds layout_loading_ads, whose binding lands in slot 23. The view in
        // slot 2 holds layout_manage_image_video, whose binding lands in slot 22.
        INCLUDES = new ViewDataBinding.IncludedLayouts(27);
        INCLUDES.setIncludes(0, new String[]{"layout_loading_ads"}, new int[]{23}, new int[]{R.layout.layout_loading_ads});
        INCLUDES.setIncludes(2, new String[]{"layout_manage_image_video"}, new int[]{22}, new int[]{R.layout.layout_manage_image_video});
        VIEW_IDS = new SparseIntArray();
        // These views are found by id rather than by tag, each with its slot in the mapped array.
        VIEW_IDS.put(R.id.layout_control_media_extract, 21);
        VIEW_IDS.put(R.id.rcv_list_video, 24);
        VIEW_IDS.put(R.id.btn_folder_video, 25);
        VIEW_IDS.put(R.id.img_close_view, 26);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so an invalidateAll that runs after
            // this point schedules another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer selectedIndex = this.selectedIndex;
        // Styling is rebound only when the selected value is dirty.
        long changed = flags & 12L;
        int selected;
        if (changed != 0L) {
            selected = androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex);
        } else {
            // This value is never read when changed is 0, since every adapter call sits under the
            // same test.
            selected = 0;
        }
        if (changed != 0L) {
            // The same selected value goes to every adapter; some take the view first and others
            // take the value first.
            BindingAdapters.bindSelectedIcon(this.imgCover, selected);
            BindingAdapters.bindSelectedTint(this.imgRemove, selected);
            BindingAdapters.bindSelectedVisibility(this.imgEdit, selected);
            BindingAdapters.bindSelectedEnabled(selected, this.layoutMain);
            // Acts only as a null check on the included binding before styling continues.
            layoutLoadingAds.getClass();
            BindingAdapters.bindSelectedEnabled(selected, this.layoutTitle);
            BindingAdapters.bindSelectedAlpha(selected, this.layoutBottom);
            View layoutBorderView = this.layoutBorder;
            // Border and overlay backgrounds are set only for a nonzero selection and are left as
            // they are for 0.
            if (selected != 0) {
                layoutBorderView.setBackground(ContextCompat.getDrawable(layoutBorderView.getContext(), R.drawable.shape_black_border));
            }
            MusicListStateHelper.tintOverlay(selected, this.layoutItems);
            BindingAdapters.bindSelectedEnabled(selected, this.rcvList);
            BindingAdapters.bindSelectedAlpha(selected, this.layoutBar);
            BindingAdapters.bindSelectedEnabled(selected, this.layoutOverlay);
            View overlay = this.viewOverlay;
            if (selected != 0) {
                overlay.setBackground(ContextCompat.getDrawable(overlay.getContext(), R.color.colorLightOpa99));
            }
            BindingAdapters.bindSelectedTextColor(this.txtTitle, selected);
            BindingAdapters.bindSelectedTextColor(this.txtSubtitle, selected);
            BindingAdapters.bindSelectedTextSize(selected, this.txtDuration);
            BindingAdapters.bindSelectedTextSize(selected, this.txtSize);
            BindingAdapters.bindSelectedTextColor(this.txtName, selected);
            BindingAdapters.bindSelectedTextSize(selected, this.txtDate);
            BindingAdapters.bindSelectedTextStyle(this.txtCount, selected);
            BindingAdapters.bindSelectedTextColor(this.txtLabel, selected);
        }
        // Included bindings execute on every pass, whether or not this binding's own flags were
        // dirty.
        manageImageVideoLayout.i();
        layoutLoadingAds.i();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding counts, checked through its k() after this
        // binding's own flags.
        if (manageImageVideoLayout.k()) {
            return true;
        }
        if (layoutLoadingAds.k()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending flags with 8, the bit that executeBindings tests, then cascades
            // invalidation to both included bindings before requesting a rebind.
            this.dirtyFlags = 8L;
        }
        manageImageVideoLayout.invalidateAll();
        layoutLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings share this owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.manageImageVideoLayout.setLifecycleOwner(lifecycleOwner);
        this.layoutLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so selectedIndex is set directly on the field rather than
        // through setVariable.
        return false;
    }
}
