/*
 * Holds the views of the photo-limit notice as final fields filled by the constructor, and returns
 * rootView as the root for ViewBinding callers.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The photo-limit notice included in the media picker: its close button, the upgrade button and its texts. */
public final class InviteDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clTranslate;
    public final AppCompatImageView imgCloseInvite;
    public final LinearLayoutCompat lnGoToIap;
    public final AppCompatTextView txtContent;
    public final AppCompatTextView txtContinueLimit;

    /**
     * The constructor does no lookups or null checks, so the caller must pass every view already
     * found in the inflated layout.
     */
    public InviteDialogBinding(ConstraintLayout rootView, ConstraintLayout clTranslate, AppCompatImageView imgCloseInvite, LinearLayoutCompat lnGoToIap, AppCompatTextView txtContent, AppCompatTextView txtContinueLimit) {
        this.rootView = rootView;
        this.clTranslate = clTranslate;
        this.imgCloseInvite = imgCloseInvite;
        this.lnGoToIap = lnGoToIap;
        this.txtContent = txtContent;
        this.txtContinueLimit = txtContinueLimit;
    }

    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout passed in as rootView, not clTranslate.
        return rootView;
    }
}
