/*
 * Hand-written data binding for the "something went wrong" dialog. A single value, contentResId,
 * is applied both as the root background and as the message's primary text colour. setContentResId
 * stores the value, marks the binding dirty and requests a rebind. executeBindings applies the
 * value only when dirty is set. inflate builds the binding straight from the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of dialog_something_went_wrong: the content (message, OK button) and a loading overlay. */
public final class DialogSomethingWentWrongBinding extends androidx.databinding.ViewDataBinding {
    public final View root;
    public final View contentView;
    public final AppCompatTextView messageText;
    public final AppCompatTextView okButton;
    public final View loadingView;
    /** The theme mode the dialog is drawn in: 1 is dark, 0 light. */
    public int contentResId;
    /**
     * This starts true although the constructor does not call invalidateAll. The first
     * executeBindings therefore applies contentResId, which is 0 unless it was set before that.
     */
    private boolean dirty = true;

    public DialogSomethingWentWrongBinding(View root) {
        super(null, root, 0);
        this.root = root;
        this.contentView = root.findViewById(R.id.something_wrong_content);
        this.messageText = root.findViewById(R.id.something_wrong_message);
        this.okButton = root.findViewById(R.id.something_wrong_ok);
        this.loadingView = root.findViewById(R.id.something_wrong_loading);
        setRootTag(root);
    }

    public static DialogSomethingWentWrongBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new DialogSomethingWentWrongBinding(inflater.inflate(R.layout.dialog_something_went_wrong, parent, attach));
    }

    /**
     * The value passed in is the theme mode described on the field.
     */
    public void setContentResId(int themeMode) {
        this.contentResId = themeMode;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Checking and clearing dirty under one lock lets only one pass apply a given change.
        synchronized (this) {
            if (!dirty) {
                return;
            }
            dirty = false;
        }
        BindingAdapters.background(root, contentResId);
        // The text colour follows the same mode as the background, so both switch together.
        BindingAdapters.textPrimary(messageText, contentResId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        // This marks the binding dirty without changing contentResId.
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
