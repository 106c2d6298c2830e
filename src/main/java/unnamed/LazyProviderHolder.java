package unnamed;

public final class LazyProviderHolder implements Supplier3 {
    public static final LazyProviderHolder INSTANCE = new LazyProviderHolder();

    public LazyProviderHolder() {
    }

    public final SuppliedInstance provider = new SuppliedInstance(new ProvidedObject());

    @Override
    public final Object get() {
        return (ProvidedObject) provider.instance;
    }
}
