/*
 * Binds dialog_audio_permission. The constructor looks up the title and allow-button views, tags
 * the root with this binding and marks it dirty. executeBindings then passes the theme mode to
 * BindingAdapters, which styles the title and the root background. Dirty bits live in dirtyFlags
 * and change only under the object's lock.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of dialog_audio_permission: theme is the theme mode, which picks the colours. */
public final class ItemBinding2 extends ViewDataBinding {
    public final View root;
    public final AppCompatTextView titleView;
    public final AppCompatTextView actionView;
    /**
     * This field is read only when bit 1 is dirty, and safeUnbox turns a null into mode 0.
     * Assigning it does not mark anything dirty, so invalidateAll must follow for a new value to
     * show.
     */
    public Integer theme;
    public long dirtyFlags = -1L;

    public ItemBinding2(View view) {
        super(null, view, 0);
        root = view;
        titleView = view.findViewById(R.id.txt_audio_permission_title);
        actionView = view.findViewById(R.id.btn_audio_permission_allow);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. An invalidateAll that lands
            // after this sets a fresh bit and gets its own pass, so it is not lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 1 is the only bit any method here sets, and the starting value -1 also has it.
        if ((flags & 1L) != 0L) {
            int mode = safeUnbox(theme);
            BindingAdapters.bindTitle(titleView, mode);
            BindingAdapters.bindBackground(mode, root);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
