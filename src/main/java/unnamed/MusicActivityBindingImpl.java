/*
 * Creates the binding for one source tab. mapBindings collects the root's tagged views into a
 * three-slot array, and slots 1 and 2 (an image view and a text view) go to the superclass. A
 * single dirty flag records whether a rebind is pending, and executeBindings only clears it
 * without writing any value into the views.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binds item_music_source, one source tab of the music screen (ColorOptionViewHolder fills it). */
public final class MusicActivityBindingImpl extends MusicActivityBinding {
    public long dirtyFlags;

    public MusicActivityBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, null));
    }

    private MusicActivityBindingImpl(View root, Object[] views) {
        super(null, root, (AppCompatImageView) views[1], (AppCompatTextView) views[2]);
        // The views have been mapped, so their binding tags are cleared.
        mboundView1.setTag(null);
        mboundView2.setTag(null);
        // Tagging the root lets the binding be found again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
