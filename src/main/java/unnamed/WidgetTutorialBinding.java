/*
 * Holds the tutorial screen's views, found by id under the given root, and keeps the data-binding
 * bookkeeping for a layout with no variables. dirtyFlags starts at -1, invalidateAll sets it to 1,
 * and executeBindings clears it, so the binding reports pending work only until its first
 * execution.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of activity_widget_tutorial: how to add the app's widget to the home screen: the steps, the done button and the banner. */
public final class WidgetTutorialBinding extends androidx.databinding.ViewDataBinding {
    public final View root;
    public final AppCompatImageView btnBack;
    public final AppCompatTextView txtSteps;
    public final AppCompatTextView btnDone;
    public final LinearLayoutCompat vBanner;
    public long dirtyFlags = -1L;

    public WidgetTutorialBinding(View root) {
        super(null, root, 0);
        this.root = root;
        // findViewById gives null when the layout lacks the id, so each field depends on the
        // layout keeping these ids.
        this.btnBack = root.findViewById(R.id.widget_tutorial_back);
        this.txtSteps = root.findViewById(R.id.widget_tutorial_steps);
        this.btnDone = root.findViewById(R.id.widget_tutorial_done);
        this.vBanner = root.findViewById(R.id.vBanner);
        // Tags the root so the binding can be looked up from its view.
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
        // No variable is accepted, so every set call reports false.
        return false;
    }
}
