/*
 * Guava Supplier singleton. At construction it wraps one SuppliedValue in a SuppliedInstance, and
 * get returns that wrapper's instance field. prefetch calls get on the singleton, which forces the
 * class and its INSTANCE to initialise.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class SuppliedValueHolder implements Supplier {
    public static final SuppliedValueHolder INSTANCE = new SuppliedValueHolder();
    public final SuppliedInstance lazy;

    public SuppliedValueHolder() {
        SuppliedValue instance = new SuppliedValue();
        this.lazy = new SuppliedInstance(instance);
    }

    public static void prefetch() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        SuppliedValue value = (SuppliedValue) lazy.instance;
        return value;
    }
}
