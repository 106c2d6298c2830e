/*
 * Binds the views of a dialog layout that has no binding variables. The constructor looks up five
 * views, keeps the root, cancel and delete views as fields, and tags the root view with this
 * binding. dirtyFlags tracks whether a rebind is pending: invalidateAll sets it and requests one,
 * and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class TextDeleteDialogBinding extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray ID_MAP;
    public final AppCompatTextView cancelView;
    public final AppCompatTextView deleteView;
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;
    public TextDeleteDialogBinding(View view) {
        super(null, view, 0);
        // Index 0 is the root. ID_MAP puts the title, message, cancel and delete views at 1 to 4,
        // and only 3 and 4 are kept.
        Object[] viewArr = mapBindings(null, view, 5, null, ID_MAP);

        this.cancelView = (AppCompatTextView) viewArr[3];
        this.deleteView = (AppCompatTextView) viewArr[4];
        this.rootLayout = (ConstraintLayout) viewArr[0];
        this.dirtyFlags = -1L;

        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.txtTitle, 1);
        ID_MAP.put(R.id.txtMessage, 2);
        ID_MAP.put(R.id.txtCancel, 3);
        ID_MAP.put(R.id.txtDelete, 4);
    }

    @Override
    public final void executeBindings() {
        // There are no variables, so binding only clears the dirty flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
