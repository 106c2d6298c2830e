/*
 * Supplies one RnFlags object, created when the class initialises and wrapped in a
 * SuppliedInstance; get reads it back from the wrapper's instance field.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class RnSingletonProvider implements Supplier {
    public static final RnSingletonProvider INSTANCE = new RnSingletonProvider();
    public final SuppliedInstance delegate = new SuppliedInstance(new RnFlags());

    @Override
    public final Object get() {
        return (RnFlags) this.delegate.instance;
    }
}
