/*
 * Data-binding class for a usage row with a label, a remaining-usage text and a progress
 * indicator. It has no variables or expressions, so binding only tracks a dirty flag under the
 * instance lock. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it in between.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class UsageProgressBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These ids fill slots 1 to 3 of the 4-entry array built by mapBindings; slot 0 is the root
     * LinearLayout, whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearProgressIndicator progressUsage;
    public long mDirtyFlags;
    public final AppCompatTextView txtUsageLabel;
    public final AppCompatTextView txtUsageLeft;

    static {
        sViewsWithIds.put(R.id.txtUsageLabel, 1);
        sViewsWithIds.put(R.id.txtUsageLeft, 2);
        sViewsWithIds.put(R.id.progressUsage, 3);
    }

    public UsageProgressBinding(View view) {
        super(null, view, 0);
        Object[] views = mapBindings(null, view, 4, null, sViewsWithIds);

        this.progressUsage = (LinearProgressIndicator) views[3];
        this.txtUsageLabel = (AppCompatTextView) views[1];
        this.txtUsageLeft = (AppCompatTextView) views[2];
        this.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Tagging the root with this binding ties the view back to the binding object.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
