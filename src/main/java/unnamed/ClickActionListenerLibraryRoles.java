package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

/**
 * The outside library's dialog click that was merged into ClickActionListener: the AppLovin SDK's
 * own link dialog. Nothing in the app makes one.
 */
public final class ClickActionListenerLibraryRoles implements DialogInterface.OnClickListener {

    public final Object primary;
    public final Object secondary;

    public ClickActionListenerLibraryRoles(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        com.applovin.impl.v0.b((com.applovin.impl.v0) this.primary, (Uri) this.secondary, dialog, which);
    }
}
