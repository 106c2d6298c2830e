/*
 * Data binding for a compact list item. The constructor maps the inflated view tree into an array
 * by index, keeps the three text views and the root layout, clears their tags, and then marks the
 * binding dirty so that a rebind is requested. executeBindings later applies fixed zero values
 * through BindingAdapters. There are no bindable variables, so setVariable and onFieldChange
 * always return false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ItemCompactBinding extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;
    public final AppCompatTextView tvDuration;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;

    static {
        SparseIntArray sparseIntArray;
        sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These views are found by id rather than by binding tag, and they fill slots 4 and 5 of
        // the six-slot array that mapBindings returns.
        sparseIntArray.put(R.id.img_storage, 4);
        sViewsWithIds.put(R.id.imgClose, 5);
    }

    public ItemCompactBinding(View view) {
        super(null, view, 0);
        Object[] objArr;
        objArr = mapBindings(null, view, 6, null, sViewsWithIds);
        this.tvDuration = (AppCompatTextView) objArr[1];
        this.tvDuration.setTag((Object) null);
        this.tvSubtitle = (AppCompatTextView) objArr[3];
        this.tvSubtitle.setTag((Object) null);
        this.tvTitle = (AppCompatTextView) objArr[2];
        this.tvTitle.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        // All bits are set until invalidateAll replaces the value with 2.
        this.mDirtyFlags = -1;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so an invalidateAll that
            // runs at the same time is not lost between the read and the reset.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers bit 2, which invalidateAll sets. Each adapter receives 0 because there is
        // no bound value.
        if ((j & 3) != 0) {
            BindingAdapters.bindPrimaryText(this.tvTitle, 0);
            BindingAdapters.bindSecondaryText(this.tvSubtitle, 0);
            BindingAdapters.bindText(this.tvDuration, 0);
            BindingAdapters.bindContainer(0, this.mboundView0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
