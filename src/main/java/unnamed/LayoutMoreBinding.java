package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of layout_more that the AI usage screens include: the "more" row (clMoreItem, its
 * root), shown once the usage notice is closed.
 */
public final class LayoutMoreBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout clMoreItem;

    public LayoutMoreBinding(View view) {
        super(null, view, 0);
        Object[] bindings = mapBindings(null, view, 1, null, null);
        this.clMoreItem = (ConstraintLayout) bindings[0];
        this.clMoreItem.setTag(null);
        view.setTag(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.dataBinding, this);
        invalidateAll();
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
