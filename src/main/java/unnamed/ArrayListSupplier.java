/*
 * Guava Supplier whose get returns a fresh empty ArrayList, sized for two elements, on every call.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements Supplier, Serializable {
    @Override
    public final Object get() {
        return new ArrayList(2);
    }
}
