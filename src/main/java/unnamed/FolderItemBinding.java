/*
 * Hand-written data binding for a row of item_language. ItemBinder sets themeMode and requests a
 * rebind, and executeBindings then colors the radio button's text. dirtyFlags marks pending work
 * and is read and cleared under the binding's lock.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** One folder or language row (item_language): a radio button, tinted by the theme mode. */
public final class FolderItemBinding extends ViewDataBinding {
    public final FrameLayout root;
    public final AppCompatRadioButton radioButton;
    public Integer themeMode;
    public long dirtyFlags;

    public FolderItemBinding(View view) {
        super(null, view, 0);
        this.root = (FrameLayout) view;
        this.radioButton = view.findViewById(R.id.rbLanguage);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change marked during this
            // rebind waits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 1 is the dark theme mode: light text on the dark rows.
        if ((flags & 1) != 0 && this.themeMode != null) {
            // Colors are opaque ARGB: white for mode 1, black for any other mode. A null themeMode
            // leaves the color as it was.
            this.radioButton.setTextColor(this.themeMode == 1 ? 0xFFFFFFFF : 0xFF000000);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /** ItemBinder rebinds the row after it sets themeMode. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every setVariable call is refused.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
