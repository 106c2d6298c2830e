/*
 * Binding written by hand over an inflated dialog_usage_about root. It looks up the content view
 * and the CTA button once in the constructor and tags the root. It has no variables, so every
 * binding hook does nothing or returns false.
 */
package unnamed;

import android.view.View;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of dialog_usage_about: the explanation of AI usage (its content and OK button). */
public final class UsageDialogBinding extends androidx.databinding.ViewDataBinding {
    public final View contentView;
    public final View ctaButton;

    public UsageDialogBinding(View root) {
        // No binding component is passed, and there are zero observed local fields.
        super(null, root, 0);
        this.contentView = root.findViewById(R.id.usage_about_content);
        this.ctaButton = root.findViewById(R.id.usage_about_cta);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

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
