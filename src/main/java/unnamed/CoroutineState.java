package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {
    public final SuspendWorker owner;
    public int stateFlags;
    public Object resultValue;
    public long label;
    public Object savedState;

    public CoroutineState(SuspendWorker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.resultValue = resultValue;
        this.stateFlags |= -2147483648;
        return this.owner.execute(this);
    }
}
