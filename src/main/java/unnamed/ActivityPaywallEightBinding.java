/*
 * Collects the ten views of the eight-style paywall by id through one mapBindings call and holds
 * them as final fields for price filling. The class has no variables and observes nothing, so
 * setVariable and onFieldChange always return false and a rebind does nothing but clear
 * dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of activity_paywall_eight: the views of PaywallEightActivity that PaywallPriceLoader fills with the store prices.
 */
public final class ActivityPaywallEightBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Shared by every instance and filled once in the static block; each value is a slot in the
     * array from mapBindings, 0 through 9 for a count of 10.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final AppCompatTextView btnSubscribe;
    public final CardView cardTrial;
    public final Group groupCancelSub;
    public final AppCompatImageView imgCrown;
    public final RelativeLayout rlContent;
    public final AppCompatTextView tvDescriptionSub;
    public final AppCompatTextView tvLifetimePrice;
    public final AppCompatTextView tvPlanPeriod;
    public final AppCompatTextView tvPlanPrice;
    public final AppCompatTextView tvPlanTitle;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.btnSubscribe, 0);
        VIEW_ID_MAP.put(R.id.cardTrial, 1);
        VIEW_ID_MAP.put(R.id.groupCancelSub, 2);
        VIEW_ID_MAP.put(R.id.imgCrown, 3);
        VIEW_ID_MAP.put(R.id.rlContent, 4);
        VIEW_ID_MAP.put(R.id.tvDescriptionSub, 5);
        VIEW_ID_MAP.put(R.id.tvLifetimePrice, 6);
        VIEW_ID_MAP.put(R.id.tvPlanPeriod, 7);
        VIEW_ID_MAP.put(R.id.tvPlanPrice, 8);
        VIEW_ID_MAP.put(R.id.tvPlanTitle, 9);
    }

    public ActivityPaywallEightBinding(View view) {
        super(null, view, 0);
        // The count 10 sizes the returned array, so every slot in VIEW_ID_MAP must stay below 10.
        // A view whose type differs from its cast below throws ClassCastException here; for
        // example views[1] must be a CardView for cardTrial.
        Object[] views = mapBindings(null, view, 10, null, VIEW_ID_MAP);
        this.btnSubscribe = (AppCompatTextView) views[0];
        this.cardTrial = (CardView) views[1];
        this.groupCancelSub = (Group) views[2];
        this.imgCrown = (AppCompatImageView) views[3];
        this.rlContent = (RelativeLayout) views[4];
        this.tvDescriptionSub = (AppCompatTextView) views[5];
        this.tvLifetimePrice = (AppCompatTextView) views[6];
        this.tvPlanPeriod = (AppCompatTextView) views[7];
        this.tvPlanPrice = (AppCompatTextView) views[8];
        this.tvPlanTitle = (AppCompatTextView) views[9];
        // Tagging the root with this binding lets DataBindingUtil return it for the view later.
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
            // Setting 1 keeps hasPendingBindings true until the requested rebind runs
            // executeBindings.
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
