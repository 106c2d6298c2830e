/*
 * Looks up six views of the seven-style paywall in one mapBindings pass and keeps each, cast to
 * its widget type, in a final field. ActivityPaywallFourBinding builds through this same
 * constructor, so activity_paywall_four is searched with these ids; any id it lacks leaves the
 * matching field null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of activity_paywall_seven: the views of PaywallSevenActivity that PaywallPriceLoader fills with the store prices.
 */
public class ActivityPaywallSevenBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Slots 0 to 5, one per field, matching the count of 6 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final AppCompatImageView imgKing;
    public final RelativeLayout rlContent;
    public final AppCompatTextView tvAlert;
    public final AppCompatTextView tvCancelAnytime;
    public final AppCompatTextView tvLoading;
    public final AppCompatTextView tvPriceFree;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.imgKing, 0);
        VIEW_ID_MAP.put(R.id.rlContent, 1);
        VIEW_ID_MAP.put(R.id.tvAlert, 2);
        VIEW_ID_MAP.put(R.id.tvCancelAnytime, 3);
        VIEW_ID_MAP.put(R.id.tvLoading, 4);
        VIEW_ID_MAP.put(R.id.tvPriceFree, 5);
    }

    public ActivityPaywallSevenBinding(View view) {
        super(null, view, 0);
        // For example R.id.tvLoading maps to 4, so the view with that id comes back as views[4]
        // and becomes tvLoading.
        Object[] views = mapBindings(null, view, 6, null, VIEW_ID_MAP);
        this.imgKing = (AppCompatImageView) views[0];
        this.rlContent = (RelativeLayout) views[1];
        this.tvAlert = (AppCompatTextView) views[2];
        this.tvCancelAnytime = (AppCompatTextView) views[3];
        this.tvLoading = (AppCompatTextView) views[4];
        this.tvPriceFree = (AppCompatTextView) views[5];
        // The dataBinding tag ties the root to this binding for later lookup from the view.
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
            // Sets the one dirty bit; hasPendingBindings stays true until the scheduled rebind
            // clears it in executeBindings.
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
