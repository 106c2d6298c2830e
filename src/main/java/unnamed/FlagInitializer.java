package unnamed;

/**
 * Loads the flags that ConfigFlags answers before one is read; they are all defaults, so there is
 * nothing to load.
 */
public final class FlagInitializer {
    public static final ValueSupplier LOADER = () -> null;
}
