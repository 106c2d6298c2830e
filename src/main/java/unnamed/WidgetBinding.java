/*
 * Finds the widget detail screen's views by id under the given view and keeps them in public
 * fields, as a data binding with no variables or observed fields. The constructor tags the view
 * with this binding and marks it dirty. executeBindings only clears that mark, so the screen
 * itself sets up every view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of activity_widget_detail: the widget preview, its add button, the pro button, the
 * banner area and the loading overlay.
 */
public final class WidgetBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView imgBack;
    public final AppCompatTextView txtTitle;
    public final AppCompatImageView ivPro;
    public final AppCompatImageView imgPreview;
    public final AppCompatTextView btnAddWidget;
    public final LinearLayoutCompat rlContent;
    public final LinearLayoutCompat bannerContainer;
    public final View overlayView;
    /**
     * Starts at -1, so the binding counts as pending from creation; invalidateAll then sets it to
     * 1, and the next executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public WidgetBinding(View view) {
        super(null, view, 0);
        imgBack = view.findViewById(R.id.img_back);
        txtTitle = view.findViewById(R.id.txt_title);
        ivPro = view.findViewById(R.id.iv_pro);
        imgPreview = view.findViewById(R.id.img_preview);
        btnAddWidget = view.findViewById(R.id.btn_add_widget);
        rlContent = view.findViewById(R.id.rl_content);
        bannerContainer = view.findViewById(R.id.banner_container);
        overlayView = view.findViewById(R.id.overlay_view);
        // Stored under the dataBinding id so the binding can be read back from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
