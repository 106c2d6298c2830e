/*
 * Holds the twelve views of the one-style paywall, found by id in one mapBindings pass, for
 * filling with store prices. The class is open: ActivityPaywallOneChangeTopBinding reuses this
 * constructor on its own root. That layout's views are therefore found through the same
 * VIEW_ID_MAP and land in the same fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of activity_paywall_one: the views of PaywallOneActivity that PaywallPriceLoader fills with the store prices.
 */
public class ActivityPaywallOneBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Static and final, and shared by this class and its subclass; slots 0 to 11 match the count
     * of 12 given to mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final AppCompatTextView btnSubscribe;
    public final Group groupCancelSub;
    public final LinearLayoutCompat llBestDeal;
    public final RelativeLayout rlContent;
    public final AppCompatTextView tvDescriptionSub;
    public final AppCompatTextView tvLifetimePrice;
    public final AppCompatTextView tvPeriodFirst;
    public final AppCompatTextView tvPeriodSecond;
    public final AppCompatTextView tvPriceFirst;
    public final AppCompatTextView tvPriceSecond;
    public final AppCompatTextView tvTitleFirst;
    public final AppCompatTextView tvTitleSecond;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.btnSubscribe, 0);
        VIEW_ID_MAP.put(R.id.groupCancelSub, 1);
        VIEW_ID_MAP.put(R.id.llBestDeal, 2);
        VIEW_ID_MAP.put(R.id.rlContent, 3);
        VIEW_ID_MAP.put(R.id.tvDescriptionSub, 4);
        VIEW_ID_MAP.put(R.id.tvLifetimePrice, 5);
        VIEW_ID_MAP.put(R.id.tvPeriodFirst, 6);
        VIEW_ID_MAP.put(R.id.tvPeriodSecond, 7);
        VIEW_ID_MAP.put(R.id.tvPriceFirst, 8);
        VIEW_ID_MAP.put(R.id.tvPriceSecond, 9);
        VIEW_ID_MAP.put(R.id.tvTitleFirst, 10);
        VIEW_ID_MAP.put(R.id.tvTitleSecond, 11);
    }

    public ActivityPaywallOneBinding(View view) {
        super(null, view, 0);
        // mapBindings places each view whose id is mapped at its slot; for example R.id.llBestDeal
        // goes to 2 and is read back as the LinearLayoutCompat llBestDeal. A missing id leaves its
        // slot null, and a view of another type fails its cast with ClassCastException.
        Object[] views = mapBindings(null, view, 12, null, VIEW_ID_MAP);
        this.btnSubscribe = (AppCompatTextView) views[0];
        this.groupCancelSub = (Group) views[1];
        this.llBestDeal = (LinearLayoutCompat) views[2];
        this.rlContent = (RelativeLayout) views[3];
        this.tvDescriptionSub = (AppCompatTextView) views[4];
        this.tvLifetimePrice = (AppCompatTextView) views[5];
        this.tvPeriodFirst = (AppCompatTextView) views[6];
        this.tvPeriodSecond = (AppCompatTextView) views[7];
        this.tvPriceFirst = (AppCompatTextView) views[8];
        this.tvPriceSecond = (AppCompatTextView) views[9];
        this.tvTitleFirst = (AppCompatTextView) views[10];
        this.tvTitleSecond = (AppCompatTextView) views[11];
        // Storing the binding in the root's dataBinding tag lets data binding look it up from the
        // view.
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
            // Marks the binding dirty until the rebind that requestRebind schedules runs
            // executeBindings and clears it.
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
        // No layout variables exist, so any variable id passed in is reported as not handled.
        return false;
    }
}
