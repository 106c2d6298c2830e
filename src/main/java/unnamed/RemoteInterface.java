/*
 * Marker interface over Android's IInterface that declares nothing more, so implementers only
 * supply asBinder.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {

}
