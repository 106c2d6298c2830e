package unnamed;

/**
 * Checks for a service by its class and returns message info for it.
 */
public interface ServiceLocator {
    boolean hasService(Class serviceClass);
    MessageInfo getService(Class serviceClass);
}
