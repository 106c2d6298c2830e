/*
 * Callback that reports either an error message or a result with a bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IResultCallback extends IInterface {

  void onError(String message);

  void onResult(String message, Bundle bundle, String oriState);

}
