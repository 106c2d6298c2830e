/*
 * Maps the leave-editor dialog's views into typed fields through the data-binding slot table:
 * mapBindings walks the root and fills an array indexed by the numbers in VIEWS_WITH_IDS. There
 * are no bound variables, so the bookkeeping only tracks whether a first execution has happened.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of dialog_back_edit: leaving the editor.
 */
public final class WindowDialogBinder extends androidx.databinding.ViewDataBinding {
    /**
     * Keys are view ids and values are slot indexes in the array that mapBindings returns; that
     * array has six slots, and these ids fill 1 through 5.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final AppCompatTextView tvPositive;
    public final AppCompatTextView tvNegative;
    public final AppCompatImageView imgClose;
    public final FrameLayout layoutContainer;
    public final FrameLayout rootLayout;
    public Object viewConfig;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.tv_positive, 1);
        VIEWS_WITH_IDS.put(R.id.tv_negative, 2);
        VIEWS_WITH_IDS.put(R.id.img_close, 3);
        VIEWS_WITH_IDS.put(R.id.layout_container, 4);
        VIEWS_WITH_IDS.put(R.id.root_layout, 5);
    }

    public WindowDialogBinder(View root) {
        this(root, mapBindings(null, root, 6, null, VIEWS_WITH_IDS));
    }

    private WindowDialogBinder(View root, Object[] views) {
        super(null, root, 0);
        // Each cast expects the view with that id to be of this type; a different type in the
        // layout throws here.
        this.tvPositive = (AppCompatTextView) views[1];
        this.tvNegative = (AppCompatTextView) views[2];
        this.imgClose = (AppCompatImageView) views[3];
        this.layoutContainer = (FrameLayout) views[4];
        this.rootLayout = (FrameLayout) views[5];
        // The tag lets the binding be retrieved from its root view later.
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
            // Marks one pending pass, so hasPendingBindings is true until executeBindings clears
            // it.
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
