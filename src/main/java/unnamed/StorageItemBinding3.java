/*
 * Data binding for a storage list row. It maps the row's image, three text views and root layout
 * from the inflated view, and on each rebind pushes the progress value into the text views and the
 * root through BindingAdapters. dirtyFlags tracks pending work under the binding's own lock:
 * invalidateAll marks it dirty and requests a rebind, and executeBindings takes and clears the
 * flags before applying them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class StorageItemBinding3 extends androidx.databinding.ViewDataBinding {

    public static final SparseIntArray ID_MAP = new SparseIntArray();
    public Integer progress;
    public long dirtyFlags;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView durationView;
    public final RelativeLayout rootLayout;

    static {
        // Only the image has an id entry, at slot 4; slots 0 to 3 are filled by mapBindings
        // without an id entry, and the constructor then clears their tags.
        ID_MAP.put(R.id.img_storage, 4);
    }

    public StorageItemBinding3(View view) {
        super(null, view, 0);

        // There are five slots: root layout 0, duration 1, title 2, subtitle 3 and image 4.
        Object[] resources = mapBindings(null, view, 5, null, ID_MAP);

        this.imageView = (AppCompatImageView) resources[4];
        this.titleView = (AppCompatTextView) resources[2];
        this.subtitleView = (AppCompatTextView) resources[3];
        this.durationView = (AppCompatTextView) resources[1];
        this.rootLayout = (RelativeLayout) resources[0];

        // Starts with all bits set; invalidateAll then narrows it to 2, which still makes
        // hasPendingBindings true.
        this.dirtyFlags = -1L;

        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.durationView.setTag(null);
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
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
            // Bit 2 falls within the mask of 3 checked in executeBindings, so the next pass
            // rebinds every bound view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long previousDirtyFlags;

        synchronized (this) {
            // The flags are read and cleared under the lock, so a change marked while binding runs
            // leaves fresh flags for the next pass.
            previousDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        Integer progressValue = progress;
        long dirtyBits = previousDirtyFlags & 3L;

        int index = 0;

        if (dirtyBits != 0L) {
            // safeUnbox turns a null progress into 0, so an unset progress binds as 0.
            index = androidx.databinding.ViewDataBinding.safeUnbox(progressValue);
        }

        // Either bit 1 or bit 2 triggers the update; the image view is never bound here.
        if (dirtyBits != 0L) {
            BindingAdapters.bindTitle(titleView, index);

            BindingAdapters.bindText(subtitleView, index);

            BindingAdapters.bindText(durationView, index);

            BindingAdapters.bindRoot(index, rootLayout);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, and setVariable returns false for every id, so
        // progress changes only when the field is assigned directly.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
