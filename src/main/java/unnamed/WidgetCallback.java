/*
 * Binder interface that reports the progress, success or failure of an operation as bundles.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface WidgetCallback extends IInterface {
    void onFailure(Bundle bundle);

    void onProgress(Bundle bundle);

    void onSuccess(Bundle bundle);
}
