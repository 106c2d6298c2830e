/*
 * Finds the paywall's eight views in one pass through mapBindings and exposes them as final
 * fields. It has no variables or observed fields, so its rebind cycle only sets and clears a dirty
 * flag. VIEW_ID_MAP, filled once when the class loads, decides which slot of the returned array
 * each view lands in.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of activity_paywall: the views of PaywallActivity that PaywallPriceLoader fills with the store prices.
 */
public final class ActivityPaywallBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Maps a view id to its slot in mapBindings' result; slots must run 0 to 7 without gaps to
     * match the count of 8 passed in the constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final AppCompatTextView btnSubscribe;
    public final ConstraintLayout clPlan;
    public final Group groupTrial;
    public final RelativeLayout rlContent;
    public final AppCompatTextView tvDescriptionSub;
    public final AppCompatTextView tvPlanName;
    public final AppCompatTextView tvPricePerPeriod;
    public final AppCompatTextView tvTrial;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.btnSubscribe, 0);
        VIEW_ID_MAP.put(R.id.clPlan, 1);
        VIEW_ID_MAP.put(R.id.groupTrial, 2);
        VIEW_ID_MAP.put(R.id.rlContent, 3);
        VIEW_ID_MAP.put(R.id.tvDescriptionSub, 4);
        VIEW_ID_MAP.put(R.id.tvPlanName, 5);
        VIEW_ID_MAP.put(R.id.tvPricePerPeriod, 6);
        VIEW_ID_MAP.put(R.id.tvTrial, 7);
    }

    public ActivityPaywallBinding(View view) {
        super(null, view, 0);
        // mapBindings walks the view tree and stores each view whose id is in VIEW_ID_MAP at its
        // slot, for example R.id.tvTrial at 7, read back below as views[7]; a view missing from
        // the layout leaves its slot null.
        Object[] views = mapBindings(null, view, 8, null, VIEW_ID_MAP);
        this.btnSubscribe = (AppCompatTextView) views[0];
        this.clPlan = (ConstraintLayout) views[1];
        this.groupTrial = (Group) views[2];
        this.rlContent = (RelativeLayout) views[3];
        this.tvDescriptionSub = (AppCompatTextView) views[4];
        this.tvPlanName = (AppCompatTextView) views[5];
        this.tvPricePerPeriod = (AppCompatTextView) views[6];
        this.tvTrial = (AppCompatTextView) views[7];
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
