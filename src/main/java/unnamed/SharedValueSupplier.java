package unnamed;

/**
 * The value is created once in the constructor. get returns that same held object each time.
 */
public final class SharedValueSupplier implements Supplier3 {
    public static final SharedValueSupplier instance = new SharedValueSupplier();
    public final SuppliedInstance lazyValue;

    public SharedValueSupplier() {
        this.lazyValue = new SuppliedInstance(new SharedValue());
    }

    @Override
    public final Object get() {
        return (SharedValue) this.lazyValue.value;
    }
}
