/*
 * Finds four views of the six-style paywall through one mapBindings pass and wraps the loading
 * cover in its own LoadingAdsBinding. Nothing is bound from data; the dirty flag only records that
 * a rebind was requested until executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of activity_paywall_six: PaywallSixActivity's button, its price and the loading cover
 * (layout_loading_ads) shown until the prices are in.
 */
public final class ActivityPaywallSixBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Slots 0 to 3 for the count of 4 given to mapBindings; loadingLayout's id takes slot 1.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final AppCompatTextView ctaText;
    public final LoadingAdsBinding loadingLayout;
    public final AppCompatTextView tvPrice;
    /** The live slideshow behind the offer (a VideoPreviewView). */
    public final View playerView;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.ctaText, 0);
        VIEW_ID_MAP.put(R.id.loadingLayout, 1);
        VIEW_ID_MAP.put(R.id.tvPrice, 2);
        VIEW_ID_MAP.put(R.id.playerView, 3);
    }

    public ActivityPaywallSixBinding(View view) {
        super(null, view, 0);
        Object[] views = mapBindings(null, view, 4, null, VIEW_ID_MAP);
        this.ctaText = (AppCompatTextView) views[0];
        // Slot 1 holds the cover's root view; the field is a LoadingAdsBinding built around that
        // view, not the view itself.
        this.loadingLayout = new LoadingAdsBinding((View) views[1], 0, null);
        this.tvPrice = (AppCompatTextView) views[2];
        // Cast only to View, so any widget type under playerView is accepted.
        this.playerView = (View) views[3];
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
