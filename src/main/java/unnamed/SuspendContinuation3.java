/*
 * Continuation frame for a suspending awaitValue call on a ChannelQueue. When resumed, it stores
 * the result, marks label and calls awaitValue again with itself. It returns the suspension marker
 * as is and wraps any other value in a ResultHolder.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation3 extends ContinuationImpl {
    public final ChannelQueue owner;
    public int label;
    public Object result;

    public SuspendContinuation3(ChannelQueue channelQueue, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = channelQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin convention that tells the callee it is resuming
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        Object suspend = this.owner.awaitValue(null, 0, 0L, this);
        if (suspend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return suspend;
        }
        return new ResultHolder(suspend);
    }
}
