package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements Supplier3, Serializable {
    @Override
    public final Object get() {
        // Each call returns a fresh empty list with capacity 2.
        return new ArrayList(2);
    }
}
