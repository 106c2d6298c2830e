/*
 * Gathers fifteen views of the horizontal paywall through a single mapBindings pass keyed by
 * VIEW_ID_MAP: paired first and second price, period and per-period texts, a lifetime price and
 * their containers. Each view is cast to its widget type once in the constructor and kept in a
 * final field. No variables or observed fields exist, so the dirty-flag cycle only marks and
 * clears.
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
 * Binding of activity_paywall_horizontal: the views of PaywallHorizontalActivity that PaywallPriceLoader fills with the store prices.
 */
public final class ActivityPaywallHorizontalBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every view id here gets a distinct slot from 0 to 14, and the constructor reads each slot
     * once. Adding a view therefore means a new entry here, a larger count for mapBindings and a
     * new cast.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final AppCompatTextView btnSubscribe;
    public final ConstraintLayout clSub;
    public final ConstraintLayout clSubMenhGia;
    public final Group groupCancelSub;
    public final RelativeLayout rlContent;
    public final AppCompatTextView tvDescriptionSub;
    public final AppCompatTextView tvLifetimePrice;
    public final AppCompatTextView tvPeriodFirst;
    public final AppCompatTextView tvPeriodSecond;
    public final AppCompatTextView tvPriceFirst;
    public final AppCompatTextView tvPricePerFirst;
    public final AppCompatTextView tvPricePerSecond;
    public final AppCompatTextView tvPriceSecond;
    public final AppCompatTextView tvSubPreview;
    public final AppCompatTextView tvSubPreviewSelected;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.btnSubscribe, 0);
        VIEW_ID_MAP.put(R.id.clSub, 1);
        VIEW_ID_MAP.put(R.id.clSubMenhGia, 2);
        VIEW_ID_MAP.put(R.id.groupCancelSub, 3);
        VIEW_ID_MAP.put(R.id.rlContent, 4);
        VIEW_ID_MAP.put(R.id.tvDescriptionSub, 5);
        VIEW_ID_MAP.put(R.id.tvLifetimePrice, 6);
        VIEW_ID_MAP.put(R.id.tvPeriodFirst, 7);
        VIEW_ID_MAP.put(R.id.tvPeriodSecond, 8);
        VIEW_ID_MAP.put(R.id.tvPriceFirst, 9);
        VIEW_ID_MAP.put(R.id.tvPricePerFirst, 10);
        VIEW_ID_MAP.put(R.id.tvPricePerSecond, 11);
        VIEW_ID_MAP.put(R.id.tvPriceSecond, 12);
        VIEW_ID_MAP.put(R.id.tvSubPreview, 13);
        VIEW_ID_MAP.put(R.id.tvSubPreviewSelected, 14);
    }

    public ActivityPaywallHorizontalBinding(View view) {
        super(null, view, 0);
        // For example R.id.clSubMenhGia is mapped to 2, so mapBindings places that
        // ConstraintLayout at views[2], which becomes clSubMenhGia. An id absent from the layout
        // leaves its slot null and its field null.
        Object[] views = mapBindings(null, view, 15, null, VIEW_ID_MAP);
        this.btnSubscribe = (AppCompatTextView) views[0];
        this.clSub = (ConstraintLayout) views[1];
        this.clSubMenhGia = (ConstraintLayout) views[2];
        this.groupCancelSub = (Group) views[3];
        this.rlContent = (RelativeLayout) views[4];
        this.tvDescriptionSub = (AppCompatTextView) views[5];
        this.tvLifetimePrice = (AppCompatTextView) views[6];
        this.tvPeriodFirst = (AppCompatTextView) views[7];
        this.tvPeriodSecond = (AppCompatTextView) views[8];
        this.tvPriceFirst = (AppCompatTextView) views[9];
        this.tvPricePerFirst = (AppCompatTextView) views[10];
        this.tvPricePerSecond = (AppCompatTextView) views[11];
        this.tvPriceSecond = (AppCompatTextView) views[12];
        this.tvSubPreview = (AppCompatTextView) views[13];
        this.tvSubPreviewSelected = (AppCompatTextView) views[14];
        // The root carries this binding under R.id.dataBinding, so DataBindingUtil.getBinding on
        // that view returns it.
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
            // The single bit 1 is all the dirty state there is, since no variable has its own bit.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the binding was created with a
        // local field count of 0.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
