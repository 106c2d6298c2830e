/*
 * Data binding for the preview's time bar. mapBindings walks the layout once and returns the root
 * at index 0 and the seek bar at the slot viewIdMap gives it. The binding has no variables: its
 * one dirty flag is set on construction and cleared by executeBindings without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of layout_time_preview_one, the preview's time bar under the edit screen's preview.
 */
public final class TimePreviewBinding extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps the seek bar's id to slot 1 of the array mapBindings returns; slot 0 holds the
        // root.
        viewIdMap.put(R.id.seekBar, 1);
    }

    public final SeekBar seekBar;
    public long dirtyFlags = -1L;

    public TimePreviewBinding(View view) {
        super(null, view, 0);
        // The 2 is the array size, one slot for the root and one for the seek bar.
        Object[] bindings = mapBindings(null, view, 2, null, viewIdMap);
        this.seekBar = (SeekBar) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Storing this instance on the root lets data binding find it from the view instead of
        // binding again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
