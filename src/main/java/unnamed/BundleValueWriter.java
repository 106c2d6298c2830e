/*
 * Writes an optional Integer into a Bundle under one of two keys chosen by kind. Kind 0 stores the
 * value as is, and any other kind stores it capped at 20. A null value leaves the bundle
 * untouched.
 */
package unnamed;

import android.os.Bundle;

public final class BundleValueWriter implements BundleWriter {
    public final byte kind;

    public final Integer value;

    public BundleValueWriter(Integer num, byte b) {
        this.kind = b;
        this.value = num;
    }

    @Override
    public final void writeToBundle(Object obj) {
        byte b = this.kind;
        Integer num = this.value;
        switch (b) {
            case 0:
                // The argument must be a Bundle, or this cast throws ClassCastException.
                Bundle bundle = (Bundle) obj;
                if (num != null) {
                    bundle.putInt("aos", num.intValue());
                    return;
                }
                return;
            default:
                Bundle bundle2 = (Bundle) obj;
                if (num != null) {
                    // Math.min caps the stored value: 35 becomes 20, while 7 stays 7.
                    bundle2.putInt("dspct", Math.min(num.intValue(), 20));
                    return;
                }
                return;
        }
    }
}
