/*
 * Static initialization sets MARKER to 0 and, on API level 30 or higher, asks SdkExtensionsHelper
 * for extension versions 30, 31, 33 and 1000000.
 */
package unnamed;

import android.os.Build;

public abstract class SdkCompat {
    public static final int MARKER;

    static {
        MARKER = 0;
        int i = Build.VERSION.SDK_INT;
        SdkExtensionsHelper sdkExtensionsHelper = SdkExtensionsHelper.INSTANCE;
        if (i >= 30) {
            sdkExtensionsHelper.getExtensionVersion(30);
        }
        if (i >= 30) {
            sdkExtensionsHelper.getExtensionVersion(31);
        }
        if (i >= 30) {
            sdkExtensionsHelper.getExtensionVersion(33);
        }
        if (i >= 30) {
            sdkExtensionsHelper.getExtensionVersion(1000000);
        }
    }
}
