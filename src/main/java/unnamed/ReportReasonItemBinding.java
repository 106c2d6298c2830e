/*
 * Holds one reason row's views, with its root cast to ConstraintLayout, and tracks pending rebinds
 * in dirtyFlags. No variables are bound, so a rebind only clears the flag.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of item_report_reason: one reason of the content report sheet. */
public final class ReportReasonItemBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final AppCompatTextView txtReason;
    public final View viewSelection;
    /**
     * -1 means everything is dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ReportReasonItemBinding(View root) {
        super(null, root, 0);
        // Throws ClassCastException if the item's root view is not a ConstraintLayout.
        this.layoutRoot = (ConstraintLayout) root;
        this.txtReason = root.findViewById(R.id.txtReason);
        this.viewSelection = root.findViewById(R.id.viewSelection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags is read and written only under this object's lock.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
