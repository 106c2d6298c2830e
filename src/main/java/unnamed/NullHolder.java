/*
 * Exposes a shared null constant for code across the package.
 */
package unnamed;

import java.util.HashSet;

public abstract class NullHolder {
    public static final Object NULL_VALUE = null;
    static {
        new HashSet();
    }
}
