package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of activity_paywall_four: the views of PaywallFourActivity that PaywallPriceLoader fills with the store prices.
 */
public final class ActivityPaywallFourBinding extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final RelativeLayout rlContent;
    public final AppCompatTextView tvCancelAnytime;
    public final AppCompatTextView tvLoading;
    public final AppCompatTextView tvPriceFree;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.rlContent, 0);
        VIEW_ID_MAP.put(R.id.tvCancelAnytime, 1);
        VIEW_ID_MAP.put(R.id.tvLoading, 2);
        VIEW_ID_MAP.put(R.id.tvPriceFree, 3);
    }

    public ActivityPaywallFourBinding(View view) {
        super(null, view, 0);
        Object[] views = mapBindings(null, view, 4, null, VIEW_ID_MAP);
        this.rlContent = (RelativeLayout) views[0];
        this.tvCancelAnytime = (AppCompatTextView) views[1];
        this.tvLoading = (AppCompatTextView) views[2];
        this.tvPriceFree = (AppCompatTextView) views[3];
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
