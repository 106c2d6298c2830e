package unnamed;

public final class SuspendingContinuation extends ContinuationImpl2 {
    public Object spilledValue;
    public Object result;
    public int label;
    public final SuspendingTask task;
    public SuspendState spilledState;

    public SuspendingContinuation(SuspendingTask task, ContinuationImpl2 completion) {
        super(completion);
        this.task = task;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.task.execute(this);
    }
}
