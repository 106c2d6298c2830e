/*
 * Continuation that saves the resumed result and re-enters CheckStatusRenderVideoWorker.doWork
 * with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.jalnorex.slideshow.work_manager.status.CheckStatusRenderVideoWorker;

public final class WorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CheckStatusRenderVideoWorker worker;

    public WorkerContinuation(CheckStatusRenderVideoWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, and the low bits of label are kept; e.g. label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
