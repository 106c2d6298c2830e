/*
 * Finds the report sheet's views in the given root and keeps them as final fields: the header, the
 * reasons container, the description field and the done page. No variables are bound, so
 * dirtyFlags is the only state. invalidateAll sets that flag and executeBindings clears it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of fragment_report_content: the content report sheet: reasons, description and the done page. */
public final class ReportContentBinding extends androidx.databinding.ViewDataBinding {
    public final View root;
    public final AppCompatTextView txtTitle;
    public final AppCompatTextView txtSubtitle;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgClose;
    public final LinearLayoutCompat layoutContent;
    public final LinearLayoutCompat layoutReasons;
    public final AppCompatEditText edtDescription;
    public final AppCompatImageView doneIcon;
    public final AppCompatTextView doneTitle;
    public final AppCompatTextView doneMessage;
    public final AppCompatTextView btnSubmit;
    public final AppCompatTextView txtBack;
    /**
     * -1 means everything is dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ReportContentBinding(View root) {
        super(null, root, 0);
        this.root = root;
        this.txtTitle = root.findViewById(R.id.txtTitle);
        this.txtSubtitle = root.findViewById(R.id.txtSubtitle);
        this.imgBack = root.findViewById(R.id.imgBack);
        this.imgClose = root.findViewById(R.id.imgClose);
        this.layoutContent = root.findViewById(R.id.layoutContent);
        this.layoutReasons = root.findViewById(R.id.layoutReasons);
        this.edtDescription = root.findViewById(R.id.edtDescription);
        this.doneIcon = root.findViewById(R.id.doneIcon);
        this.doneTitle = root.findViewById(R.id.doneTitle);
        this.doneMessage = root.findViewById(R.id.doneMessage);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        this.txtBack = root.findViewById(R.id.txtBack);
        setRootTag(root);
        // Called last, after every field is assigned, so the first rebind request sees the
        // finished binding.
        invalidateAll();
    }

    /**
     * Inflates fragment_report_content into parent, attached only when attach is true, and then
     * looks up its views; component is never used.
     */
    public static ReportContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach, Object component) {
        return new ReportContentBinding(inflater.inflate(R.layout.fragment_report_content, parent, attach));
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags is read and written only under this object's lock.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a rebind is still owed, that is, between invalidateAll and the next
            // executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False tells the caller that this layout does not know the variable id.
        return false;
    }
}
