/*
 * A context with no elements, shared through INSTANCE. Lookups return null and fold returns its
 * initial value unchanged. Removing a key returns this context, and plus returns the other
 * context, so it acts as the identity for plus.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.io.Serializable;

public final class EmptyCoroutineContext implements Operation, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    /**
     * Deserialization hands back INSTANCE, so only one shared instance exists.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Operation minusKey(ContextKey key) {
        return this;
    }

    @Override
    public final Operation plus(Operation context) {
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
