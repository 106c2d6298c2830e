/*
 * Holds the views of an unlock layout and pushes fixed values into them through BindingAdapters.
 * The constructor maps the view tree into an eight-slot array, keeps six views as fields, tags the
 * root with this binding and schedules a rebind. executeBindings then applies the adapters once
 * per invalidation, guarded by mDirtyFlags under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class LayoutUnlockBinding extends ViewDataBinding {

	public static final SparseIntArray sViewsWithIds;

	public long mDirtyFlags;

	public final AppCompatImageView imageView;

	public final AppCompatTextView textView1;

	public final AppCompatTextView textView2;

	public final AppCompatTextView textView3;

	public final AppCompatTextView textView4;

	public final RelativeLayout rootLayout;

	public LayoutUnlockBinding(final View view) {
		super(null, view, 0);
		// Slots 0 to 5 come from the views' binding tags and slots 6 and 7 from the ids in
		// sViewsWithIds, which is why eight slots are requested.
		final Object[] mapBindings = mapBindings(null, view, 8, null, LayoutUnlockBinding.sViewsWithIds);
		final LinearLayoutCompat linearLayoutCompat1 = (LinearLayoutCompat) mapBindings[7];
		final AppCompatImageView imageView = (AppCompatImageView) mapBindings[5];
		final AppCompatImageView imageView2 = (AppCompatImageView) mapBindings[6];
		final AppCompatTextView textView1 = (AppCompatTextView) mapBindings[2];
		final AppCompatTextView textView2 = (AppCompatTextView) mapBindings[3];
		final AppCompatTextView textView3 = (AppCompatTextView) mapBindings[1];
		final AppCompatTextView textView4 = (AppCompatTextView) mapBindings[4];
		final RelativeLayout rootLayout = (RelativeLayout) mapBindings[0];
		this.imageView = imageView;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.textView4 = textView4;
		this.rootLayout = rootLayout;
		this.mDirtyFlags = -1L;
		// Binding tags are cleared once the views are mapped, so they no longer act as binding
		// markers.
		this.imageView.setTag(null);
		this.textView1.setTag(null);
		this.textView2.setTag(null);
		this.textView3.setTag(null);
		this.textView4.setTag(null);
		this.rootLayout.setTag(null);
		// Lets the data binding library find this binding again from the root view.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long mDirtyFlags;
		synchronized (this) {
			// Flags are copied and reset inside the lock, so an invalidation arriving during the
			// adapter calls is kept for the next pass.
			mDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// Mask 0x3 covers bits 1 and 2; after invalidateAll the flags are 2, and 2 & 3 = 2 runs
		// the adapters, while a second call sees 0 and does nothing.
		if ((mDirtyFlags & 0x3L) != 0x0L) {
			BindingAdapters.setViewVisibility(this.imageView, 0);
			BindingAdapters.setTextValueRes(this.textView1, 0);
			BindingAdapters.setTextColorRes(this.textView2, 0);
			BindingAdapters.setTextViewValue(this.textView3, 0);
			BindingAdapters.setTextColorRes(this.textView4, 0);
			BindingAdapters.setBackgroundRes(0, this.rootLayout);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Overwrites any earlier value, including the constructor's -1, with the bit that
			// executeBindings tests.
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}

	static {
		(sViewsWithIds = new SparseIntArray()).put(R.id.imgTop, 6);
		LayoutUnlockBinding.sViewsWithIds.put(R.id.btnUnlock, 7);
	}

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No binding variables are accepted, so every id reports false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
