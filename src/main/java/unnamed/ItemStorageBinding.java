/*
 * Binds a storage list item. The root layout and its child views are looked up once at
 * construction, and each rebind pushes the progress value into the three texts and the layout
 * through BindingAdapters. Pending work is tracked in dirtyFlags, which is read and cleared under
 * the object lock. invalidateAll sets the flags and requests the rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ItemStorageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Maps the image view's id to slot 4 of the array that mapBindings fills.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public Integer progress;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView sizeText;
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        idMap.put(R.id.img_storage, 4);
    }

    public ItemStorageBinding(View view) {
        super(null, view, 0);
        // The array has five slots: 0 is the root, 1 to 3 are the text views and 4 is the image.
        // The image is cast but not kept in a field.
        Object[] os = mapBindings(null, view, 5, null, idMap);
        AppCompatImageView storageImage = (AppCompatImageView) os[4];
        AppCompatTextView titleView = (AppCompatTextView) os[2];
        AppCompatTextView subtitleView = (AppCompatTextView) os[3];
        AppCompatTextView sizeView = (AppCompatTextView) os[1];
        RelativeLayout layout = (RelativeLayout) os[0];
        this.titleText = titleView;
        subtitleText = subtitleView;
        sizeText = sizeView;
        rootLayout = layout;
        dirtyFlags = -1L;
        titleText.setTag(null);
        subtitleText.setTag(null);
        sizeText.setTag(null);
        rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the view be mapped back to
        // this binding object.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a change requested during
            // binding sets new bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer progressValue = this.progress;
        // Only the bits with values 1 and 2 matter here. After invalidateAll the value 2 passes
        // this test, and all four views are rebound.
        long bits = dirty & 3L;
        int progressInt = 0;
        if (bits != 0L) {
            // safeUnbox turns a null progress into 0, so the adapters always receive an int.
            progressInt = androidx.databinding.ViewDataBinding.safeUnbox(progressValue);
        }
        if (bits != 0L) {
            BindingAdapters.bindTitleText(this.titleText, progressInt);
            BindingAdapters.bindSubtitleText(this.subtitleText, progressInt);
            BindingAdapters.bindSubtitleText(this.sizeText, progressInt);
            BindingAdapters.bindLayoutState(progressInt, this.rootLayout);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than combined, so the value 2 alone marks a full
            // rebind.
            dirtyFlags = 2L;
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
