/*
 * Binds the language dialog: the static table maps each view id to a slot that mapBindings fills,
 * and the constructor casts slots 1 to 4 into fields. A dirty-flag mask tracks pending work:
 * setTheme sets bit 1, invalidateAll sets the mask to 2, and both call requestRebind.
 * executeBindings clears the mask, and hasPendingBindings reports whether it is nonzero. Every
 * access to the mask is synchronized on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of dialog_language (LanguageDialog): the language list, cancel and OK, the banner slot,
 * and the dialog's theme.
 */
public final class SlideshowBinding extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public final RecyclerView rvLanguage;
    public final AppCompatTextView btnCancel;
    public final AppCompatTextView btnOk;
    public final FrameLayout banner;
    public int theme;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root view, so ids start at 1; the count 5 given to mapBindings covers
        // slots 0 to 4.
        sViewsWithIds.put(R.id.rvLanguage, 1);
        sViewsWithIds.put(R.id.btnCancelLanguage, 2);
        sViewsWithIds.put(R.id.btnOkLanguage, 3);
        sViewsWithIds.put(R.id.bannerLanguage, 4);
    }

    public SlideshowBinding(View view) {
        super(null, view, 0);
        Object[] bindings = mapBindings(null, view, 5, null, sViewsWithIds);
        this.rvLanguage = (RecyclerView) bindings[1];
        this.btnCancel = (AppCompatTextView) bindings[2];
        this.btnOk = (AppCompatTextView) bindings[3];
        this.banner = (FrameLayout) bindings[4];
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets it be found from the view later.
        view.setTag(R.id.dataBinding, this);
        // This replaces the initial -1 mask with 2 and requests the first rebind.
        invalidateAll();
    }

    public void setTheme(int theme) {
        this.theme = theme;
        synchronized (this) {
            // Only the mask update is locked; theme itself is written before the lock.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the mask rather than ORing it, so a pending bit 1 is replaced, though
            // the mask stays nonzero.
            mDirtyFlags = 2L;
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
