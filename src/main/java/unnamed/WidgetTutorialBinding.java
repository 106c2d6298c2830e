package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of activity_widget_tutorial: the back button and the banner area. */
public final class WidgetTutorialBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView imgBack;
    public final LinearLayoutCompat vBanner;
    public long dirtyFlags = -1L;

    public WidgetTutorialBinding(View view) {
        super(null, view, 0);
        imgBack = view.findViewById(R.id.img_back);
        vBanner = view.findViewById(R.id.v_banner);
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
