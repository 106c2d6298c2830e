/*
 * Wraps Bundle.putSize and Bundle.putSizeF as static calls, storing a Size or SizeF value under a
 * key in the given Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public abstract class BundleSizeUtils {
    public static final void putSizeCompat(Bundle bundle, String key, Size value) {
        bundle.putSize(key, value);
    }

    public static final void putSizeFCompat(Bundle bundle, String key, SizeF value) {
        bundle.putSizeF(key, value);
    }
}
