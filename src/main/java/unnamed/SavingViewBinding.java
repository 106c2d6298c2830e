package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class SavingViewBinding extends androidx.databinding.a {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lottieSaving, 1);
        sViewsWithIds.put(R.id.txtSaving, 2);
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        r();
    }

    public SavingViewBinding(View root, int fieldCount, Object component) {
        super(root, fieldCount, component);
    }
}
