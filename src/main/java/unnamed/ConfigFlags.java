package unnamed;

/**
 * Flags read by the ads SDK's copied internals; with no flag service behind them each answers
 * its default.
 */
public final class ConfigFlags {
    public static final ValueSupplier LONG_VALUE_FLAG = () -> 0L;
}
