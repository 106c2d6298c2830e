/*
 * Holds the suspended state of the worker's checkStatus call between suspension points: the saved
 * key, the latest result and the resume label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.jalnorex.slideshow.work_manager.status.CheckStatusRenderVideoWorker;

public final class CheckStatusContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final CheckStatusRenderVideoWorker worker;

    public CheckStatusContinuation(CheckStatusRenderVideoWorker checkStatusRenderVideoWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = checkStatusRenderVideoWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label, so checkStatus treats this call as resuming with
        // this continuation rather than as a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.worker.checkStatus(null, this);
    }
}
