/*
 * Suspends a caller until a value is delivered through resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CoroutineHandle {

    Object awaitResult(Continuation continuation2);

    void resume(Object obj);
}
