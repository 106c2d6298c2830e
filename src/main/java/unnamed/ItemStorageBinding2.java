/*
 * Data binding for a storage list item that shows a count. The constructor maps seven views,
 * clears the tags of the text views and the root, and invalidates the binding so that a first bind
 * is scheduled. executeBindings unboxes mCount and passes it to every text adapter and to the
 * container adapter. The dirty flags are swapped under the object's lock, and invalidateAll sets
 * them before it requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ItemStorageBinding2 extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final AppCompatImageView imgClose;
    public Integer mCount;
    public final RelativeLayout mboundView0;
    public final AppCompatTextView tvCount;
    public final AppCompatTextView tvDuration;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;

    static {
        SparseIntArray sparseIntArray;
        sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 5 and 6 are filled by id lookup. Of these, only imgClose in slot 6 is kept as a
        // field.
        sparseIntArray.put(R.id.img_storage, 5);
        sViewsWithIds.put(R.id.imgClose, 6);
    }

    public ItemStorageBinding2(View view) {
        super(view, 0, (Object)null);
        Object[] objArr;
        objArr = q(view, 7, null, sViewsWithIds);
        // Unlike the views below, imgClose keeps its tag.
        this.imgClose = (AppCompatImageView) objArr[6];
        this.tvCount = (AppCompatTextView) objArr[1];
        this.tvCount.setTag((Object) null);
        this.tvDuration = (AppCompatTextView) objArr[3];
        this.tvDuration.setTag((Object) null);
        this.tvSubtitle = (AppCompatTextView) objArr[4];
        this.tvSubtitle.setTag((Object) null);
        this.tvTitle = (AppCompatTextView) objArr[2];
        this.tvTitle.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        // All bits are set until invalidateAll narrows the value to 2.
        this.mDirtyFlags = -1;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int count;
        // mCount is read outside the lock, and nothing in this class assigns it.
        Integer num = this.mCount;
        if ((j & 3) != 0L) {
            // safeUnbox turns a null mCount into 0. When no relevant flag is set, count also stays
            // 0.
            count = androidx.databinding.ViewDataBinding.safeUnbox(num);
        } else {
            count = 0;
        }
        if ((j & 3) != 0) {
            BindingAdapters.bindPrimaryText(this.tvTitle, count);
            BindingAdapters.bindPrimaryText(this.tvSubtitle, count);
            BindingAdapters.bindSecondaryText(this.tvDuration, count);
            // Only tvCount goes through ProgressBindingAdapter, while the other views use
            // BindingAdapters.
            ProgressBindingAdapter.bindText(this.tvCount, count);
            BindingAdapters.bindContainer(count, this.mboundView0);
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
}
