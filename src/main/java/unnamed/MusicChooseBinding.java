/*
 * Data binding class for a music source chooser layout. It holds the icons, rows and titles of the
 * device, extract and online sources, and maps their view ids to indices. mDirtyFlags records
 * pending work. The binding has no variables, so invalidateAll only sets the flag and asks for a
 * rebind, and executeBindings only clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class MusicChooseBinding extends EditMenuBinding {
    /**
     * Indices 1 to 12 for the layout's id'd views, filled once by the static block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ll_choose_your_ms, 1);
        sViewsWithIds.put(R.id.ll_music_on_device, 2);
        sViewsWithIds.put(R.id.ic_storage, 3);
        sViewsWithIds.put(R.id.txtStorage, 4);
        sViewsWithIds.put(R.id.ll_extract_from_video, 5);
        sViewsWithIds.put(R.id.ll_extract, 6);
        sViewsWithIds.put(R.id.ic_extract, 7);
        sViewsWithIds.put(R.id.txt_extract, 8);
        sViewsWithIds.put(R.id.rl_music_onl, 9);
        sViewsWithIds.put(R.id.ll_online_music, 10);
        sViewsWithIds.put(R.id.ic_music_onl, 11);
        sViewsWithIds.put(R.id.txt_online, 12);
    }

    public MusicChooseBinding(DataBindingComponent component, View root, AppCompatImageView firstIcon,
            AppCompatImageView secondIcon, AppCompatImageView thirdIcon, LinearLayoutCompat firstLayout,
            LinearLayoutCompat secondLayout, LinearLayoutCompat thirdLayout, RelativeLayout relativeLayout,
            AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(component, root, firstIcon, secondIcon, thirdIcon, firstLayout, secondLayout, thirdLayout,
                relativeLayout, firstText, secondText, thirdText);
    }

    /** Binds item_onl_and_off_music_new as DataBindingUtil inflates it: the device, extract and online sources' icons, rows and titles. */
    public MusicChooseBinding(View root) {
        // Passes no binding component and looks each view up by id, in the order icons, rows, the
        // online container, then titles; a missing id yields null for that view.
        this(null, root, root.findViewById(R.id.ic_storage), root.findViewById(R.id.ic_extract), root.findViewById(R.id.ic_music_onl),
                root.findViewById(R.id.ll_choose_your_ms), root.findViewById(R.id.ll_extract_from_video), root.findViewById(R.id.ll_online_music),
                root.findViewById(R.id.rl_music_onl), root.findViewById(R.id.txtStorage), root.findViewById(R.id.txt_extract), root.findViewById(R.id.txt_online));
        // Tags the root first, so invalidateAll's rebind request applies to this bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so binding only marks the state clean, under the same lock as
            // the other flag changes.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called outside the lock, after the flag is set.
        requestRebind();
    }
}
