/*
 * Binds the about-us layout without looking up any child view and keeps one theme value plus a
 * dirty bit. setTheme and invalidateAll both raise bit 2 and ask for a rebind. executeBindings
 * only clears the bits, so hasPendingBindings reports true from a change until the next rebind.
 */
package unnamed;

import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of activity_about_us, BaseActivity's default layout; it holds the screen's theme.
 */
public final class ActivityAboutUsBinding extends androidx.databinding.ViewDataBinding {
    public int theme;
    public long dirtyFlags = -1L;

    public ActivityAboutUsBinding(View view) {
        super(null, view, 0);
        view.setTag(null);
        // The dataBinding tag lets DataBindingUtil find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setTheme(int theme) {
        this.theme = theme;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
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
            dirtyFlags = 2L;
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
