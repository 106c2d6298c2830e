/*
 * Looks up the views of the create-for-you details screen by id once and keeps them as fields. The
 * data-binding lifecycle methods track only a dirty flag, because no variables or observable
 * fields are bound.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of activity_create_for_you_details: a create-for-you item's screen: the rendered slideshow with its preview and overlay images, the suggestions, the watch, pro and main buttons and the banner slot. */
public final class CreateForYouDetailsBinding extends androidx.databinding.ViewDataBinding {
    public final VideoPreviewView videoView;
    public final AppCompatImageView previewImage;
    public final AppCompatImageView overlayImage;
    /** recyclerView, under the name auto-play's scroll uses. */
    public final RecyclerView slideList;
    public final RecyclerView recyclerView;
    public final AppCompatTextView btnWatch;
    public final AppCompatTextView btnPro;
    public final AppCompatTextView btnMain;
    public final FrameLayout adsFrameLayout;
    /**
     * Starts at -1 so every bit reads as dirty until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public CreateForYouDetailsBinding(View root) {
        super(null, root, 0);
        this.videoView = root.findViewById(R.id.videoView);
        this.previewImage = root.findViewById(R.id.previewImage);
        this.overlayImage = root.findViewById(R.id.overlayImage);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.slideList = recyclerView;
        this.btnWatch = root.findViewById(R.id.btnWatch);
        this.btnPro = root.findViewById(R.id.btnPro);
        this.btnMain = root.findViewById(R.id.btnMain);
        this.adsFrameLayout = root.findViewById(R.id.adsFrameLayout);
        // Tags the root with this binding, and invalidateAll then schedules the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is changed in this pass.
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
        // Sets the flag before requesting the rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every variable id with false and stores nothing.
        return false;
    }
}
