/*
 * Holds the resume state of the suspending DataStoreFactory.execute call. On resume it stores the
 * result, marks the label and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaState extends ContinuationImpl {

    public final DataStoreFactory owner;

    public DataStoreFactory continuation;
    public Object result;
    public int label;

    public SuspendLambdaState(DataStoreFactory dataStoreFactory, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = dataStoreFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
