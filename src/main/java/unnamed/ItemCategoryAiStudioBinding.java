/*
 * Holds the views of one AI studio category tab without binding any values. The constructor finds
 * the name text and the indicator, tags the root through setRootTag, and calls invalidateAll. Each
 * executeBindings pass only clears the dirty flag. Whatever shows in tvName and viewIndicator
 * therefore has to be set directly on those views.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of item_category_ai_studio: one category tab of the AI studio: its name and the selected indicator. */
public final class ItemCategoryAiStudioBinding extends androidx.databinding.ViewDataBinding {
    public final View layoutRoot;
    public final AppCompatTextView tvName;
    public final View viewIndicator;
    public long dirtyFlags = -1L;

    public ItemCategoryAiStudioBinding(View root) {
        super(null, root, 0);
        this.layoutRoot = root;
        this.tvName = root.findViewById(R.id.tvName);
        this.viewIndicator = root.findViewById(R.id.viewIndicator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here. Clearing the flag only lets hasPendingBindings report false
            // after the pass.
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
