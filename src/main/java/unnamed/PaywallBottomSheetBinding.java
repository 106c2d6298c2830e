/*
 * Data-binding class for a paywall bottom-sheet layout that only looks views up, with no bound
 * variables and no observed fields. A static table maps each view id to a slot. The constructor
 * has mapBindings fill a 28-slot array from the root view, casts the slots it keeps into public
 * fields and tags the root with this binding. The dirty-flag methods follow the ViewDataBinding
 * protocol: invalidateAll marks the binding dirty and requests a rebind, executeBindings clears
 * the mark, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class PaywallBottomSheetBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Maps layout view ids to slot numbers in the array mapBindings returns. Slot 0 is not in the
     * map and is read as the root, and the highest slot, 27, makes the array length 28.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit set of pending rebinds, guarded by this object's monitor; 0 means nothing is pending.
     */
    public long dirtyFlags;
    /**
     * Each card owns a block of consecutive slots with text views of the same suffix: Big uses 6
     * to 10 with the badge at 11, Mid uses 12 to 16 and Min uses 17 to 21.
     */
    public final LinearLayoutCompat cardBig;
    public final LinearLayoutCompat cardMid;
    public final LinearLayoutCompat cardMin;
    public final AppCompatImageView imgClose;
    public final ConstraintLayout layoutContent;
    public final NestedScrollView scrollContent;
    public final AppCompatTextView txtBadge;
    public final AppCompatTextView txtContinue;
    public final AppCompatTextView txtPhotoBig;
    public final AppCompatTextView txtPhotoMid;
    public final AppCompatTextView txtPhotoMin;
    public final AppCompatTextView txtPriceBig;
    public final AppCompatTextView txtPriceMid;
    public final AppCompatTextView txtPriceMin;
    public final AppCompatTextView txtPrivacy;
    public final AppCompatTextView txtTitle;
    public final AppCompatTextView txtUsagePriceBig;
    public final AppCompatTextView txtUsagePriceMid;
    public final AppCompatTextView txtUsagePriceMin;
    public final AppCompatTextView txtVideoBig;
    public final AppCompatTextView txtVideoMid;
    public final AppCompatTextView txtVideoMin;
    public final View viewGlow;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Only the id-to-slot pairs matter, not the order of the put calls; a repeated id would
        // replace its earlier slot.
        sparseIntArray.put(R.id.sheet, 1);
        sparseIntArray.put(R.id.viewGlow, 2);
        sparseIntArray.put(R.id.scrollContent, 3);
        sparseIntArray.put(R.id.layoutContent, 4);
        sparseIntArray.put(R.id.txtTitle, 5);
        sparseIntArray.put(R.id.cardBig, 6);
        sparseIntArray.put(R.id.txtVideoBig, 7);
        sparseIntArray.put(R.id.txtPhotoBig, 8);
        sparseIntArray.put(R.id.txtPriceBig, 9);
        sparseIntArray.put(R.id.txtUsagePriceBig, 10);
        sparseIntArray.put(R.id.txtBadge, 11);
        sparseIntArray.put(R.id.cardMid, 12);
        sparseIntArray.put(R.id.txtVideoMid, 13);
        sparseIntArray.put(R.id.txtPhotoMid, 14);
        sparseIntArray.put(R.id.txtPriceMid, 15);
        sparseIntArray.put(R.id.txtUsagePriceMid, 16);
        sparseIntArray.put(R.id.cardMin, 17);
        sparseIntArray.put(R.id.txtVideoMin, 18);
        sparseIntArray.put(R.id.txtPhotoMin, 19);
        sparseIntArray.put(R.id.txtPriceMin, 20);
        sparseIntArray.put(R.id.txtUsagePriceMin, 21);
        sparseIntArray.put(R.id.layoutProtect, 22);
        sparseIntArray.put(R.id.txtContinue, 23);
        sparseIntArray.put(R.id.txtPrivacy, 24);
        sparseIntArray.put(R.id.txtPrivacy2, 25);
        sparseIntArray.put(R.id.imgClose, 26);
        sparseIntArray.put(R.id.imgStar, 27);
    }

    public PaywallBottomSheetBinding(View root) {
        // Passes no binding component and zero observed local fields, which is why onFieldChange
        // never has anything to react to.
        super(null, root, 0);
        // Arguments are the binding component, the root, the slot count, the included-layout table
        // (none here) and the id map.
        Object[] rawValues = mapBindings(null, root, 28, null, viewIdMap);
        // Each slot is cast to the type its field expects, so a view of another type in the layout
        // throws ClassCastException during construction.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rawValues[6];
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) rawValues[12];
        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) rawValues[17];
        AppCompatImageView appCompatImageView = (AppCompatImageView) rawValues[26];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) rawValues[27];
        ConstraintLayout constraintLayout = (ConstraintLayout) rawValues[4];
        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) rawValues[22];
        NestedScrollView nestedScrollView = (NestedScrollView) rawValues[3];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) rawValues[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) rawValues[11];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) rawValues[23];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) rawValues[8];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) rawValues[14];
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) rawValues[19];
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) rawValues[9];
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) rawValues[15];
        AppCompatTextView appCompatTextView8 = (AppCompatTextView) rawValues[20];
        AppCompatTextView appCompatTextView9 = (AppCompatTextView) rawValues[24];
        AppCompatTextView appCompatTextView10 = (AppCompatTextView) rawValues[25];
        AppCompatTextView appCompatTextView11 = (AppCompatTextView) rawValues[5];
        AppCompatTextView appCompatTextView12 = (AppCompatTextView) rawValues[10];
        AppCompatTextView appCompatTextView13 = (AppCompatTextView) rawValues[16];
        AppCompatTextView appCompatTextView14 = (AppCompatTextView) rawValues[21];
        AppCompatTextView appCompatTextView15 = (AppCompatTextView) rawValues[7];
        AppCompatTextView appCompatTextView16 = (AppCompatTextView) rawValues[13];
        AppCompatTextView appCompatTextView17 = (AppCompatTextView) rawValues[18];
        View view2 = (View) rawValues[2];
        // Slot 0 is the root view itself, cast as a ConstraintLayout, so the layout's root must be
        // one.
        ConstraintLayout constraintLayout3 = (ConstraintLayout) rawValues[0];
        this.cardBig = linearLayoutCompat;
        this.cardMid = linearLayoutCompat2;
        this.cardMin = linearLayoutCompat3;
        this.imgClose = appCompatImageView;
        this.layoutContent = constraintLayout;
        this.scrollContent = nestedScrollView;
        this.txtBadge = appCompatTextView;
        this.txtContinue = appCompatTextView2;
        this.txtPhotoBig = appCompatTextView3;
        this.txtPhotoMid = appCompatTextView4;
        this.txtPhotoMin = appCompatTextView5;
        this.txtPriceBig = appCompatTextView6;
        this.txtPriceMid = appCompatTextView7;
        this.txtPriceMin = appCompatTextView8;
        this.txtPrivacy = appCompatTextView9;
        this.txtTitle = appCompatTextView11;
        this.txtUsagePriceBig = appCompatTextView12;
        this.txtUsagePriceMid = appCompatTextView13;
        this.txtUsagePriceMin = appCompatTextView14;
        this.txtVideoBig = appCompatTextView15;
        this.txtVideoMid = appCompatTextView16;
        this.txtVideoMin = appCompatTextView17;
        this.viewGlow = view2;
        // All bits are set until invalidateAll below replaces the value with 2.
        this.dirtyFlags = -1;
        constraintLayout3.setTag((Object) null);
        // The root's plain tag is cleared, and the keyed tag attaches this binding to the same
        // view so it can be retrieved from the root later.
        root.setTag(R.id.dataBinding, this);
        // Called last, so the first rebind request sees every field assigned.
        invalidateAll();
    }

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until executeBindings runs, since invalidateAll is the only place
        // that sets a nonzero value after the constructor.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag this binding uses; it only has to be nonzero for
            // hasPendingBindings.
            this.dirtyFlags = 2;
        }
        // requestRebind is called outside the lock and schedules the pass that runs
        // executeBindings.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells callers that this layout declares no variables.
        return false;
    }
}
