package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A continuation that can tell whether it is still waiting (its state is a
 * {@link ContinuationState}) before it is resumed.
 */
public interface CancellableContinuation extends Continuation {
    Object getState();
}
