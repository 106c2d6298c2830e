/*
 * Two fixed Kotlin Continuation instances told apart by a state byte. State 0 (COMPLETED) throws
 * IllegalStateException from getContext and resumeWith, and its toString reports completion. State
 * 1 (RESUMED) returns the empty coroutine context and accepts resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationMarker implements Continuation {

    public static final ContinuationMarker COMPLETED = new ContinuationMarker((byte) 0);
    public static final ContinuationMarker RESUMED = new ContinuationMarker((byte) 1);

    private final byte state;

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        if (state == 0) {
            throw new IllegalStateException("This continuation is already complete");
        }
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        if (state == 0) {
            throw new IllegalStateException("This continuation is already complete");
        }
    }

    @Override
    public final String toString() {
        if (state == 0) {
            return "This continuation is already complete";
        }
        return super.toString();
    }

    public ContinuationMarker(byte state) {
        this.state = state;
    }

    private void ignore(Object obj) {
    }

}
