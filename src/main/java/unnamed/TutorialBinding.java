/*
 * Data binding for a tutorial layout. The constructor maps the view tree into a 12-slot array
 * using viewIdMap, with slot 0 the root FrameLayout and slots 1-11 the listed ids, keeps the views
 * callers use as fields, and tags the root with this binding. Pending work is tracked in
 * mDirtyFlags under the object's lock. invalidateAll marks it dirty and requests a rebind, and
 * executeBindings clears it and reapplies the root's binding adapter. The binding has no variables
 * and observes no fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class TutorialBinding extends ViewDataBinding {
    public static final SparseIntArray viewIdMap;
    public final AppCompatImageView imgClose;
    public final AppCompatImageView imgContent;
    public final FrameLayout root;
    public final AppCompatTextView txtContent1;
    public final AppCompatTextView txtContent2;
    public final AppCompatTextView txtContent3;
    public final AppCompatTextView txtGotIt;
    public long mDirtyFlags;

    static {
        // Maps each view id to its slot in the array filled by mapBindings. Every slot must stay
        // below the 12 passed there.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtContent, 1);
        viewIdMap.put(R.id.imgClose, 2);
        viewIdMap.put(R.id.clTutorial, 3);
        viewIdMap.put(R.id.imgDot1, 4);
        viewIdMap.put(R.id.txtContent1, 5);
        viewIdMap.put(R.id.imgDot2, 6);
        viewIdMap.put(R.id.txtContent2, 7);
        viewIdMap.put(R.id.imgDot3, 8);
        viewIdMap.put(R.id.txtContent3, 9);
        viewIdMap.put(R.id.imgContent, 10);
        viewIdMap.put(R.id.txtGotIt, 11);
    }

    public TutorialBinding(View root) {
        super(null, root, 0);

        // 12 slots: the root plus the 11 mapped ids.
        Object[] views = mapBindings(null, root, 12, null, viewIdMap);

        // The constraint layout, the dot images and txtContent are looked up but kept only as
        // locals.
        ConstraintLayout clTutorial = (ConstraintLayout) views[3];
        AppCompatImageView imgClose = (AppCompatImageView) views[2];
        AppCompatImageView imgContent = (AppCompatImageView) views[10];
        AppCompatImageView imgDot1 = (AppCompatImageView) views[4];
        AppCompatImageView imgDot2 = (AppCompatImageView) views[6];
        AppCompatImageView imgDot3 = (AppCompatImageView) views[8];
        FrameLayout rootView = (FrameLayout) views[0];
        this.root = rootView;
        // Clears the root's plain tag; the keyed dataBinding tag set below is separate.
        rootView.setTag(null);

        this.imgClose = imgClose;
        this.imgContent = imgContent;
        AppCompatTextView txtContent = (AppCompatTextView) views[1];
        AppCompatTextView txtContent1 = (AppCompatTextView) views[5];
        this.txtContent1 = txtContent1;
        AppCompatTextView txtContent2 = (AppCompatTextView) views[7];
        this.txtContent2 = txtContent2;
        AppCompatTextView txtContent3 = (AppCompatTextView) views[9];
        this.txtContent3 = txtContent3;
        AppCompatTextView txtGotIt = (AppCompatTextView) views[11];
        this.txtGotIt = txtGotIt;

        // -1 sets every bit, but invalidateAll below replaces it with 2 at once.
        this.mDirtyFlags = -1L;

        // Lets data binding find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock means changes made during binding stay marked
            // for the next pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Mask 3 covers bits 0 and 1. invalidateAll sets 2, and 2 & 3 = 2 is non-zero, so a full
        // invalidate always rebinds the root.
        if ((flags & 3L) != 0L) {
            BindingAdapters.bindView(0, this.root);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, replacing whatever was there, including the constructor's -1.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }
}
