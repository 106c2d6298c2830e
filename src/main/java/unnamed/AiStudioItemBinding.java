/*
 * Binds one AI studio template cell: the thumbnail and title are found by id once, and the
 * thumbnail is also exposed under a second field. dirtyFlags goes from -1 at construction to 1 in
 * invalidateAll and to 0 in executeBindings, which writes nothing to the views. setVariable and
 * onFieldChange always return false.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of item_ai_studio: one template of the AI studio grid: its thumbnail and title. */
public final class AiStudioItemBinding extends androidx.databinding.ViewDataBinding {
    public final View root;
    public final AppCompatImageView thumbImage;
    /** thumbImage, which pulses while its picture loads, under the name the load listener uses. */
    public final View loadingView;
    public final AppCompatTextView titleText;
    public long dirtyFlags = -1L;

    public AiStudioItemBinding(View root) {
        super(null, root, 0);
        this.root = root;
        this.thumbImage = root.findViewById(R.id.thumbImage);
        // This is the same view object as thumbImage, not a separate view, so a visibility or
        // animation change through either field affects both.
        this.loadingView = thumbImage;
        this.titleText = root.findViewById(R.id.titleText);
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
