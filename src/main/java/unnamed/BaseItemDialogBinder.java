/*
 * Binding with no variables. It maps three views by id, marks itself dirty when created, and
 * clears that flag on each binding pass because there are no expressions to evaluate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of dialog_access_online_content: online items need the internet.
 */
public final class BaseItemDialogBinder extends androidx.databinding.ViewDataBinding {
    /**
     * Maps each view id to its index in the four-slot array that mapBindings fills; none of these
     * ids takes slot 0.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final AppCompatTextView tvDuration;
    public final AppCompatImageView imgClose;
    public final FrameLayout rootLayout;
    public Object viewConfig;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.tv_duration, 1);
        VIEWS_WITH_IDS.put(R.id.img_close, 2);
        VIEWS_WITH_IDS.put(R.id.root_layout, 3);
    }

    public BaseItemDialogBinder(View root) {
        this(root, mapBindings(null, root, 4, null, VIEWS_WITH_IDS));
    }

    private BaseItemDialogBinder(View root, Object[] views) {
        super(null, root, 0);
        this.tvDuration = (AppCompatTextView) views[1];
        this.imgClose = (AppCompatImageView) views[2];
        this.rootLayout = (FrameLayout) views[3];
        // The tag under R.id.dataBinding lets the data-binding library find this binding again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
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
            // Any non-zero value means pending. executeBindings resets it to 0, so
            // hasPendingBindings is true only between invalidateAll and the next pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
