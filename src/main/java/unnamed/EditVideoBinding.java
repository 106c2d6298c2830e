/*
 * Binds the edit screen's layout. It resolves 53 view slots, three of which hold nested layout
 * bindings, then routes clicks on btnPreviewAction to the edit activity's preview state. When the
 * right dirty bits are set, it also applies one theme value from mCurrent to a fixed group of
 * views. The constructor resolves the views and calls invalidateAll, which marks bit 0x20 dirty
 * and requests a rebind. executeBindings then takes and clears the flags, styles the views, and
 * finally rebinds the three nested bindings. The dirty flags are read and written only while
 * holding this binding's own monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class EditVideoBinding extends ActivityEditBinding implements ClickCallback {

    /**
     * Describes the three layouts included under root slot 0: their include names, the slots 12,
     * 13 and 14 they fill, and their layout resources; mapBindings uses it to create the nested
     * bindings later cast into layoutTimePreviewOne, layoutMenuEdit and layoutLoadingAds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 15 to 52; mapBindings places each view carrying one of these
     * ids into its slot, and the private constructor casts the slots back to their view types.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 53, the same slot count passed to mapBindings, so slot indices 0 to 52 are
        // valid.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        sIncludes.setIncludes(
            0, new String[] {"layout_time_preview_one", "layout_menu_edit", "layout_loading_ads"},
            new int[] {12, 13, 14},
            new int[] {R.layout.layout_time_preview_one, R.layout.layout_menu_edit, R.layout.layout_loading_ads});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgTitle, 15);
        sViewsWithIds.put(R.id.btn_back_edit, 16);
        sViewsWithIds.put(R.id.imgSave, 17);
        sViewsWithIds.put(R.id.txt_next_edit, 18);
        sViewsWithIds.put(R.id.icSave, 19);
        sViewsWithIds.put(R.id.layout_edit_video, 20);
        sViewsWithIds.put(R.id.cl_top_preview, 21);
        sViewsWithIds.put(R.id.previewVideoView, 22);
        sViewsWithIds.put(R.id.imgEffectPreview, 23);
        sViewsWithIds.put(R.id.imgFramePreview, 24);
        sViewsWithIds.put(R.id.textOverlay, 25);
        sViewsWithIds.put(R.id.clPausePreview, 26);
        sViewsWithIds.put(R.id.img_play_pause_preview, 27);
        sViewsWithIds.put(R.id.imgFwNext, 28);
        sViewsWithIds.put(R.id.imgFwPrevious, 29);
        sViewsWithIds.put(R.id.txtTimePreview, 30);
        sViewsWithIds.put(R.id.layoutLoadingVideo, 31);
        sViewsWithIds.put(R.id.layout_progress_handle_edit, 32);
        sViewsWithIds.put(R.id.warningPro, 33);
        sViewsWithIds.put(R.id.llUpgrade, 34);
        sViewsWithIds.put(R.id.txt_content_warning, 35);
        sViewsWithIds.put(R.id.txtUpgradeNow, 36);
        sViewsWithIds.put(R.id.layout_warring, 37);
        sViewsWithIds.put(R.id.layout_lock_click, 38);
        sViewsWithIds.put(R.id.rlCutMusic, 39);
        sViewsWithIds.put(R.id.progressCut, 40);
        sViewsWithIds.put(R.id.txtLoadingPlease, 41);
        sViewsWithIds.put(R.id.tvCancelCutAudio, 42);
        sViewsWithIds.put(R.id.layoutCut, 43);
        sViewsWithIds.put(R.id.txt_duration_start, 44);
        sViewsWithIds.put(R.id.txt_duration_end, 45);
        sViewsWithIds.put(R.id.seekbar_cut, 46);
        sViewsWithIds.put(R.id.img_thumb_music_cut, 47);
        sViewsWithIds.put(R.id.ic_opa, 48);
        sViewsWithIds.put(R.id.ic_play_pause_music_cut, 49);
        sViewsWithIds.put(R.id.icApply, 50);
        sViewsWithIds.put(R.id.lock, 51);
        sViewsWithIds.put(R.id.containerDialog, 52);
    }
    // views
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final androidx.constraintlayout.widget.ConstraintLayout clPausePreview;
    public final androidx.constraintlayout.widget.ConstraintLayout clTopPreview;
    public final androidx.appcompat.widget.LinearLayoutCompat dialogLayout;
    /**
     * Background the dialog layout had when inflated, captured once in the constructor so that a
     * theme value of 0 can put it back after a dark background was applied.
     */
    private final android.graphics.drawable.Drawable dialogDefaultBackground;
    public final androidx.appcompat.widget.AppCompatImageView scanImage;
    public final android.widget.FrameLayout containerDialog;
    public final androidx.appcompat.widget.AppCompatTextView icApply;
    public final de.hdodenhof.circleimageview.CircleImageView icOpa;
    public final androidx.appcompat.widget.AppCompatImageView icPlayPauseMusicCut;
    public final androidx.appcompat.widget.AppCompatImageView icSave;
    public final androidx.appcompat.widget.AppCompatImageView imgEffectPreview;
    public final androidx.appcompat.widget.AppCompatImageView imgFramePreview;
    public final androidx.appcompat.widget.AppCompatImageView imgFwNext;
    public final androidx.appcompat.widget.AppCompatImageView imgFwPrevious;
    public final androidx.appcompat.widget.AppCompatImageView imgPlayPausePreview;
    public final androidx.appcompat.widget.AppCompatImageView btnPreviewAction;
    public final androidx.appcompat.widget.AppCompatImageView imgSave;
    public final de.hdodenhof.circleimageview.CircleImageView imgThumbMusicCut;
    public final android.widget.RelativeLayout layoutClip;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCut;
    public final LayoutLoadingAdsBinding layoutLoadingAds;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutLoadingVideo;
    public final android.widget.RelativeLayout layoutLockClick;
    public final SlideshowEditBinding layoutMenuEdit;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutProgressHandleEdit;
    public final TimePreviewBinding layoutTimePreviewOne;
    public final android.widget.RelativeLayout layoutWarring;
    public final androidx.appcompat.widget.LinearLayoutCompat llContent;
    public final android.view.View lock;
    public final com.jalnorex.slideshow.views.PreviewVideoView previewVideoView;
    public final com.airbnb.lottie.LottieAnimationView progressCut;
    public final android.widget.RelativeLayout rlCutMusic;
    public final com.jalnorex.slideshow.views.crystalrangeseekbar.CrystalRangeSeekbar seekbarCut;
    public final com.jalnorex.slideshow.features.edit.text.TextOverlayView textOverlay;
    public final androidx.appcompat.widget.AppCompatTextView tvCancelCutAudio;
    public final androidx.appcompat.widget.AppCompatTextView txtDurationEnd;
    public final androidx.appcompat.widget.AppCompatTextView txtDurationStart;
    public final androidx.appcompat.widget.AppCompatTextView txtTimePreview;
    public final androidx.appcompat.widget.AppCompatTextView txtUpgradeNow;
    public final androidx.appcompat.widget.AppCompatTextView txtLoadingPlease;
    public final androidx.appcompat.widget.AppCompatTextView txtTimePreview2;
    public final androidx.constraintlayout.widget.ConstraintLayout warningPro;
    public final androidx.appcompat.widget.AppCompatTextView txt_cut;
    public final androidx.appcompat.widget.AppCompatTextView txtLabel;
    public final androidx.appcompat.widget.AppCompatTextView txt_loading_please;
    public final androidx.appcompat.widget.AppCompatTextView txt_music_name;
    public final androidx.appcompat.widget.AppCompatImageView imgIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    // variables
    public com.jalnorex.slideshow.features.edit.EditActivity mEditActivity;
    /**
     * Theme value read by executeBindings, where null is unboxed to 0. Assigning this field marks
     * nothing dirty, so the views change only on a later pass with bit 0x20 or 0x10 set, such as
     * one after invalidateAll.
     */
    public java.lang.Integer mCurrent;
    // listeners
    public final ClickListener clickListener;

    /**
     * Fills a 53-slot array from the inflated root using the include and id tables, then hands it
     * to the private constructor; slots listed in neither table (0 to 11, apart from the includes)
     * are found by mapBindings through view tags.
     */
    public EditVideoBinding(View root) {
        this(root, mapBindings(null, root, 53, sIncludes, sViewsWithIds));
    }

    private EditVideoBinding(View root, Object[] bindings) {
        super(null, root, 3);
        this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.clPausePreview = (androidx.constraintlayout.widget.ConstraintLayout) bindings[26];
        this.clTopPreview = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.containerDialog = (android.widget.FrameLayout) bindings[52];
        this.icApply = (androidx.appcompat.widget.AppCompatTextView) bindings[50];
        this.icOpa = (de.hdodenhof.circleimageview.CircleImageView) bindings[48];
        this.icPlayPauseMusicCut = (androidx.appcompat.widget.AppCompatImageView) bindings[49];
        this.icSave = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.imgEffectPreview = (androidx.appcompat.widget.AppCompatImageView) bindings[23];
        this.imgFramePreview = (androidx.appcompat.widget.AppCompatImageView) bindings[24];
        this.imgFwNext = (androidx.appcompat.widget.AppCompatImageView) bindings[28];
        this.imgFwPrevious = (androidx.appcompat.widget.AppCompatImageView) bindings[29];
        this.imgPlayPausePreview = (androidx.appcompat.widget.AppCompatImageView) bindings[27];
        this.btnPreviewAction = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imgSave = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.imgThumbMusicCut = (de.hdodenhof.circleimageview.CircleImageView) bindings[47];
        this.layoutClip = (android.widget.RelativeLayout) bindings[7];
        this.layoutCut = (androidx.constraintlayout.widget.ConstraintLayout) bindings[43];
        this.layoutLoadingAds = (LayoutLoadingAdsBinding) bindings[14];
        this.layoutLoadingVideo = (androidx.appcompat.widget.LinearLayoutCompat) bindings[31];
        this.layoutLockClick = (android.widget.RelativeLayout) bindings[38];
        this.layoutMenuEdit = (SlideshowEditBinding) bindings[13];
        this.layoutProgressHandleEdit = (androidx.appcompat.widget.LinearLayoutCompat) bindings[32];
        this.layoutTimePreviewOne = (TimePreviewBinding) bindings[12];
        this.layoutWarring = (android.widget.RelativeLayout) bindings[37];
        this.llContent = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.lock = (android.view.View) bindings[51];
        this.previewVideoView = (com.jalnorex.slideshow.views.PreviewVideoView) bindings[22];
        this.progressCut = (com.airbnb.lottie.LottieAnimationView) bindings[40];
        this.rlCutMusic = (android.widget.RelativeLayout) bindings[39];
        this.seekbarCut = (com.jalnorex.slideshow.views.crystalrangeseekbar.CrystalRangeSeekbar) bindings[46];
        this.textOverlay = (com.jalnorex.slideshow.features.edit.text.TextOverlayView) bindings[25];
        this.tvCancelCutAudio = (androidx.appcompat.widget.AppCompatTextView) bindings[42];
        this.txt_cut = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.txt_music_name = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.txtDurationEnd = (androidx.appcompat.widget.AppCompatTextView) bindings[45];
        this.txtDurationStart = (androidx.appcompat.widget.AppCompatTextView) bindings[44];
        this.txtLoadingPlease = (androidx.appcompat.widget.AppCompatTextView) bindings[41];
        this.txtTimePreview2 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.txtTimePreview = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.txtUpgradeNow = (androidx.appcompat.widget.AppCompatTextView) bindings[36];
        this.txtLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.txt_loading_please = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.imgIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.warningPro = (androidx.constraintlayout.widget.ConstraintLayout) bindings[33];
        // Views resolved through tags have their tags cleared once they are stored in fields.
        this.btnPreviewAction.setTag(null);
        this.layoutClip.setTag(null);
        setContainedBinding(this.layoutLoadingAds);
        setContainedBinding(this.layoutMenuEdit);
        setContainedBinding(this.layoutTimePreviewOne);
        this.llContent.setTag(null);
        this.dialogLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.dialogLayout.setTag(null);
        // Read before invalidateAll further down, so it holds the inflated background and not one
        // set by executeBindings.
        this.dialogDefaultBackground = this.dialogLayout.getBackground();
        this.scanImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.scanImage.setTag(null);
        this.txt_cut.setTag(null);
        this.txt_music_name.setTag(null);
        this.txtTimePreview2.setTag(null);
        this.txtLabel.setTag(null);
        this.txt_loading_please.setTag(null);
        this.imgIcon.setTag(null);
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the data binding library
        // can find it again from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Called last, once every field including clickListener and dialogDefaultBackground is
        // set, because executeBindings uses them; it also replaces the all-ones starting value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the flags with exactly 0x20 instead of OR-ing; that is safe for
        // executeBindings because 0x20 falls inside both masks it tests, 0x30 and 0x20, so
        // everything is reapplied.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated as well, since executeBindings only pushes values
        // into them and then leaves each to run its own bindings.
        layoutTimePreviewOne.invalidateAll();
        layoutMenuEdit.invalidateAll();
        layoutLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked first under its monitor; the nested bindings are
        // asked only when it has nothing pending, and any one of them being dirty is enough to
        // return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTimePreviewOne.hasPendingBindings()) {
            return true;
        }
        if (layoutMenuEdit.hasPendingBindings()) {
            return true;
        }
        if (layoutLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Forwards the owner to each nested binding so all four share the same lifecycle owner.
        super.setLifecycleOwner(owner);
        layoutTimePreviewOne.setLifecycleOwner(owner);
        layoutMenuEdit.setLifecycleOwner(owner);
        layoutLoadingAds.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit set by another thread while the
        // views are being updated stays in mDirtyFlags for the next pass instead of being cleared
        // with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCurrent is read once, so every view below gets the same value even if the field is
        // reassigned during the pass.
        java.lang.Integer current = mCurrent;
        int currentValue = 0;

        // Mask 0x30 covers bits 0x10 and 0x20. safeUnbox turns a null mCurrent into 0, so with
        // mCurrent unset the views get the value-0 styling, including the dialog's original
        // background.
        if ((dirtyFlags & 0x30L) != 0) {
                currentValue = androidx.databinding.ViewDataBinding.safeUnbox(current);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener never changes, so it is attached only on a full invalidation (bit 0x20)
            // and not on a pass that has only bit 0x10.
            this.btnPreviewAction.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Each helper in this block receives the same currentValue; the styling for each value
            // is decided inside those helpers.
            BindingAdapters.themeRelativeLayout(currentValue, layoutClip);
            // Hands the current value to the menu binding and schedules its rebind
            this.layoutMenuEdit.selectedIndex = current;
            synchronized (this.layoutMenuEdit) {
                this.layoutMenuEdit.dirtyFlags |= 1L;
            }
            this.layoutMenuEdit.invalidateAll();
            BindingAdapters.themeLinearLayout(currentValue, llContent);
            View dialogLayout = this.dialogLayout;
            // With a value of 0 the dialog gets back the background it had when this binding was
            // created.
            if (currentValue != 0) {
                // Any nonzero value, for example 1 or -1, loads the dark scan dialog drawable
                // again on every such pass, rather than reusing a stored drawable.
                dialogLayout.setBackground(DrawableLoader.load(dialogLayout.getContext(), R.drawable.bg_dialog_scan_dark));
            } else {
                dialogLayout.setBackground(dialogDefaultBackground);
            }
            BindingAdapters.themeImage(scanImage, currentValue);
            BindingAdapters.themeTitleText(txt_cut, currentValue);
            BindingAdapters.themeText(txt_music_name, currentValue);
            BindingAdapters.themeText(txtTimePreview2, currentValue);
            BindingAdapters.themeText(txtLabel, currentValue);
            BindingAdapters.themeTextBackground(currentValue, txt_loading_please);
            BindingAdapters.themeText(txt_loading_please, currentValue);
            MusicListStateHelper.tintOverlay(currentValue, imgIcon);
        }
        // The nested bindings run after the block above, so the menu binding already has the
        // selectedIndex and dirty bit just set on it when it executes.
        executeBindingsOn(layoutTimePreviewOne);
        executeBindingsOn(layoutMenuEdit);
        executeBindingsOn(layoutLoadingAds);
    }

    @Override
    public final void onClick(int sourceId) {
        // The activity field is read once. If it is null, or if its previewState holds no value,
        // the click is dropped. sourceId is never consulted, so the number given to ClickListener
        // does not affect where a click goes.
        com.jalnorex.slideshow.features.edit.EditActivity editActivity = mEditActivity;
        if (editActivity != null) {
            PreviewState editActivityPreviewStateGetValue = editActivity.previewState.getValue();
            if (editActivityPreviewStateGetValue != null) {
                editActivityPreviewStateGetValue.handleClick();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so a generic setVariable call changes nothing; mEditActivity
        // and mCurrent are set only by direct field assignment.
        return false;
    }
}
