/*
 * Data binding for the media picker screen. The static tables describe 39 view slots, the two
 * layouts included in slot 0 and the mapping from view ID to slot, and the constructor resolves
 * them once into typed fields. mCount is the only value pushed into views, driving the count text
 * and the badge. Dirty bits in mDirtyFlags, read and written while synchronized on this, record
 * pending work: invalidateAll sets them and requests a rebind, and executeBindings takes and
 * clears them, applies the count, then runs both included bindings. The limit-photo layout in slot
 * 3 is bound by hand and checked view by view.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class MediaPickerBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayoutCompat btnFolder;
    public final LinearLayoutCompat btnOneTapCreate;
    public final ConstraintLayout clImageSelected;
    public final FrameLayout containerDialog;
    public final AppCompatImageView icTrash;
    public final ConstraintLayout rootLayout;
    /**
     * Included binding from slot 4, registered below as a contained binding so it is invalidated,
     * given the lifecycle owner and executed together with this one.
     */
    public final LayoutManageImageVideoBinding layoutManageImageVideo;
    public final AppCompatImageView imgArrow;
    public final AppCompatImageView imgBack;
    /**
     * Slot 37; the library banner loader empties and fills this container, or hides it for premium
     * users.
     */
    public final LinearLayoutCompat layoutAds;
    public final AppCompatImageView imgBadge;
    /**
     * Null when mapping found no view in slot 3; otherwise built only after every required child
     * view has been found.
     */
    public final InviteDialogBinding inviteDialog;
    /**
     * Included binding from slot 5, handled in the same way as layoutManageImageVideo.
     */
    public final LayoutLoadingAdsBinding layoutLoadingAds;
    public final AppCompatImageView lineTabAll;
    public final AppCompatImageView lineTabImage;
    public final AppCompatImageView lineTabVideo;
    public final LinearLayoutCompat llSelectImages;
    public final View overlayView;
    public final RecyclerView rcvListFolder;
    public final RecyclerView rcvListImage;
    public final RecyclerView rcvSelectedImage;
    public final LottieAnimationView rlLayoutProgressBar;
    public final RelativeLayout rlLoadingFolder;
    public final LinearLayoutCompat tabAll;
    public final LinearLayoutCompat tabImage;
    public final LinearLayoutCompat tabVideo;
    public final AppCompatTextView tvEmptyTab;
    public final AppCompatTextView tvTabAll;
    public final AppCompatTextView tvTabImage;
    public final AppCompatTextView tvTabVideo;
    public final AppCompatTextView txtFolderName;
    /**
     * Slots 1 and 2 (txtCount and imgBadge) have no entry in viewIdToIndex and are the only views
     * that executeBindings updates.
     */
    public final AppCompatTextView txtCount;
    public final AppCompatTextView txtSelecImages;
    public final AppCompatTextView txtSelectedPhotos;
    public final AppCompatTextView txtTabChangeFolder;
    public final View viewOneTapScrim;

    /**
     * Sized to the same 39 slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(39);
        // The root in slot 0 includes two layouts, whose bindings go to slots 4 and 5 in the order
        // their names are listed.
        includedLayouts.setIncludes(0, new String[]{"layout_manage_image_video", "layout_loading_ads"}, new int[]{4, 5}, new int[]{com.jalnorex.photovideomaker.slideshow.videoeditor.R.layout.layout_manage_image_video, com.jalnorex.photovideomaker.slideshow.videoeditor.R.layout.layout_loading_ads});
        // Maps view IDs to slot indexes 3 and 6 to 38; slots 0, 1, 2, 4 and 5 are absent from this
        // table.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.layout_limit_photo, 3);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.layoutTabFilter, 6);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.tabAll, 7);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.tvTabAll, 8);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.lineTabAll, 9);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.tabVideo, 10);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.tvTabVideo, 11);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.lineTabVideo, 12);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.tabImage, 13);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.tvTabImage, 14);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.lineTabImage, 15);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.rcvListImage, 16);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.tvEmptyTab, 17);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.rlLayoutProgressBar, 18);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.viewOneTapScrim, 19);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.btnOneTapCreate, 20);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.clImageSelected, 21);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.ic_trash, 22);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtSelectedPhotos, 23);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.rcvSelectedImage, 24);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.llSelectImages, 25);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtContentPermission, 26);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtSelecImages, 27);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.overlay_view, 28);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.rcvListFolder, 29);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.rlLoadingFolder, 30);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txt_alert, 31);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.img_back, 32);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.btnFolder, 33);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txt_folder_name, 34);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txt_tab_change_folder, 35);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.img_arrow, 36);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.layoutAds, 37);
        viewIdToIndex.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.containerDialog, 38);
    }
    /**
     * invalidateAll sets bit 8, and executeBindings applies the count when bit 4 or bit 8 is set
     * (mask 0xc).
     */
    public long mDirtyFlags;
    /**
     * Read only by executeBindings; a null value unboxes to 0 there.
     */
    public Integer mCount;

    public MediaPickerBinding(View root) {
        // The 2 is the local field count handed to ViewDataBinding.
        super(null, root, 2);
        // Walks the view tree under root and returns a 39-slot array; a slot stays null when no
        // matching view is found.
        Object[] bindings = mapBindings(null, root, 39, includedLayouts, viewIdToIndex);
        this.btnFolder = (LinearLayoutCompat) bindings[33];
        this.btnOneTapCreate = (LinearLayoutCompat) bindings[20];
        this.clImageSelected = (ConstraintLayout) bindings[21];
        this.containerDialog = (FrameLayout) bindings[38];
        this.icTrash = (AppCompatImageView) bindings[22];
        this.layoutManageImageVideo = (LayoutManageImageVideoBinding) bindings[4];
        this.imgArrow = (AppCompatImageView) bindings[36];
        this.imgBack = (AppCompatImageView) bindings[32];
        this.layoutAds = (LinearLayoutCompat) bindings[37];
        // Binds the included limit-photo layout; every required child view must be present
        InviteDialogBinding local3Binding;
        bindInviteDialog:
        {
            if (bindings[3] != null) {
                View inviteRoot = (View) bindings[3];
                // missingId always holds the ID about to be checked, so the error message names
                // the first child that is absent; if img_close_invite is missing, that name is
                // reported.
                int missingId = com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.appCompatImageView3;
                // appCompatImageView3, txt_content2 and txtTitle must be present, but they are not
                // passed to InviteDialogBinding.
                if ((AppCompatImageView) ViewFinder.findChildViewById(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.appCompatImageView3, inviteRoot) != null) {
                    // The slot-3 root must itself be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout inviteLayout = (ConstraintLayout) inviteRoot;
                    missingId = com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.cl_translate;
                    ConstraintLayout clTranslate = (ConstraintLayout) ViewFinder.findChildViewById(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.cl_translate, inviteRoot);
                    if (clTranslate != null) {
                        missingId = com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.img_close_invite;
                        AppCompatImageView imgCloseInvite = (AppCompatImageView) ViewFinder.findChildViewById(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.img_close_invite, inviteRoot);
                        if (imgCloseInvite != null) {
                            missingId = com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.ln_go_to_iap;
                            LinearLayoutCompat lnGoToIap = (LinearLayoutCompat) ViewFinder.findChildViewById(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.ln_go_to_iap, inviteRoot);
                            if (lnGoToIap != null) {
                                missingId = com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txt_content;
                                AppCompatTextView txtContent = (AppCompatTextView) ViewFinder.findChildViewById(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txt_content, inviteRoot);
                                if (txtContent != null) {
                                    missingId = com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txt_content2;
                                    if ((AppCompatTextView) ViewFinder.findChildViewById(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txt_content2, inviteRoot) != null) {
                                        missingId = com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtContinueLimit;
                                        AppCompatTextView txtContinueLimit = (AppCompatTextView) ViewFinder.findChildViewById(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtContinueLimit, inviteRoot);
                                        if (txtContinueLimit != null) {
                                            missingId = com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtTitle;
                                            if ((AppCompatTextView) ViewFinder.findChildViewById(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtTitle, inviteRoot) != null) {
                                                local3Binding = new InviteDialogBinding(inviteLayout, clTranslate, imgCloseInvite, lnGoToIap, txtContent, txtContinueLimit);
                                                break bindInviteDialog;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric ID into its resource name for the message; if
                // throwNullPointer returns, the throw null that follows still raises
                // NullPointerException, so construction never continues with a partly bound
                // dialog.
                ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(inviteRoot.getResources().getResourceName(missingId)));
                throw null;
            }
            // With no view in slot 3 the dialog binding is simply absent rather than an error.
            local3Binding = null;
        }
        this.inviteDialog = local3Binding;
        this.layoutLoadingAds = (LayoutLoadingAdsBinding) bindings[5];
        this.lineTabAll = (AppCompatImageView) bindings[9];
        this.lineTabImage = (AppCompatImageView) bindings[15];
        this.lineTabVideo = (AppCompatImageView) bindings[12];
        this.llSelectImages = (LinearLayoutCompat) bindings[25];
        this.overlayView = (View) bindings[28];
        this.rcvListFolder = (RecyclerView) bindings[29];
        this.rcvListImage = (RecyclerView) bindings[16];
        this.rcvSelectedImage = (RecyclerView) bindings[24];
        this.rlLayoutProgressBar = (LottieAnimationView) bindings[18];
        this.rlLoadingFolder = (RelativeLayout) bindings[30];
        this.tabAll = (LinearLayoutCompat) bindings[7];
        this.tabImage = (LinearLayoutCompat) bindings[13];
        this.tabVideo = (LinearLayoutCompat) bindings[10];
        this.tvEmptyTab = (AppCompatTextView) bindings[17];
        this.tvTabAll = (AppCompatTextView) bindings[8];
        this.tvTabImage = (AppCompatTextView) bindings[14];
        this.tvTabVideo = (AppCompatTextView) bindings[11];
        this.txtFolderName = (AppCompatTextView) bindings[34];
        this.txtCount = (AppCompatTextView) bindings[1];
        this.txtSelecImages = (AppCompatTextView) bindings[27];
        this.txtSelectedPhotos = (AppCompatTextView) bindings[23];
        this.txtTabChangeFolder = (AppCompatTextView) bindings[35];
        this.viewOneTapScrim = (View) bindings[19];
        this.imgBadge = (AppCompatImageView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // All bits are set here, but invalidateAll at the end of the constructor replaces them
        // with 8.
        this.mDirtyFlags = -1L;
        // The included bindings are registered only when mapping produced them; the later methods
        // call them without a null check.
        if (this.layoutManageImageVideo != null) {
            this.setContainedBinding(this.layoutManageImageVideo);
        }
        if (this.layoutLoadingAds != null) {
            this.setContainedBinding(this.layoutLoadingAds);
        }
        this.txtCount.setTag(null);
        this.imgBadge.setTag(null);
        this.rootLayout.setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be looked up
        // again from the view.
        root.setTag(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading the flags under the same lock that executeBindings and invalidateAll use keeps
        // the check consistent with concurrent updates.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either included binding also counts as pending for this one.
        if (this.layoutManageImageVideo.hasPendingBindings()) {
            return true;
        }
        if (this.layoutLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 8 marks the count for re-application; the included bindings are invalidated
            // as well, and requestRebind schedules executeBindings.
            this.mDirtyFlags = 8;
        }
        this.layoutManageImageVideo.invalidateAll();
        this.layoutLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both included bindings observe the same lifecycle as this one.
        this.layoutManageImageVideo.setLifecycleOwner(lifecycleOwner);
        this.layoutLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means an invalidation that arrives
            // during execution sets new bits and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer count = this.mCount;
        // Despite its name this holds an int count, and it stays 0 unless a count bit is set.
        int countString = 0;

        // After invalidateAll the flags are 8, and 8 & 0xc = 8 is not zero, so the count is
        // applied; flags of 0 skip both blocks.
        if ((dirtyFlags & 0xcL) != 0) {
            countString = safeUnbox(count);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both views receive the same int; a null mCount sends 0 to each.
            BindingAdapters.setCount(countString, this.txtCount);
            MusicListStateHelper.tintOverlay(countString, this.imgBadge);
        }
        // The included bindings run after this binding's own views are updated, on every call
        // whether or not any bits were set.
        executeBindingsOn(this.layoutManageImageVideo);
        executeBindingsOn(this.layoutLoadingAds);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable ID, so no binding variable can be set through this
        // method.
        return false;
    }
}
