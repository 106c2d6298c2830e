/*
 * Binder interface whose single callback delivers a List to the receiver.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface ListCallback extends IInterface {
    void onListReceived(List list);
}
