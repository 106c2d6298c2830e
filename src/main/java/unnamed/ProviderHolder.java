package unnamed;

/**
 * Reports whether a provider is available and returns that provider.
 */
public interface ProviderHolder {
    boolean isAvailable();
    Provider getProvider();
}
