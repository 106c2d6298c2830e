/*
 * Supplies one RmFlags object, created when the class initialises and wrapped in a
 * SuppliedInstance; get reads it back from the wrapper's instance field.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class RmSingletonProvider implements Supplier {
    public static final RmSingletonProvider INSTANCE = new RmSingletonProvider();
    public final SuppliedInstance delegate = new SuppliedInstance(new RmFlags());

    @Override
    public final Object get() {
        return (RmFlags) this.delegate.instance;
    }
}
