package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of dialog_fragment_save, the editor's save or quit dialog: the title, the two choices,
 * the close button, the content that appears after the show delay and a processing overlay.
 */
public final class SaveDialogBinding extends androidx.databinding.ViewDataBinding {
    public final View container;
    public final FrameLayout flClose;
    public final AppCompatImageView ivContentTop;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvContentLeft;
    public final AppCompatTextView tvContentRight;
    public final View processingOverlay;
    /** The app state the dialog is drawn for; dirtyFlags bit 1 marks it changed. */
    public Object appState;
    public long dirtyFlags;

    public SaveDialogBinding(View root) {
        super(null, root, 0);
        this.container = root.findViewById(R.id.save_dialog_container);
        this.flClose = root.findViewById(R.id.save_dialog_close);
        this.ivContentTop = root.findViewById(R.id.save_dialog_image);
        this.tvTitle = root.findViewById(R.id.save_dialog_title);
        this.tvContentLeft = root.findViewById(R.id.save_dialog_left);
        this.tvContentRight = root.findViewById(R.id.save_dialog_right);
        this.processingOverlay = root.findViewById(R.id.save_dialog_processing);
        setRootTag(root);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
