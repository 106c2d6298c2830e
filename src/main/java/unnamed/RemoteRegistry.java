/*
 * IInterface for reading an identifier and a handle, and for adding or removing RemoteListener
 * registrations with boolean results.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteRegistry extends IInterface {
    String getIdentifier();

    RemoteListener getHandle();

    boolean registerListener(RemoteListener listener);

    boolean unregisterListener(RemoteListener listener);
}
