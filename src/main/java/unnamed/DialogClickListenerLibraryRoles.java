package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

/**
 * The outside library's dialog clicks that were merged into DialogClickListener: the AppLovin
 * SDK's own dialogs. Nothing in the app makes one.
 *
 * Type 8 holds an AppLovin t3 target; any other type holds a Uri.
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
        if (type == 8) {
            com.applovin.impl.t3.e((com.applovin.impl.t3) target, dialogInterface, i);
        } else {
            com.applovin.impl.v0.d((Uri) target, dialogInterface, i);
        }
    }
}
