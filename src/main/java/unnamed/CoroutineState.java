package unnamed;

public final class CoroutineState extends ContinuationImpl2 {
    public final SuspendWorker owner;
    public int stateFlags;
    public Object resultValue;
    public long label;
    public Object savedState;

    public CoroutineState(SuspendWorker owner, ContinuationImpl2 completion) {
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
