/*
 * Looks up the VIP dialog's views in its constructor: the rounded background, the feature list,
 * the close icon, and the buy and continue buttons. It then tags the root and marks itself dirty.
 * No value is bound: executeBindings only clears the flag, themeMode is never read, and
 * setVariable accepts nothing. Callers therefore style and fill these views directly.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of layout_dialog_pro, the VIP dialog: its background, the pro features in use, and its
 * close, upgrade and continue (or unlock with an ad) buttons.
 */
public final class LayoutDialogProBinding extends androidx.databinding.ViewDataBinding {
    public final RoundedImageView backgroundImage;
    public final RecyclerView itemList;
    public final AppCompatImageView firstActionView;
    public final AppCompatTextView secondActionView;
    public final AppCompatTextView btnContinue;
    public final AppCompatTextView thirdActionView;
    /**
     * No method here reads this field, so no value, null included, changes the views.
     */
    public Integer themeMode;
    public long dirtyFlags = -1L;

    public LayoutDialogProBinding(View root) {
        super(null, root, 0);
        this.backgroundImage = root.findViewById(R.id.imgBg);
        this.itemList = root.findViewById(R.id.recycler_view);
        this.firstActionView = root.findViewById(R.id.img_close);
        this.secondActionView = root.findViewById(R.id.btn_buy);
        this.btnContinue = root.findViewById(R.id.btn_continue);
        // thirdActionView and btnContinue point to the same view. A listener or change set through
        // one shows on the other.
        this.thirdActionView = this.btnContinue;
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind. The pass that follows only clears the flag.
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
        return false;
    }
}
