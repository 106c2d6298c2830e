/*
 * Data binding for the coupon input layout. The public constructor has mapBindings collect nine
 * views, and the private one casts them into fields, clears three binding tags and requests a
 * first rebind. executeBindings takes and clears dirtyFlags under the object's lock. When either
 * low bit was set, it unboxes couponState and pushes it to the edit text colors and, through
 * BindingAdapters, to the label and root layout. setVariable accepts nothing, so couponState is
 * written straight to the field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class CouponInputBinding extends ViewDataBinding {
    /**
     * Maps view ids to their slots (3 to 8) in the view array; slots 0 to 2 are not listed here
     * and are cast directly in the constructor.
     */
    public static final SparseIntArray sViewIndexMap = new SparseIntArray();

    static {
        sViewIndexMap.put(R.id.imgBgCoupon, 3);
        sViewIndexMap.put(R.id.layoutError, 4);
        sViewIndexMap.put(R.id.txtError, 5);
        sViewIndexMap.put(R.id.btnApply, 6);
        sViewIndexMap.put(R.id.progressApply, 7);
        sViewIndexMap.put(R.id.couponLoading, 8);
    }

    public final AppCompatTextView applyButton;
    public final AppCompatEditText couponEdit;
    public final AppCompatImageView couponBackground;
    public Integer couponState;
    public final LinearLayoutCompat errorLayout;
    public final ProgressBar applyProgress;
    public final AppCompatTextView errorText;
    public final AppCompatTextView couponLabel;
    public final ConstraintLayout rootLayout;
    /** The overlay shown while the dialog is busy. */
    public final View loadingView;
    public long dirtyFlags;

    public CouponInputBinding(View view) {
        // Nine slots: slots 0 to 2 are the root, label and edit text, filled from their binding
        // tags, and slots 3 to 8 come from sViewIndexMap.
        this(view, mapBindings(null, view, 9, null, sViewIndexMap));
    }

    private CouponInputBinding(View view, Object[] bindings) {
        // No observable fields are registered, so onFieldChange never has anything to react to.
        super(null, view, 0);

        AppCompatTextView applyButtonView = (AppCompatTextView) bindings[6];
        AppCompatEditText couponEditView = (AppCompatEditText) bindings[2];
        AppCompatImageView couponBackgroundView = (AppCompatImageView) bindings[3];
        LinearLayoutCompat errorLayoutView = (LinearLayoutCompat) bindings[4];
        ProgressBar applyProgressView = (ProgressBar) bindings[7];
        AppCompatTextView errorTextView = (AppCompatTextView) bindings[5];
        AppCompatTextView couponLabelView = (AppCompatTextView) bindings[1];
        ConstraintLayout rootLayoutView = (ConstraintLayout) bindings[0];

        this.applyButton = applyButtonView;
        this.couponEdit = couponEditView;
        this.couponBackground = couponBackgroundView;
        this.errorLayout = errorLayoutView;
        this.applyProgress = applyProgressView;
        this.errorText = errorTextView;
        this.couponLabel = couponLabelView;
        this.rootLayout = rootLayoutView;
        this.loadingView = (View) bindings[8];

        // invalidateAll() at the end of the constructor replaces this with 2L, which still falls inside the 3L
        // mask read by executeBindings(), so the first pass rebinds.
        this.dirtyFlags = -1L;
        // These are the three views in slots 0 to 2; their tags are reset to null once they have
        // been mapped.
        this.couponEdit.setTag(null);
        this.couponLabel.setTag(null);
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and zeroing the flags in one synchronized block means a concurrent invalidateAll
        // lands either before the read and is handled now, or after the reset and stays pending
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final Integer couponState = this.couponState;

        int safeState = 0;
        long dirty = flags & 3L;
        if (dirty != 0L) {
            // safeUnbox turns a null couponState into 0, so an unset state is bound as state 0.
            safeState = safeUnbox(couponState);
        }

        if (dirty != 0L) {
            final AppCompatEditText edit = this.couponEdit;
            edit.getClass();
            // Only a non-zero state changes the colors here, while the label and root adapters
            // below receive every value, including 0.
            if (safeState != 0) {
                edit.setTextColor(edit.getContext().getColor(R.color.colorF2));
                edit.setHintTextColor(edit.getContext().getColor(R.color.colorA5));
            }

            BindingAdapters.bindLabelState(this.couponLabel, safeState);
            BindingAdapters.bindRootState(safeState, this.rootLayout);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2L lies inside the 3L mask that executeBindings reads, so the requested rebind
            // reaches the adapter calls.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the framework the change is not handled, which is consistent with zero
        // observable fields and no bindable variables.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
