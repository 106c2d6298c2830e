/*
 * Continuation for ValueCollector.emit that saves the resumed value and calls emit again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public final ValueCollector this$0;

    public CollectorState state;
    public Object resultValue;
    public int label;

    public SuspendingContinuation4(ValueCollector collector, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the top bit of label lets emit recognize this continuation as one being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
