/*
 * Data binding for a storage row: a root RelativeLayout with three text views and an icon, all
 * driven by the single Integer in currentValue. The constructor maps the views, tags the root view
 * with this binding and calls invalidateAll to schedule a first pass. executeBindings takes and
 * clears dirtyFlags under the lock. When either of the two low bits was set, it pushes the unboxed
 * value into the headline, body and background adapters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class StorageItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Lists only the icon, which is found by its id into slot 4. The text views and the root are
     * the bound views, and their tags are cleared below.
     */
    public static final SparseIntArray idToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.img_storage, 4);
    }

    public Integer currentValue;
    public long dirtyFlags;
    public final AppCompatImageView storageIcon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final RelativeLayout root;
    public final AppCompatTextView titleText;

    public StorageItemBinding(View view) {
        super(null, view, 0);
        Object[] objArr = mapBindings(null, view, 5, null, idToIndex);

        // Slot layout: 0 is the root, 1 the title, 2 the subtitle, 3 the detail and 4 the icon.
        // Each cast must match the layout or it fails at runtime.
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[4];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[2];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[3];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) objArr[1];
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];

        this.storageIcon = appCompatImageView;
        this.titleText = appCompatTextView3;
        this.subtitleText = appCompatTextView;
        this.detailText = appCompatTextView2;

        this.root = relativeLayout;

        // Marks every bit dirty until invalidateAll narrows the value to 2.
        this.dirtyFlags = -1L;

        // Clears the tags on the bound views; the icon keeps its own tag.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.root.setTag(null);

        // Lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer num = this.currentValue;
        // Only bits 0 and 1 matter. After invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // adapters run; with 0, nothing is rebound. safeUnbox turns a null currentValue into 0.
        long changed = flags & 3L;
        int boundValue;
        if (changed != 0L) {
            boundValue = safeUnbox(num);
        } else {
            boundValue = 0;
        }
        if (changed != 0L) {
            // The subtitle gets the headline adapter, while the title and detail share the body
            // adapter.
            BindingAdapters.bindHeadline(this.subtitleText, boundValue);
            BindingAdapters.bindBody(this.detailText, boundValue);
            BindingAdapters.bindBody(this.titleText, boundValue);
            BindingAdapters.bindBackground(boundValue, this.root);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 falls inside the mask of 3, so the pass that requestRebind schedules pushes
            // currentValue again.
            this.dirtyFlags =2;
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
