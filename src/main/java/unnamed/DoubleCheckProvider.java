/*
 * Wraps a Provider so its value is computed once and then cached, using double-checked locking on
 * a volatile field. UNINITIALIZED marks a value that has not been computed yet. of() builds the
 * wrapper. get() calls the delegate under the lock, stores the result, then drops the delegate.
 */
package unnamed;

import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider delegate;
    public volatile Object instance;

    /**
     * An existing DoubleCheckProvider is returned unchanged, so wrapping twice never adds a second
     * cache layer.
     */
    public static Provider of(Provider value) {
        if (value instanceof DoubleCheckProvider) {
            return value;
        }
        DoubleCheckProvider provider = new DoubleCheckProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = value;
        return provider;
    }

    @Override
    public Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    // synchronized is reentrant, so if delegate.get() reached this get() again on
                    // the same thread, the inner call has already stored an instance; a different
                    // outer result then means two objects for one scope.
                    Object current = this.instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: " +
                                current + " & " + result +
                                ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The delegate is never read again once instance is set, so clearing it lets
                    // it be collected.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
