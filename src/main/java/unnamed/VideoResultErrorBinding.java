/*
 * Holds the views of the failed-generation screen, found by id under the given root, as a data
 * binding that has no variables or observed fields. The constructor looks up every view, tags the
 * root with the binding and marks it dirty, so the first rebind pass runs executeBindings, which
 * only clears the flag. Because setVariable and onFieldChange both return false, the binding never
 * sets view content itself; callers set the text, images and player through the public fields.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of activity_video_result_error: the screen of a failed AI generation: which failure (sensitive content or an error), its text, the sample video and the buttons. */
public final class VideoResultErrorBinding extends androidx.databinding.ViewDataBinding {
    public final View rootView;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView backButton;
    public final AppCompatTextView headerText;
    public final AppCompatImageView closeButton;
    public final PlayerView playerView;
    public final AppCompatImageView sensitiveImage;
    public final AppCompatImageView failureImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final ConstraintLayout bottomLayout;
    public final AppCompatTextView actionButton;
    /**
     * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1L;

    public VideoResultErrorBinding(View root) {
        super(null, root, 0);
        this.rootView = root;
        this.rootLayout = root.findViewById(R.id.rootLayout);
        this.backButton = root.findViewById(R.id.backButton);
        this.headerText = root.findViewById(R.id.headerText);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.playerView = root.findViewById(R.id.playerView);
        this.sensitiveImage = root.findViewById(R.id.sensitiveImage);
        this.failureImage = root.findViewById(R.id.failureImage);
        this.titleText = root.findViewById(R.id.titleText);
        this.descriptionText = root.findViewById(R.id.descriptionText);
        this.bottomLayout = root.findViewById(R.id.bottomLayout);
        this.actionButton = root.findViewById(R.id.actionButton);
        // Tags the root with this binding so it can be read back from the view; this happens
        // before invalidateAll schedules the first rebind.
        setRootTag(root);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
