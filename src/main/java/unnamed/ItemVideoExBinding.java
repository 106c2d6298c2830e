/*
 * Binding for a video list item whose six views are found by id into slots 1 to 6. It binds no
 * values, so its only state is a single dirty flag, set and cleared under the binding's monitor.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.views.SquareImageView;

public final class ItemVideoExBinding extends SlideshowItemBinding {

    /**
     * Maps six view ids to slots 1 to 6; slot 0 is not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(R.id.rl_thumb, 1);
        sViewsWithIds.put(R.id.img_preview_video_ex, 2);
        sViewsWithIds.put(R.id.img_opacity_video_ex, 3);
        sViewsWithIds.put(R.id.select_view_video_ex, 4);
        sViewsWithIds.put(R.id.img_play_video_ex, 5);
        sViewsWithIds.put(R.id.txt_time, 6);
    }

    /**
     * h() only clears the flag and touches no view, since this binding has nothing to apply.
     */
    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * k() reports pending work only while the flag is nonzero, reading it under the same monitor
     * its writers use.
     */
    @Override
    public final boolean k() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * n() raises the flag to 1 under the lock before calling r(), so the flag is already set when
     * r() runs.
     */
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        r();
    }

    public ItemVideoExBinding(DataBindingComponent bindingComponent, View root, SquareImageView firstImage,
            SquareImageView secondImage, RelativeLayout firstLayout, RelativeLayout secondLayout,
            AppCompatTextView textView) {
        super(bindingComponent, root, firstImage, secondImage, firstLayout, secondLayout, textView);
    }

}
