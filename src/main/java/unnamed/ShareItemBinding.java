/*
 * Wraps an inflated item_share row and looks up its container, preview image and divider once by
 * id, so callers use fields. It declares no bindable variables or observed fields, so every
 * binding hook does nothing or returns false.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of item_share: one share target of the preview screen. */
public final class ShareItemBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayoutCompat container;
    public final AppCompatImageView preview;
    public final View divider;

    public ShareItemBinding(View root) {
        // Zero observable fields is passed, which matches onFieldChange returning false.
        super((Object) null, root, 0);
        container = root.findViewById(R.id.container);
        preview = root.findViewById(R.id.preview);
        divider = root.findViewById(R.id.divider);
    }

    public static ShareItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params; whoever holds the binding
        // adds the row.
        return new ShareItemBinding(inflater.inflate(R.layout.item_share, parent, false));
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
