/*
 * Binds item_load_more by mapping the layout once with mapBindings. VIEWS_WITH_IDS tells
 * mapBindings which id goes into which array slot, and the private constructor casts slots 1 to 3
 * into the container, icon and text fields. No values are bound: executeBindings only clears the
 * flag that invalidateAll sets, so the views keep their inflated content unless callers change
 * them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of item_load_more: the "load more" entry at the end of an online list.
 */
public final class ItemLoadMoreBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is not listed, which is why
     * the array size passed is 4 for three views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final LinearLayoutCompat layoutLoadMore;
    public final AppCompatImageView ivLoadMore;
    public final AppCompatTextView tvLoadMore;
    public final View rootView;
    /**
     * This starts at 0, unlike the sibling bindings, but the constructor's invalidateAll sets it
     * to 1 before any pass.
     */
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.layout_load_more, 1);
        VIEWS_WITH_IDS.put(R.id.iv_load_more, 2);
        VIEWS_WITH_IDS.put(R.id.tv_load_more, 3);
    }

    public ItemLoadMoreBinding(View root) {
        // The views are mapped in the argument of this(...), before the superclass constructor
        // runs, and reach the private constructor as one array.
        this(root, mapBindings(null, root, 4, null, VIEWS_WITH_IDS));
    }

    private ItemLoadMoreBinding(View root, Object[] views) {
        super(null, root, 0);
        this.rootView = root;
        this.layoutLoadMore = (LinearLayoutCompat) views[1];
        this.ivLoadMore = (AppCompatImageView) views[2];
        this.tvLoadMore = (AppCompatTextView) views[3];
        // Tagging the root with this binding lets data binding find it again from the view.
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
