/*
 * Continuation for DataStoreFactory.readState. On resume it stores the result, sets the sign bit
 * of stateBits and calls readState again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;
import java.util.Iterator;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object resumeResult;
    public int stateBits;
    public Serializable savedKey;
    public Object savedState;
    public Iterator savedIterator;
    public Object savedValue;
    public StateCollector savedCollector;
    public DataStoreFactory savedOwner;
    public final DataStoreFactory owner;

    public SuspendingContinuation3(DataStoreFactory dataStoreFactory, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataStoreFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        resumeResult = obj;
        stateBits |= Integer.MIN_VALUE;
        return owner.readState(this);
    }
}
