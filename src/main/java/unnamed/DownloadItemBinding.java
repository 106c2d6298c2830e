/*
 * Data binding for a download item layout with a single Integer variable, mProgress. setProgress
 * stores the value, sets dirty bit 1 and asks for a rebind, and invalidateAll sets bit 2.
 * executeBindings later takes and clears the flags under the instance lock. If either bit was set,
 * it pushes the unboxed value into the layout helpers and view tints. The constructor maps nine
 * views, keeps five of them in fields, and ends with invalidateAll so the first pass binds
 * everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class DownloadItemBinding extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView value;
    public final AppCompatTextView progress;
    /**
     * Bit 1 means mProgress changed and bit 2 means a full rebind was requested. Reads and writes
     * are synchronized on this.
     */
    public long mDirtyFlags;
    public Integer mProgress;
    public final LinearProgressIndicator title;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one step. A setProgress that arrives during binding sets a
        // fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer progress = this.mProgress;
        long changed = dirtyFlags & 3;
        int mode;
        if (changed != 0) {
            // safeUnbox turns a null progress into 0.
            mode = androidx.databinding.ViewDataBinding.safeUnbox(progress);
        } else {
            mode = 0;
        }
        if (changed != 0) {
            BindingAdapters.bindLayout(mode, this.rootLayout);
            AppCompatImageView iconView = this.iconView;
            // Tints are applied only for a non-zero value. A zero leaves the icon filter and the
            // indicator colors as they already were.
            if (mode != 0) {
                iconView.setColorFilter(ContextCompat.getColor(iconView.getContext(), R.color.white));
            }
            LinearProgressIndicator title = this.title;
            if (mode != 0) {
                title.setIndicatorColor(title.getContext().getColor(R.color.primary__dark));
            }
            if (mode != 0) {
                title.setTrackColor(title.getContext().getColor(R.color.text_1_dark));
            }
            BindingAdapters.bindText(this.value, mode);
            BindingAdapters.bindText(this.progress, mode);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public DownloadItemBinding(View view) {
        super(null, view, 0);
        // Slots 5 to 8 are filled from the ids in sViewsWithIds. views[1] is the progress
        // indicator, which is stored in the field named title.
        Object[] views = mapBindings(null, view, 9, null, sViewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        AppCompatImageView appCompatImageView = (AppCompatImageView) views[4];
        AppCompatImageView leftImage = (AppCompatImageView) views[6];
        AppCompatImageView rightImage = (AppCompatImageView) views[8];
        LottieAnimationView lottieAnimationView = (LottieAnimationView) views[5];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) views[7];
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) views[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) views[3];
        AppCompatTextView progressText = (AppCompatTextView) views[2];
        this.rootLayout = constraintLayout;
        this.iconView = appCompatImageView;
        this.title = linearProgressIndicator;
        this.value = appCompatTextView;
        this.progress = progressText;
        // Marks everything dirty until invalidateAll replaces it with the full-rebind bit.
        this.mDirtyFlags = -1L;
        constraintLayout.setTag(null);
        appCompatImageView.setTag(null);
        linearProgressIndicator.setTag(null);
        appCompatTextView.setTag(null);
        progressText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched from
        // that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setProgress(Integer progress) {
        this.mProgress = progress;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    static {
        // Maps view ids to their slots in the array passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lavIcon, 5);
        sparseIntArray.put(R.id.imgLeft, 6);
        sparseIntArray.put(R.id.llDownloaded, 7);
        sparseIntArray.put(R.id.imgRight, 8);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No observed fields or generic variables are handled, so progress can be set only through
     * setProgress.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
