package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ProgressBindingImpl extends androidx.databinding.a {
    public static final SparseIntArray PROGRESS_IDS;
    public long mDirtyFlags;

    public ProgressBindingImpl(View view, int i, Object obj) {
        super(view, i, obj);
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        r();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        PROGRESS_IDS = sparseIntArray;
        sparseIntArray.put(R.id.isb_progress, 1);
    }
}
