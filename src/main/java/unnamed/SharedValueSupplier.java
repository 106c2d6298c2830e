/*
 * Guava Supplier for one SharedValue, which is wrapped in a SuppliedInstance at construction.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class SharedValueSupplier implements Supplier {
    public static final SharedValueSupplier instance = new SharedValueSupplier();
    public final SuppliedInstance lazyValue;

    public SharedValueSupplier() {
        this.lazyValue = new SuppliedInstance(new SharedValue());
    }

    @Override
    public final Object get() {
        // Returns the wrapper's instance field cast to SharedValue, the same object on every call.
        return (SharedValue) this.lazyValue.instance;
    }
}
