/*
 * View binding for a menu item layout made of a RelativeLayout root, an image and a name text
 * view. The constructor maps the inflated views into slots and stores itself on the view. There
 * are no bindable variables, so a rebind only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ItemMenuBinding extends ViewDataBinding {
    /**
     * Maps child view ids to slots in the array from mapBindings: slot 1 is the image, slot 2 is
     * the name text, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView imgDes;
    public final RelativeLayout root;
    public final AppCompatTextView txtMnuName;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_des, 1);
        sparseIntArray.put(R.id.txt_mnu_name, 2);
    }

    public ItemMenuBinding(View view) {
        super(null, view, 0);
        // The count 3 is the number of slots: the root plus two children.
        Object[] bindings = mapBindings(null, view, 3, null, sViewsWithIds);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        this.imgDes = appCompatImageView;
        this.root = relativeLayout;
        this.txtMnuName = appCompatTextView;
        this.mDirtyFlags = -1L;
        // Clears the root's tag before the binding stores itself on the view, so nothing left on
        // the root is taken as binding data.
        this.root.setTag(null);
        // Stores the binding on the view under the dataBinding id so it can later be found from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so executing only marks the binding as clean.
            this.mDirtyFlags = 0L;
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
            // Any non-zero value marks a pending rebind; hasPendingBindings reports true from here
            // until executeBindings resets the flags to zero.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }
}
