package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of dialog_sensitive_content and dialog_request_in_progress: the message (a photo refused as sensitive, an AI request still running), its OK button and a loading overlay. */
public final class DialogSensitiveContentBinding extends androidx.databinding.ViewDataBinding {
    public final View root;
    public final AppCompatTextView messageText;
    public final AppCompatTextView okButton;
    public final View loadingView;
    /** The theme mode the view is drawn in: 1 is dark, 0 light. */
    public int themeMode;
    public long dirtyFlags = -1L;

    public DialogSensitiveContentBinding(View root) {
        super(null, root, 0);
        this.root = root;
        this.messageText = root.findViewById(R.id.sensitive_message);
        this.okButton = root.findViewById(R.id.sensitive_ok);
        this.loadingView = root.findViewById(R.id.sensitive_loading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        BindingAdapters.background(root, themeMode);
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
