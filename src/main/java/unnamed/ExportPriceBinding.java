/*
 * Binds a price screen layout: the constructor looks up twenty views through VIEW_ID_MAP and the
 * layout's tags, stores them in fields and schedules a first bind. executeBindings then reads
 * themeMode and pushes it into eight views through BindingAdapters as backgrounds, tint,
 * animation, text and text colours. dirtyFlags, guarded by the instance lock, records whether that
 * push is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 * onFieldChange and setVariable both return false, so no observed field or named variable is
 * accepted.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding for a 20-view layout. Slots 0 to 7 hold views that receive price-driven values; slots 8
 * to 19 come from VIEW_ID_MAP.
 */
public final class ExportPriceBinding extends androidx.databinding.ViewDataBinding {
    /** View ids of the layout mapped to their binding indexes. */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ConstraintLayout clPrice;
    public final AppCompatImageView imgClose;
    public final RelativeLayout rlContainer;
    public final LinearLayoutCompat llExport;
    public final AppCompatTextView btnContinue;
    public final AppCompatTextView txtExportHigh;
    public final AppCompatTextView txtSubtitle;
    public final AppCompatTextView txtPrice;
    public final AppCompatTextView txtPriceOld;
    public final AppCompatTextView txtTitle;
    public final FrameLayout flContainer;
    public final LottieAnimationView lavHd;
    public Integer themeMode;
    public final LinearLayoutCompat llSubscribe;
    public final AppCompatTextView tvCancelAnytime;
    public final AppCompatTextView tvLoading;
    public final ConstraintLayout layoutContent;
    public final RelativeLayout layoutLoading;
    public final AppCompatTextView txtError;
    public final AppCompatTextView txtRetry;
    /**
     * Bit value 2 marks the themeMode-driven views for rebinding; executeBindings tests both bit 1
     * and bit 2 through the mask 3.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.imgClose, 8);
        VIEW_ID_MAP.put(R.id.lavHd, 9);
        VIEW_ID_MAP.put(R.id.clPrice, 10);
        VIEW_ID_MAP.put(R.id.llExport, 11);
        VIEW_ID_MAP.put(R.id.txtExportHigh, 12);
        VIEW_ID_MAP.put(R.id.llSubscribe, 13);
        VIEW_ID_MAP.put(R.id.tvCancelAnytime, 14);
        VIEW_ID_MAP.put(R.id.tvLoading, 15);
        VIEW_ID_MAP.put(R.id.layoutContent, 16);
        VIEW_ID_MAP.put(R.id.layoutLoading, 17);
        VIEW_ID_MAP.put(R.id.txtError, 18);
        VIEW_ID_MAP.put(R.id.txtRetry, 19);
    }

    public ExportPriceBinding(View view) {
        // Passes zero observable local fields, which matches onFieldChange ignoring every change.
        super(null, view, 0);

        // Fills 20 slots, one per view, indexed as in VIEW_ID_MAP and the layout tags.
        Object[] bindings = mapBindings(null, view, 20, null, ExportPriceBinding.VIEW_ID_MAP);

        this.clPrice = (ConstraintLayout) bindings[10];
        this.imgClose = (AppCompatImageView) bindings[8];
        // invalidateAll at the end of the constructor overwrites this with 2 before any bind runs.
        this.dirtyFlags = -1L;
        this.rlContainer = (RelativeLayout) bindings[3];
        // Each view found through a layout tag has its plain tag cleared once it is stored in a
        // field.
        this.rlContainer.setTag((Object) null);
        this.flContainer = (FrameLayout) bindings[0];
        this.flContainer.setTag((Object) null);
        this.lavHd = (LottieAnimationView) bindings[4];
        this.lavHd.setTag((Object) null);
        this.llExport = (LinearLayoutCompat) bindings[11];
        this.btnContinue = (AppCompatTextView) bindings[5];
        this.btnContinue.setTag((Object) null);
        this.txtExportHigh = (AppCompatTextView) bindings[12];
        this.llSubscribe = (LinearLayoutCompat) bindings[13];
        this.tvCancelAnytime = (AppCompatTextView) bindings[14];
        this.tvLoading = (AppCompatTextView) bindings[15];
        this.layoutContent = (ConstraintLayout) bindings[16];
        this.layoutLoading = (RelativeLayout) bindings[17];
        this.txtError = (AppCompatTextView) bindings[18];
        this.txtRetry = (AppCompatTextView) bindings[19];
        this.txtSubtitle = (AppCompatTextView) bindings[1];
        this.txtSubtitle.setTag((Object) null);
        this.txtTitle = (AppCompatTextView) bindings[2];
        this.txtTitle.setTag((Object) null);
        this.txtPrice = (AppCompatTextView) bindings[7];
        this.txtPrice.setTag((Object) null);
        this.txtPriceOld = (AppCompatTextView) bindings[6];
        this.txtPriceOld.setTag((Object) null);
        // Stores this binding on the root view under a keyed tag so it can be fetched from that
        // view later.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and zeroing under the same lock means an invalidateAll arriving during a bind
        // leaves fresh flags for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer price = this.themeMode;
        // Example: after invalidateAll, dirty is 2 and 2 & 3 is 2, so every price view below is
        // rebound; with dirty 0 nothing is touched.
        long priceDirty = dirty & 3L;
        int priceValue;
        if (priceDirty != 0L) {
            // safeUnbox turns a null themeMode into 0, so an unset value binds like 0.
            priceValue = safeUnbox(price);
        } else {
            priceValue = 0;
        }

        if (priceDirty != 0L) {
            BindingAdapters.setPriceBackground(priceValue, this.rlContainer);
            BindingAdapters.setPriceTint(priceValue, this.flContainer);
            BindingAdapters.setPriceAnimation(this.lavHd, priceValue);
            // Only a nonzero themeMode swaps in the dark continue background; with 0 the layout's
            // own background stays.
            if (priceValue != 0) {
                this.btnContinue.setBackground(DrawableLoader.get(this.btnContinue.getContext(), R.drawable.bg_contine_saving_dark));
            }
            BindingAdapters.bindText(this.btnContinue, priceValue);
            BindingAdapters.setPriceBackground(priceValue, this.txtTitle);
            BindingAdapters.bindText(this.txtTitle, priceValue);
            BindingAdapters.bindText(this.txtSubtitle, priceValue);
            BindingAdapters.setPriceTextColor(this.txtPriceOld, priceValue);
            BindingAdapters.setPriceTextColor(this.txtPrice, priceValue);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since this binding observes no fields.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so themeMode can change only through its public field.
        return false;
    }
}
