package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Hands an event, made on demand, on to its listeners.
 */
public interface EventForwarder {
    void forwardEvent(Function0 supplier);
}
