/*
 * Holds one theme row's views and a single dirty flag for data binding. The constructor marks the
 * binding dirty and requests a rebind. executeBindings only clears the flag, since no variables
 * are bound.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of item_theme: one theme of the themes screen: its thumbnail and name; a tap on the container opens it. */
public final class ThemeItemBinding extends androidx.databinding.ViewDataBinding {
    public final View container;
    public final ImageView thumbnail;
    public final TextView name;
    public long dirtyFlags = -1L;

    public ThemeItemBinding(View root) {
        super(null, root, 0);
        // The container is the root view itself, not a child found by id.
        this.container = root;
        this.thumbnail = root.findViewById(R.id.theme_thumbnail);
        this.name = root.findViewById(R.id.theme_name);
        // Registers this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Every read and write of dirtyFlags takes the same lock on this binding.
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
