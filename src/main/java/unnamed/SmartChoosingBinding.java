/*
 * Data binding for a smart-choosing layout that exposes a progress bar and two text views. It has
 * no bound variables, so executeBindings only clears dirtyFlags and setVariable always reports
 * false. dirtyFlags is read and written only inside synchronized blocks on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class SmartChoosingBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps view ids to slot indexes 1 to 4 in the array that mapBindings fills; slot 0 is the
     * root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ProgressBar progressBar;
    public final AppCompatTextView txtSmartChoosing;
    public final AppCompatTextView txtSmartChoosingCount;
    public long dirtyFlags;

    static {
        SmartChoosingBinding.VIEW_ID_MAP.put(R.id.lottieSmartChoosing, 1);
        SmartChoosingBinding.VIEW_ID_MAP.put(R.id.txtSmartChoosing, 2);
        SmartChoosingBinding.VIEW_ID_MAP.put(R.id.txtSmartChoosingCount, 3);
        SmartChoosingBinding.VIEW_ID_MAP.put(R.id.progressSmartChoosing, 4);
    }

    /**
     * Asks mapBindings for five slots: the root at index 0 and the four mapped views.
     */
    public SmartChoosingBinding(View view) {
        // Views are looked up before the base constructor runs.
        this(view, mapBindings(null, view, 5, null, SmartChoosingBinding.VIEW_ID_MAP));
    }

    private SmartChoosingBinding(View view, Object[] views) {
        super(null, view, 0);
        LottieAnimationView lottieView = (LottieAnimationView) views[1];
        this.progressBar = (ProgressBar) views[4];
        this.txtSmartChoosing = (AppCompatTextView) views[2];
        this.txtSmartChoosingCount = (AppCompatTextView) views[3];
        View rootLayout = (ConstraintLayout) views[0];
        // Starts with all bits set; invalidateAll then narrows it to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        // Tagging the root with this binding lets the view be traced back to it.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, whether from the constructor or invalidateAll, means a rebind is
            // pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;

        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
