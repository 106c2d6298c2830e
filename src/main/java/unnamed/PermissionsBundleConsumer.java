/*
 * Writes a captured string list into a Bundle, with the key chosen by kind.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class PermissionsBundleConsumer implements BundleWriter {
    public final byte kind;
    public final ArrayList values;

    public PermissionsBundleConsumer(ArrayList arrayList, byte b) {
        this.kind = b;
        this.values = arrayList;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.kind;
        ArrayList arrayList = this.values;
        switch (b) {
            // Kind 0 stores the list as given under "ad_types", even when it is null.
            case 0:
                ((Bundle) obj).putStringArrayList("ad_types", arrayList);
                return;
            default:
                Bundle bundle = (Bundle) obj;
                // Any other kind stores a copy under "android_permissions" and skips a null list.
                if (arrayList != null) {
                    bundle.putStringArrayList("android_permissions", new ArrayList<>(arrayList));
                    return;
                }
                return;
        }
    }
}
