/*
 * Wraps the placeholder card's root, which has no child views or variables. The constructor tags
 * the root and marks it dirty, and each executeBindings pass just clears dirtyFlags.
 * hasPendingBindings is therefore true only between an invalidateAll and the next pass.
 */
package unnamed;

import android.view.View;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of item_skeleton_create_for_you: a grey placeholder card shown while the create-for-you suggestions load. */
public final class ItemSkeletonCreateForYouBinding extends androidx.databinding.ViewDataBinding {
    public final View root;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ItemSkeletonCreateForYouBinding(View root) {
        super(null, root, 0);
        this.root = root;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
