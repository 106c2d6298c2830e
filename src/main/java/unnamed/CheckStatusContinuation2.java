/*
 * Resumption state for the worker's suspending checkRenderStatus. invokeSuspend stores the resumed
 * value in suspendResult, sets the top bit of resumeFlags and calls checkRenderStatus again with
 * this object as its continuation.
 */
package unnamed;

import com.jalnorex.slideshow.work_manager.status.CheckStatusRenderVideoWorker;

import java.util.List;

public final class CheckStatusContinuation2 extends Continuation3 {
    public List pendingItems;
    public final CheckStatusRenderVideoWorker worker;
    public int resumeFlags;
    public Object suspendResult;

    public CheckStatusContinuation2(CheckStatusRenderVideoWorker checkStatusRenderVideoWorker, Continuation3 continuation) {
        super(continuation);
        this.worker = checkStatusRenderVideoWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.worker.checkRenderStatus(null, this);
    }
}
