package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import com.canhub.cropper.CropImageActivity;

/**
 * The outside libraries' dialog clicks that were merged into DialogClickListener: the image
 * cropper's own source dialog and the AppLovin SDK's own dialogs. Nothing in the app makes one.
 *
 * Type 0 holds the cropper's source choice; type 8 holds an AppLovin t3 target; any other type
 * holds a Uri.
 */
public final class DialogClickListenerLibraryRoles implements DialogInterface.OnClickListener {
    public final byte type;
    public final Object target;

    public DialogClickListenerLibraryRoles(final Object object, final byte type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        if (type == 0) {
            // Button 0 picks CAMERA, any other index picks GALLERY.
            ((ClickActionLibraryRoles) target).invoke(i == 0 ? CropImageActivity.Source.CAMERA : CropImageActivity.Source.GALLERY);
        } else if (type == 8) {
            com.applovin.impl.t3.e((com.applovin.impl.t3) target, dialogInterface, i);
        } else {
            com.applovin.impl.v0.d((Uri) target, dialogInterface, i);
        }
    }
}
