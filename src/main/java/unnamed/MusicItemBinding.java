/*
 * Data-binding class for a music list row. It looks up the row's views by id and tracks pending
 * work in a dirty-flag word guarded by its own lock. executeBindings takes and clears those flags,
 * and when either low bit was set it null-checks the four icon views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class MusicItemBinding extends BaseViewBinding {
    /**
     * Static id-to-index table filled once: layout_music maps to 5 and txt_music_title maps to 6.
     */
    public static final SparseIntArray idToIndex;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.layout_music, 5);
        sparseIntArray.put(R.id.txt_music_title, 6);
    }

    public MusicItemBinding(DataBindingComponent component, View root, AppCompatImageView imgClose, AppCompatImageView imgThumb, AppCompatImageView imgPlay, AppCompatImageView imgRemove, RelativeLayout layoutMusic, AppCompatTextView txtMusicTitle) {
        super(component, root, imgClose, imgThumb, imgPlay, imgRemove, layoutMusic, txtMusicTitle);
    }

    /** Binds item_music_available as DataBindingUtil inflates it: cut, info, play and tick icons, the row and its title. */
    public MusicItemBinding(View root) {
        this(null, root, root.findViewById(R.id.imgCut), root.findViewById(R.id.img_info), root.findViewById(R.id.img_play_preview),
                root.findViewById(R.id.imgTick), root.findViewById(R.id.layout_music), root.findViewById(R.id.txt_music_title));
        // The root is tagged first, then invalidateAll marks everything dirty and requests a
        // rebind, so the first pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Flags are read and cleared together under the lock, so an invalidation that arrives
        // during the pass marks the binding dirty again for the next pass.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Mask 3 tests bits 0 and 1, and invalidateAll sets 2, so a full invalidation passes this
        // test.
        if((flags & 3) != 0) {
            // Each getClass throws NullPointerException if that icon view is missing.
            this.extraIcon.getClass();
            this.infoIcon.getClass();
            this.playIcon.getClass();
            this.tickIcon.getClass();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is pending.
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 2.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }
}
