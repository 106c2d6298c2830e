/*
 * Data binding for a dialog layout with one variable, mContentResId. The constructor maps six
 * views, keeps the root RelativeLayout and one text view as bound views, and marks the binding
 * dirty. executeBindings then passes that resource id to both views through ProgressBindingAdapter
 * and BindingAdapters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ConfirmDialogBinding extends ViewDataBinding {
    /**
     * Maps layout view ids to slots 2 to 5 of the bindings array; slots 0 and 1 are the root and
     * the bound text view.
     */
    public static final SparseIntArray sViewsWithIds;
    public Integer mContentResId;
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView txtCancel;
    public final AppCompatTextView txtOK;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_storage, 2);
        sparseIntArray.put(R.id.txt_content, 3);
        sparseIntArray.put(R.id.txtCancel, 4);
        sparseIntArray.put(R.id.txtOK, 5);
    }

    public ConfirmDialogBinding(View view) {
        super(null, view, 0);
        // Six slots in all: the root, one bound view and the four ids above.
        Object[] bindings = mapBindings(null, view, 6, null, sViewsWithIds);
        this.txtCancel = (AppCompatTextView) bindings[4];
        this.txtOK = (AppCompatTextView) bindings[5];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mDirtyFlags = -1;

        this.mboundView1.setTag((Object) null);
        relativeLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 2, which passes the mask 3 checked in executeBindings, so the first
        // pass binds the views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i = 0;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer num = this.mContentResId;
        // Mask 3 covers bit 0 and bit 1, and bit 1 is the one invalidateAll sets; with neither bit
        // set nothing is rebound. A null mContentResId unboxes to 0 through safeUnbox.
        long j2 = j & 3;
        if (j2 != 0) {
            i = ViewDataBinding.safeUnbox(num);
        }
        if (j2 != 0) {
            ProgressBindingAdapter.bind(this.mboundView1, i);
            BindingAdapters.bind(i, this.mboundView0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so mContentResId changes only by direct assignment to the
        // field.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
