/*
 * Looks up the notice's content view and positive button by id once, in the constructor; with no
 * variables or observed fields, every data-binding hook is empty and callers work on the two views
 * directly.
 */
package unnamed;

import android.view.View;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of dialog_notice: a notice and its positive button. */
public final class NoticeDialogBinding extends androidx.databinding.ViewDataBinding {
    public final View contentView;
    public final View positiveButton;

    public NoticeDialogBinding(View root) {
        super(null, root, 0);
        this.contentView = root.findViewById(R.id.notice_content);
        this.positiveButton = root.findViewById(R.id.notice_positive);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Asks for no rebind at all, as executeBindings has nothing to apply.
     */
    @Override
    public void invalidateAll() {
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
