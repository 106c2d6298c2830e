/*
 * Data-binding class for a crop screen: it finds the layout's views once, exposes them as fields,
 * and applies fixed visibility when bound. sViewsWithIds assigns array slots to views found by id.
 * Slots 0 to 2 (root, rootLayout, txtTitle) are the views whose tags the constructor clears.
 * mDirtyFlags, guarded by the instance lock, records pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings consumes it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class CropImageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Maps view ids to slots in the 15-entry array filled by mapBindings; rlImage gets slot 5 but
     * has no field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView btnBack;
    public final AppCompatTextView btnDone;
    public final CropImageView cropImageView;
    public final AppCompatImageView imgRatio11;
    public final AppCompatImageView imgRatio169;
    public final AppCompatImageView imgRatio34;
    public final AppCompatImageView imgRatio43;
    public final AppCompatImageView imgRatio916;
    public final AppCompatImageView imgRatioFree;
    public final AppCompatImageView imgRotate;
    public final LinearLayoutCompat layoutAds;
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;
    public final ConstraintLayout rootView;
    public final AppCompatTextView txtTitle;

    static {
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.imgRotate, 4);
        sViewsWithIds.put(R.id.rlImage, 5);
        sViewsWithIds.put(R.id.cropImageView, 6);
        sViewsWithIds.put(R.id.imgRatioFree, 7);
        sViewsWithIds.put(R.id.imgRatio11, 8);
        sViewsWithIds.put(R.id.imgRatio43, 9);
        sViewsWithIds.put(R.id.imgRatio34, 10);
        sViewsWithIds.put(R.id.imgRatio916, 11);
        sViewsWithIds.put(R.id.imgRatio169, 12);
        sViewsWithIds.put(R.id.btnDone, 13);
        sViewsWithIds.put(R.id.layoutAds, 14);
    }

    public CropImageBinding(View view) {
        super(null, view, 0);
        // Each slot is cast to its field's type, so the layout must hold those view classes at
        // those ids.
        Object[] views = mapBindings(null, view, 15, null, sViewsWithIds);

        this.btnBack = (AppCompatImageView) views[3];
        this.btnDone = (AppCompatTextView) views[13];
        this.cropImageView = (CropImageView) views[6];
        this.imgRatio11 = (AppCompatImageView) views[8];
        this.imgRatio169 = (AppCompatImageView) views[12];
        this.imgRatio34 = (AppCompatImageView) views[10];
        this.imgRatio43 = (AppCompatImageView) views[9];
        this.imgRatio916 = (AppCompatImageView) views[11];
        this.imgRatioFree = (AppCompatImageView) views[7];
        this.imgRotate = (AppCompatImageView) views[4];
        this.layoutAds = (LinearLayoutCompat) views[14];

        this.rootLayout = (RelativeLayout) views[1];
        this.rootView = (ConstraintLayout) views[0];
        // The -1 is replaced at once when invalidateAll, called at the end of the constructor,
        // sets flag 2.
        this.mDirtyFlags = -1L;

        this.rootLayout.setTag(null);
        this.txtTitle = (AppCompatTextView) views[2];
        this.txtTitle.setTag(null);
        this.rootView.setTag(null);
        // Tagging the root with this binding ties the view back to the binding object.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and reset under the lock so that a concurrent invalidateAll is
            // not lost, and the views are then updated outside the lock.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Flag 2 from invalidateAll passes mask 3, so the first binding passes 0 to both
        // visibility adapters.
        if ((j & 3) != 0) {
            BindingAdapters.setViewVisibility(0, this.rootLayout);
            BindingAdapters.setTextVisibility(this.txtTitle, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The binding has no observed fields or variables, so field changes and variable sets are
     * rejected with false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
