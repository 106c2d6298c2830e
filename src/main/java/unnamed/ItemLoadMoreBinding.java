package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of item_load_more: the "load more" entry at the end of an online list.
 */
public final class ItemLoadMoreBinding extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final View rootView;
    public final View loadMoreBackground;
    public final ImageView loadMoreIcon;
    public final TextView loadMoreText;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.load_more_background, 1);
        VIEWS_WITH_IDS.put(R.id.load_more_icon, 2);
        VIEWS_WITH_IDS.put(R.id.load_more_text, 3);
    }

    public ItemLoadMoreBinding(View root) {
        this(root, mapBindings(null, root, 4, null, VIEWS_WITH_IDS));
    }

    private ItemLoadMoreBinding(View root, Object[] views) {
        super(null, root, 0);
        this.rootView = root;
        this.loadMoreBackground = (View) views[1];
        this.loadMoreIcon = (ImageView) views[2];
        this.loadMoreText = (TextView) views[3];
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
