/*
 * Data binding for the loading-ads layout: it exposes the root view, registers four child view IDs
 * and tracks a single dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it. The layout declares no variables or observable fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public class LoadingAdsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Maps each child view's resource ID to a small index, 1 through 4, filled once in the static
     * block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    /** The layout's root, the overlay that covers the screen while an ad loads. */
    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.txt_loading, 2);
        sViewsWithIds.put(R.id.imgCloseLoadingAds, 3);
        sViewsWithIds.put(R.id.txt_contain_ads, 4);
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // Marks the bindings dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public LoadingAdsBinding(View view, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
        // The view must be a ConstraintLayout, or this cast throws ClassCastException.
        this.root = (ConstraintLayout) view;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false here and in setVariable reports that nothing is accepted, since the
        // layout has no bound fields or variables.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
