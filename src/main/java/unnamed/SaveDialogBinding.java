package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of dialog_fragment_save: the editor's save-or-quit (and apply-or-keep-editing) dialog.
 */
public final class SaveDialogBinding extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final AppCompatTextView tvTitle;
    public final AppCompatImageView ivContentTop;
    public final AppCompatTextView tvContentLeft;
    public final AppCompatTextView tvContentRight;
    public final FrameLayout flClose;
    public final FrameLayout processingOverlay;
    public Object appState;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.tv_title, 1);
        VIEWS_WITH_IDS.put(R.id.iv_content_top, 2);
        VIEWS_WITH_IDS.put(R.id.tv_content_left, 3);
        VIEWS_WITH_IDS.put(R.id.tv_content_right, 4);
        VIEWS_WITH_IDS.put(R.id.fl_close, 5);
        VIEWS_WITH_IDS.put(R.id.processing_overlay, 6);
    }

    public SaveDialogBinding(View root) {
        this(root, mapBindings(null, root, 7, null, VIEWS_WITH_IDS));
    }

    private SaveDialogBinding(View root, Object[] views) {
        super(null, root, 0);
        this.tvTitle = (AppCompatTextView) views[1];
        this.ivContentTop = (AppCompatImageView) views[2];
        this.tvContentLeft = (AppCompatTextView) views[3];
        this.tvContentRight = (AppCompatTextView) views[4];
        this.flClose = (FrameLayout) views[5];
        this.processingOverlay = (FrameLayout) views[6];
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
