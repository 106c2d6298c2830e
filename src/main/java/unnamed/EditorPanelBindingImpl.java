/*
 * A data-binding class for a theme row that has no bound variables. The constructor maps the
 * inflated views into the base class's fields, and the dirty flag only records whether a rebind is
 * pending. invalidateAll sets the flag and requests a rebind, while executeBindings clears it
 * without touching any view. So hasPendingBindings is true only between those two calls.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * The binding of item_theme_edit, a theme of the editor's theme panel.
 */
public final class EditorPanelBindingImpl extends EditorPanelBinding {
    /**
     * Maps each child view's resource id to its slot in the views array; slot 0 is the root, which
     * has no entry here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.layout_theme_icons, 1);
        VIEWS_WITH_IDS.put(R.id.img_theme_first, 2);
        VIEWS_WITH_IDS.put(R.id.img_theme_second, 3);
        VIEWS_WITH_IDS.put(R.id.img_theme_third, 4);
        VIEWS_WITH_IDS.put(R.id.img_theme_fourth, 5);
        VIEWS_WITH_IDS.put(R.id.img_theme_fifth, 6);
        VIEWS_WITH_IDS.put(R.id.lav_theme_edit, 7);
    }

    public EditorPanelBindingImpl(View root) {
        // Eight slots: the root in slot 0 plus the seven ids mapped above.
        this(root, mapBindings(null, root, 8, null, VIEWS_WITH_IDS));
    }

    private EditorPanelBindingImpl(View root, Object[] views) {
        super(null, root, (AppCompatImageView) views[2], (AppCompatImageView) views[3], (AppCompatImageView) views[4],
                (AppCompatImageView) views[5], (AppCompatImageView) views[6], (LottieAnimationView) views[7],
                (LinearLayoutCompat) views[1], (RelativeLayout) views[0]);
        ((RelativeLayout) views[0]).setTag(null);
        // Tagging the root with this binding lets the data-binding library find the binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so running the bindings only marks them done; the lock pairs with the
        // one in invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
