/*
 * Data binding for a storage list item that holds one Integer, itemCount, and passes it to title,
 * duration, size and background binding adapters. The constructor maps five views from the layout,
 * the root at slot 0, the texts at slots 1 to 3 and the image at slot 4, clears their tags and
 * invalidates. executeBindings later takes and clears the dirty bits under the lock and rebinds
 * when any bit in mask 3 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class StorageItemBinding2 extends ViewDataBinding {
    public Integer itemCount;
    public final AppCompatTextView titleView;
    public final AppCompatTextView durationView;
    public final AppCompatTextView sizeView;
    public final RelativeLayout root;
    public long dirtyFlags;

    /**
     * Maps the image's view id to slot 4 of the array mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.img_storage, 4);
    }
    public StorageItemBinding2(View view) {
        super(null, view, 0);
        // Five slots, one per mapped view; the casts below fix which slot holds which view.
        Object[] bindings = mapBindings(null, view, 5, null, StorageItemBinding2.sViewsWithIds);
        AppCompatImageView storageImage = (AppCompatImageView) bindings[4];
        AppCompatTextView titleText = (AppCompatTextView) bindings[2];
        AppCompatTextView durationText = (AppCompatTextView) bindings[3];
        AppCompatTextView sizeText = (AppCompatTextView) bindings[1];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.titleView = titleText;
        this.durationView = durationText;
        this.sizeView = sizeText;
        this.root = relativeLayout;

        // All bits set, so the first executeBindings binds every view.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.durationView.setTag(null);
        this.sizeView.setTag(null);
        this.root.setTag(null);
        // Stores the binding on the root view so it can be found from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Applies the item count to the bound views.
    @Override
    public final void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer num = this.itemCount;
        int i2 = 0;
        // Mask 3 covers bit 2, which invalidateAll sets, and bit 1; with neither bit set, no view is
        // rebound.
        if ((j  & 3) != 0) {
            // safeUnbox turns a null itemCount into 0, so the adapters get 0 before any count is
            // set.
            i2 = safeUnbox(num);
        }
        if ((j & 3) == 0) {
            i = 0;
        } else {
            i = i2;
        }

        // Example: after invalidateAll dirtyFlags is 2, and 2 & 3 = 2, so all four adapters run
        // with the unboxed count.
        if ((j & 3) != 0) {
            BindingAdapters.bindTitle(this.titleView, i);
            BindingAdapters.bindDuration(this.durationView, i);
            ProgressBindingAdapter.bindSize(this.sizeView, i);
            BindingAdapters.bindBackground(i, this.root);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including those outside mask 3, counts as pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone; requestRebind then schedules executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so itemCount cannot be set through this generic path.
        return false;
    }
}
