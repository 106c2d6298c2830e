/*
 * Guava Supplier that returns the ProvidedObject held in its SuppliedInstance, created when the
 * holder is built. INSTANCE is the shared holder.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class LazyProviderHolder implements Supplier {
    public static final LazyProviderHolder INSTANCE = new LazyProviderHolder();

    public LazyProviderHolder() {
    }

    public final SuppliedInstance provider = new SuppliedInstance(new ProvidedObject());

    @Override
    public final Object get() {
        return (ProvidedObject) provider.instance;
    }
}
