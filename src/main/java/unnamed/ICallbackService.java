/*
 * Binder interface that sends a named command with a Bundle of extras and a reply callback; each
 * call can fail with RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICallbackService extends IInterface {
    void dispatchCommand(String name, Bundle extras, CommandCallback callback) throws RemoteException;
}
