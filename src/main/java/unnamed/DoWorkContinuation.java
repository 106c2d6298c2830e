/*
 * Continuation for the worker's suspending doWork. On resumption it stores the result, sets the
 * sign bit of label and calls doWork again with itself, so doWork can recognise a resumed
 * continuation and carry on from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.obrinex.libwidget.internal.receiver.LwSlideshowWorker;

public final class DoWorkContinuation extends ContinuationImpl {
    public final LwSlideshowWorker worker;
    public Object result;
    public int label;

    public DoWorkContinuation(LwSlideshowWorker worker, Continuation continuation2) {
        super(continuation2);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return this.worker.doWork(this);
    }
}
