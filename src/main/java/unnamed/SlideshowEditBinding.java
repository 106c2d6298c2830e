/*
 * Binds the slideshow edit screen's views to fields and restyles a group of them from one selected
 * value. The constructor maps the layout once into a 38-slot array. Slots 0 to 13 hold views found
 * by their binding tags, and those tags are cleared afterwards; slots 14 to 37 hold the views
 * whose IDs are listed in viewIdMap. executeBindings reads and resets dirtyFlags under the lock,
 * and when bit 0 or bit 1 is set it pushes selectedIndex to the containers, icons, title and
 * banner holders through BindingAdapters. invalidateAll sets bit 1 and asks for a rebind, and the
 * constructor calls it as its last step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.views.indicatorseekbar.IndicatorSeekBar;

public final class SlideshowEditBinding extends androidx.databinding.ViewDataBinding {

    public final LottieAnimationView animationPro;

    public final ConstraintLayout containerFive;

    public final ConstraintLayout containerFour;

    public final ConstraintLayout containerOne;

    public final ConstraintLayout containerThree;

    public final ConstraintLayout containerTwo;

    public final RecyclerView imageRecycler;

    public final IndicatorSeekBar durationSeekbar;

    public final ConstraintLayout clText;

    public final RelativeLayout btnEdit;

    public final RecyclerView rcvMenuEdit;

    public final AppCompatImageView iconColor;

    public final LinearLayoutCompat layoutAddMusic;

    public final LinearLayout layoutAddMorePhoto;

    public final AppCompatImageView imgAddMorePhoto;

    public final LinearLayout layoutColor;

    public final LinearLayout layoutEdit;

    public final LinearLayoutCompat layoutMusicCustom;

    public final RelativeLayout layoutPhoto;

    public final LinearLayoutCompat llBottom;

    public final LinearLayoutCompat llMnu;

    public final RecyclerView rcvEffect;

    public final RecyclerView rcvFilter;

    public final RecyclerView rcvListFrame;

    public final RecyclerView rcvListMsExists;

    public final RecyclerView rcvTextStyle;

    public final RecyclerView rcvTheme;

    public final RecyclerView rcvTransition;

    public final RelativeLayout rlAddMorePhoto;

    public final RecyclerView rvRatio;

    public final FrameLayout bannerContainerImage;

    public final RelativeLayout bannerContainerEdit;

    public final AppCompatTextView titleBack;

    public final AppCompatTextView txtSpeedTotal;

    public final View viewAddText;

    /**
     * invalidateAll sets bit 1 (value 2), and executeBindings acts when either of the two low bits
     * is set; every read and write holds this object's lock.
     */
    public long dirtyFlags;

    /**
     * Read by executeBindings, where null unboxes to 0; setVariable never assigns it, so it
     * changes only through this field.
     */
    public Integer selectedIndex;

    /**
     * Maps view IDs to slots in the bindings array; slots 0 to 13 are missing from it because
     * those views are found by their binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.llMnu, 14);
        viewIdMap.put(R.id.rcvMenuEdit, 15);
        viewIdMap.put(R.id.layout_music_custom, 16);
        viewIdMap.put(R.id.layoutAddMusic, 17);
        viewIdMap.put(R.id.rcvListMsExists, 18);
        viewIdMap.put(R.id.durationSeekbar, 19);
        viewIdMap.put(R.id.txt_speed_total, 20);
        viewIdMap.put(R.id.animationPro, 21);
        viewIdMap.put(R.id.rcv_transition, 22);
        viewIdMap.put(R.id.rcvTheme, 23);
        viewIdMap.put(R.id.rcv_ratio, 24);
        viewIdMap.put(R.id.rcv_list_frame, 25);
        viewIdMap.put(R.id.rcvListFilter, 26);
        viewIdMap.put(R.id.rcv_list_effect, 27);
        viewIdMap.put(R.id.layout_photo, 28);
        viewIdMap.put(R.id.layout_edit, 29);
        viewIdMap.put(R.id.btn_edit, 30);
        viewIdMap.put(R.id.rcvImage, 31);
        viewIdMap.put(R.id.rl_add_more_photo, 32);
        viewIdMap.put(R.id.clText, 33);
        viewIdMap.put(R.id.rcvTextStyle, 34);
        viewIdMap.put(R.id.viewAddText, 35);
        viewIdMap.put(R.id.imgAddText, 36);
        viewIdMap.put(R.id.txtAddText, 37);
    }

    public SlideshowEditBinding(View view) {
        super(null, view, 0);
        // The 38 slots cover the tagged views at 0 to 13 and the ID-mapped views at 14 to 37; a
        // view absent from the layout leaves its slot null.
        final Object[] bindings = mapBindings(null, view, 38, null, viewIdMap);

        this.animationPro = (LottieAnimationView) bindings[21];
        this.btnEdit = (RelativeLayout) bindings[30];

        this.containerFive = (ConstraintLayout) bindings[8];
        this.containerFour = (ConstraintLayout) bindings[7];
        this.containerOne = (ConstraintLayout) bindings[6];
        this.containerThree = (ConstraintLayout) bindings[3];
        this.containerTwo = (ConstraintLayout) bindings[2];
        this.bannerContainerEdit = (RelativeLayout) bindings[4];
        this.clText = (ConstraintLayout) bindings[33];
        this.durationSeekbar = (IndicatorSeekBar) bindings[19];
        this.imageRecycler = (RecyclerView) bindings[31];
        // imgAddText, txtAddText and layoutEditor are read only as locals, and layoutEditor, at
        // slot 0, still has its tag cleared below.
        AppCompatImageView imgAddText = (AppCompatImageView) bindings[36];
        this.iconColor = (AppCompatImageView) bindings[10];
        this.layoutAddMorePhoto = (LinearLayout) bindings[12];
        this.imgAddMorePhoto = (AppCompatImageView) bindings[13];
        this.layoutAddMusic = (LinearLayoutCompat) bindings[17];
        this.layoutColor = (LinearLayout) bindings[9];
        this.layoutEdit = (LinearLayout) bindings[29];
        View layoutEditor = (RelativeLayout) bindings[0];
        this.layoutMusicCustom = (LinearLayoutCompat) bindings[16];
        this.layoutPhoto = (RelativeLayout) bindings[28];
        this.llBottom = (LinearLayoutCompat) bindings[1];
        this.llMnu = (LinearLayoutCompat) bindings[14];
        this.rcvEffect = (RecyclerView) bindings[27];
        this.rcvFilter = (RecyclerView) bindings[26];
        this.rcvListFrame = (RecyclerView) bindings[25];
        this.rcvListMsExists = (RecyclerView) bindings[18];
        this.rcvTransition = (RecyclerView) bindings[22];
        this.rcvTextStyle = (RecyclerView) bindings[34];
        this.rcvTheme = (RecyclerView) bindings[23];
        this.rcvMenuEdit = (RecyclerView) bindings[15];
        this.rlAddMorePhoto = (RelativeLayout) bindings[32];
        this.rvRatio = (RecyclerView) bindings[24];
        this.bannerContainerImage = (FrameLayout) bindings[5];
        this.titleBack = (AppCompatTextView) bindings[11];
        AppCompatTextView txtAddText = (AppCompatTextView) bindings[37];
        this.txtSpeedTotal = (AppCompatTextView) bindings[20];
        this.viewAddText = (View) bindings[35];
        // -1 marks every bit dirty until invalidateAll, at the end of this constructor, narrows it
        // to 2.
        dirtyFlags = -1L;

        // Clears the binding tags on the views in slots 0 to 13, so they no longer carry the tags
        // used to find them.
        this.containerFive.setTag(null);
        this.containerFour.setTag(null);
        this.containerOne.setTag(null);
        this.containerThree.setTag(null);
        this.containerTwo.setTag(null);
        this.iconColor.setTag(null);
        layoutEditor.setTag(null);
        this.llBottom.setTag(null);
        this.titleBack.setTag(null);
        this.layoutAddMorePhoto.setTag(null);
        this.imgAddMorePhoto.setTag(null);
        this.layoutColor.setTag(null);
        this.bannerContainerImage.setTag(null);
        this.bannerContainerEdit.setTag(null);

        // Storing the binding in the root view's tag lets code map the root back to this binding
        // object.
        view.setTag(R.id.dataBinding, this);
        // Marks the bindings dirty and requests a rebind, so the first executeBindings applies
        // selectedIndex, which is 0 while it is still null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Taking and resetting the flags in one locked step means a change marked after this point
        // triggers a later pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Integer selectedIndex = this.selectedIndex;

        // The value is unboxed only when a relevant bit is set; for the background swaps below,
        // any nonzero value counts as selected.
        final int selectedState = (dirtyFlags & 0x3L) != 0
                                   ? androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex)
                                   : 0;

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setSelectedState(selectedState, this.containerFive);
            BindingAdapters.setSelectedState(selectedState, this.containerFour);
            BindingAdapters.setSelectedState(selectedState, this.containerOne);
            BindingAdapters.setSelectedState(selectedState, this.containerThree);
            BindingAdapters.setSelectedState(selectedState, this.containerTwo);
            BindingAdapters.setImageSelected(this.iconColor, selectedState);
            BindingAdapters.setSelectedState(selectedState, this.llBottom);
            BindingAdapters.setTextSelected(this.titleBack, selectedState);
            // Only a nonzero state swaps in the dark add-photo background; a state of 0 leaves the
            // view's current background untouched.
            if (selectedState != 0) {
                this.layoutAddMorePhoto.setBackground(DrawableLoader.getDrawable(
                        this.layoutAddMorePhoto.getContext(), R.drawable.bg_add_more_photo_dark));
            }
            BindingAdapters.setImageSelected(this.imgAddMorePhoto, selectedState);
            // The color layout follows the same rule and gets color31 as its background.
            if (selectedState != 0) {
                this.layoutColor.setBackground(DrawableLoader.getDrawable(
                        this.layoutColor.getContext(), R.color.color31));
            }
            BindingAdapters.setSelectedState(selectedState, this.bannerContainerImage);
            BindingAdapters.setSelectedState(selectedState, this.bannerContainerEdit);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True whenever any flag bit is set, meaning from the constructor or from invalidateAll up
        // to the next executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this method never marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable ID is rejected, so setting a variable by ID changes nothing here.
        return false;
    }
}
