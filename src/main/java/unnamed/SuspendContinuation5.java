/*
 * Continuation object for the suspending SlideshowPreviewHelper.awaitPlayerReady: its fields keep
 * the function's state and local values across a suspension, and invokeSuspend re-enters that
 * function with this object when it resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationImpl {

    public Object result;

    public int state;

    public CreateForYouBottomSheet flow;

    public SlideshowRenderer collector;

    public int index;

    public int size;

    public SuspendContinuation5(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // The sign bit marks a resumed call for the suspending function
        this.state |= Integer.MIN_VALUE;

        // Re-entering passes this continuation, whose marked state and saved fields carry the
        // function's progress.
        return SlideshowPreviewHelper.awaitPlayerReady(null, null, 0, this);
    }

}
