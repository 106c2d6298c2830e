/*
 * Finds the reorder screen's photo list and banner container in the given root. Rebinds are
 * tracked through dirtyFlags alone. No variables are bound, so a rebind only clears that flag.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of activity_reorder_image: the photos in their order and the banner slot under them. */
public final class ReorderImageBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView rcvImage;
    public final LinearLayoutCompat layoutAds;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ReorderImageBinding(View root) {
        super(null, root, 0);
        this.rcvImage = root.findViewById(R.id.rcv_image);
        this.layoutAds = root.findViewById(R.id.layoutAds);
        setRootTag(root);
        // The constructor ends by marking the binding dirty and requesting a rebind;
        // executeBindings answers that by resetting the flag to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // dirtyFlags is read and written only under this object's lock.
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
        // Called after the lock is released.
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
