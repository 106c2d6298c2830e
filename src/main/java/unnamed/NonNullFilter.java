/*
 * Guava predicate whose mode picks the test: mode 0 accepts map entries with a non-null key, and
 * any other mode accepts non-null strings, with a non-String argument failing the cast.
 */
package unnamed;

import com.google.common.base.Predicate;
import java.util.Map;

public final class NonNullFilter implements Predicate {
    public final byte mode;

    public NonNullFilter(byte mode) {
        this.mode = mode;
    }

    @Override
    public final boolean apply(Object object) {
        switch (mode) {
            case 0:
                return ((Map.Entry) object).getKey() != null;
            default:
                return (String) object != null;
        }
    }
}
