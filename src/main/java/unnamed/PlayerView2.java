/*
 * Holds the AI template card's views, each looked up once by id in the constructor. The
 * data-binding bookkeeping is kept to a minimum: the layout binds no variables or observable
 * fields, so the dirty flag only records whether a rebind is pending. invalidateAll sets the flag
 * and requests a rebind, and executeBindings just clears it.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of item_ai_template: one AI template card of the home screen: its picture (or, for AI video, an animation) and name. */
public final class PlayerView2 extends androidx.databinding.ViewDataBinding {
    public final View root;
    public final CardView cardTemplate;
    public final AppCompatImageView imgTemplate;
    public final LottieAnimationView lottieView;
    public final AppCompatTextView tvName;
    /**
     * Starts at -1, so the binding reports pending work even before the constructor's
     * invalidateAll runs; any nonzero value means a rebind is due.
     */
    public long dirtyFlags = -1L;

    public PlayerView2(View root) {
        super(null, root, 0);
        this.root = root;
        this.cardTemplate = root.findViewById(R.id.cardTemplate);
        this.imgTemplate = root.findViewById(R.id.imgTemplate);
        this.lottieView = root.findViewById(R.id.lottieView);
        this.tvName = root.findViewById(R.id.tvName);
        setRootTag(root);
        // Schedules the first executeBindings pass, which has nothing to bind and only clears the
        // flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the framework that no observable field of this layout changed, because it
        // has none.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every variable id is rejected.
        return false;
    }
}
