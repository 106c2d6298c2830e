/*
 * Data-binding class for the create-slide layout. The constructor maps the inflated view tree once
 * into an array indexed by the slots in sViewsWithIds, keeps the close button, create button,
 * player view, placeholder and root, and tags the view with this binding. It declares no variables
 * and observes no fields, so the dirty flag only records whether a rebind is pending, and
 * executeBindings simply clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class CreateSlideBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is the root, which has no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView imgClose;
    public final AppCompatImageView imgCreate;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final PlayerView pvPreview;
    public final View placeholderView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pvPreview, 1);
        sViewsWithIds.put(R.id.txtSpecial, 2);
        sViewsWithIds.put(R.id.txtContent, 3);
        sViewsWithIds.put(R.id.rlCreateSlideBig, 4);
        sViewsWithIds.put(R.id.imgCreate, 5);
        sViewsWithIds.put(R.id.imgIcCrateBig, 6);
        sViewsWithIds.put(R.id.txtCreateSlideBig, 7);
        sViewsWithIds.put(R.id.imgClose, 8);
        sViewsWithIds.put(R.id.placeholderInvite, 9);
    }

    public CreateSlideBinding(View view) {
        super(null, view, 0);
        // Ten slots: the root at 0 plus the nine ids in the table. Each index used in the casts
        // below must match the value stored for that id, or a cast picks the wrong view.
        Object[] bindings = mapBindings(null, view, 10, null, sViewsWithIds);
        this.imgClose = (AppCompatImageView) bindings[8];
        this.imgCreate = (AppCompatImageView) bindings[5];
        AppCompatImageView imgIcCrateBig = (AppCompatImageView) bindings[6];
        this.pvPreview = (PlayerView) bindings[1];
        this.placeholderView = (View) bindings[9];
        ConstraintLayout rlCreateSlideBig = (ConstraintLayout) bindings[4];
        AppCompatTextView txtContent = (AppCompatTextView) bindings[3];
        AppCompatTextView txtCreateSlideBig = (AppCompatTextView) bindings[7];
        AppCompatTextView txtSpecial = (AppCompatTextView) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Starts with every bit set; invalidateAll below replaces it with 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1;
        this.mboundView0.setTag(null);
        // Lets the data-binding library find this binding again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, such as the 1 set by invalidateAll, means a rebind is still due.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
