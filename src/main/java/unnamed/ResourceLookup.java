package unnamed;

import android.content.Context;

/**
 * Looks up an Android resource id by name within a package, for a given context.
 */
public interface ResourceLookup {

    int getResourceIdentifier(Context context, String packageName, boolean flag);

    int getResourceIdOrZero(Context context, String packageName);

}
