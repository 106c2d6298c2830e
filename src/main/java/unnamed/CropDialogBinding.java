package unnamed;

import android.view.View;

/**
 * Binding of the crop-failed dialog: the same content as ActivityDialogBinding, hidden until the
 * dialog's delay ends.
 */
public final class CropDialogBinding extends ActivityDialogBinding {
    public CropDialogBinding(View root) {
        super(root);
    }
}
