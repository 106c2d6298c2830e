/*
 * Keeps references to the AI photo result's more button, its image and the frame around it, each
 * found by id once when the binding is built. No data-binding variables exist, so the dirty flag
 * only marks whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of activity_preview_image: an AI photo result: the shown image in its frame and the "more" (report) button. */
public final class PreviewImageBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView btnMore;
    public final AppCompatImageView imagePreview;
    public final FrameLayout previewContainer;
    /**
     * -1 counts as pending until the first bind pass clears it.
     */
    public long dirtyFlags = -1L;

    public PreviewImageBinding(View root) {
        super(null, root, 0);
        this.btnMore = root.findViewById(R.id.btnMore);
        this.imagePreview = root.findViewById(R.id.imagePreview);
        this.previewContainer = root.findViewById(R.id.previewContainer);
        setRootTag(root);
        // Schedules the first pass through executeBindings, which has nothing to bind and only
        // resets the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and writes of the flag share the binding's own lock, as hasPendingBindings and
            // invalidateAll do.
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
        // The layout has no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is rejected, because none is declared.
        return false;
    }
}
