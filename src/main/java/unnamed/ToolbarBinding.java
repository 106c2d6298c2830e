package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of dialog_direct_another_app, CrossPromoDialog's layout: the promoted app's picture,
 * title and description, the close and call-to-action buttons, and the content layout that shows
 * shortly after the dialog. model holds the app settings.
 */
public final class ToolbarBinding extends androidx.databinding.ViewDataBinding {
    public final View layout;
    public final AppCompatImageView image;
    public final AppCompatTextView title;
    public final AppCompatTextView description;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView ctaButton;
    public AppConfig model;
    public long dirtyFlags = -1L;

    public ToolbarBinding(View view) {
        super(null, view, 0);
        layout = view.findViewById(R.id.layout_content);
        image = view.findViewById(R.id.img_cross_app);
        title = view.findViewById(R.id.txt_cross_title);
        description = view.findViewById(R.id.txt_cross_description);
        closeButton = view.findViewById(R.id.img_close_cross);
        ctaButton = view.findViewById(R.id.txt_open_cross);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Public, so the dialog can push a new model to the views. */
    @Override
    public void requestRebind() {
        super.requestRebind();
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
            dirtyFlags = 2L;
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
