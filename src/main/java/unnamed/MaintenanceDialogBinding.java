/*
 * Data binding for the maintenance dialog that colours the root background and the title and
 * message text from data, either light or dark. The constructor looks up the views, tags the root
 * with this binding and calls invalidateAll. invalidateAll sets bit 1, so the next executeBindings
 * applies the colours.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of dialog_maintenance: data is the night mode, which picks the dialog's colours. */
public final class MaintenanceDialogBinding extends ViewDataBinding {
    public final View root;
    public final TextView title;
    public final TextView message;
    public final View extraView;
    public final AppCompatTextView btnClose;
    /**
     * setVariable refuses every id and assigning this field marks nothing dirty, so invalidateAll
     * must follow a change for the colours to update.
     */
    public Integer data;
    public long dirtyFlags = -1L;

    public MaintenanceDialogBinding(View view) {
        super(null, view, 0);
        root = view;
        title = view.findViewById(R.id.txt_maintenance_title);
        message = view.findViewById(R.id.txt_maintenance_message);
        extraView = view.findViewById(R.id.extra_view);
        btnClose = view.findViewById(R.id.btn_close);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared under the lock, and the views are touched outside it.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            // safeUnbox turns null into 0, so an unset data gives the light colours; only
            // MODE_NIGHT_YES picks the dark ones.
            boolean dark = safeUnbox(data) == AppCompatDelegate.MODE_NIGHT_YES;
            root.setBackgroundColor(root.getContext().getColor(dark ? R.color.background_1_dark : R.color.white));
            title.setTextColor(root.getContext().getColor(dark ? R.color.text_0_dark : R.color.text_0));
            message.setTextColor(root.getContext().getColor(dark ? R.color.text_1_dark : R.color.text_1));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
