/*
 * Data binding for a list-item layout. Eight view ids map to slots in a nine-element array, and
 * the resolved views are handed to the ViewController superclass. Pending work is a single dirty
 * flag, set on construction and on invalidation and cleared when bindings execute. No variables
 * are bound, so executing only clears the flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class MusicSelectedItemBinding extends ViewController {

    /**
     * mapBindings fills a nine-element array whose slots 1 to 8 come from this table. Slot 0 is
     * not listed here.
     */
    public static final SparseIntArray idIndexMap;

    /**
     * Nonzero while a rebind is pending; reads and writes are synchronized on this object.
     */
    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.img_bg_ms_selected, 1);
        idIndexMap.put(R.id.img_play_preview, 2);
        idIndexMap.put(R.id.imgPlayPause, 3);
        idIndexMap.put(R.id.txt_add, 4);
        idIndexMap.put(R.id.layout_content, 5);
        idIndexMap.put(R.id.txt_music_title, 6);
        idIndexMap.put(R.id.txt_duration, 7);
        idIndexMap.put(R.id.animation_wave, 8);
    }

    public MusicSelectedItemBinding(DataBindingComponent bindingComponent, View root,
                                    LottieAnimationView animationWave, AppCompatImageView imgBgMsSelected,
                                    AppCompatImageView imgPlayPreview, AppCompatImageView imgPlayPause,
                                    RelativeLayout layoutContent, AppCompatTextView txtAdd,
                                    AppCompatTextView txtMusicTitle, AppCompatTextView txtDuration) {
        super(bindingComponent, root, animationWave, imgBgMsSelected, imgPlayPreview, imgPlayPause, layoutContent, txtAdd, txtMusicTitle, txtDuration);
    }

    public MusicSelectedItemBinding(View root) {
        this(null, root, mapBindings(null, root, 9, null, idIndexMap));
    }

    private MusicSelectedItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Casts follow idIndexMap slots, not argument order. For example, slot 8 is the Lottie
        // wave view and slot 1 the background image.
        this(bindingComponent, root, (LottieAnimationView) views[8], (AppCompatImageView) views[1],
                (AppCompatImageView) views[2], (AppCompatImageView) views[3], (RelativeLayout) views[5],
                (AppCompatTextView) views[4], (AppCompatTextView) views[6], (AppCompatTextView) views[7]);
        // Tags the root with this binding, then marks everything dirty so the first rebind is
        // scheduled.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The rebind is requested after the flag is set, outside the synchronized block.
        requestRebind();
    }
}
