/*
 * Binds the photo viewer screen by mapping the inflated layout's views into a seven-slot array,
 * with slot 0 the root and slots 1 to 6 the ids in sViewsWithIds. The fields are typed casts of
 * those slots. The binding has no variables or observed fields: invalidateAll marks it dirty and
 * requests a rebind, executeBindings only clears the flag, and the screen fills the views itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of activity_view_image (ViewImageActivity): the photo, its file name, back, share and
 * options buttons, and the add-widget row. rootView and rootLayout are both the screen's root.
 */
public final class ViewImageBinding extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final View rootView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView fileNameText;
    public final AppCompatImageView backButton;
    public final AppCompatImageView editButton;
    public final AppCompatImageView shareButton;
    public final LinearLayoutCompat actionsLayout;
    /**
     * Zero until the constructor's invalidateAll sets it to 1; hasPendingBindings reports true
     * from then until executeBindings runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgViewImage, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.img_share, 4);
        sViewsWithIds.put(R.id.img_options, 5);
        sViewsWithIds.put(R.id.llAddWidget, 6);
    }

    public ViewImageBinding(View view) {
        super(null, view, 0);
        // The 7 must stay one more than the largest slot in sViewsWithIds, since slot 0 holds the
        // root and slots 1 to 6 hold the mapped views.
        Object[] bindings = mapBindings(null, view, 7, null, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootView = this.rootLayout;
        this.imageView = (AppCompatImageView) bindings[1];
        this.fileNameText = (AppCompatTextView) bindings[2];
        this.backButton = (AppCompatImageView) bindings[3];
        // The screen's share action sits on editButton and its options menu on shareButton.
        this.editButton = (AppCompatImageView) bindings[4];
        this.shareButton = (AppCompatImageView) bindings[5];
        this.actionsLayout = (LinearLayoutCompat) bindings[6];
        // The root's tag is cleared once mapping is done; the dataBinding tag set next lets the
        // binding be read back from the view.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
