package unnamed;

/**
 * Continuation that stores the resume result and re-enters task.run with itself.
 */
public final class ResumeContinuation2 extends Continuation3 {
    public final SuspendTask task;

    public CoroutineHandle handle;

    public Object result;

    public int label;

    public ResumeContinuation2(SuspendTask task, Continuation3 continuation3) {
        super(continuation3);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label before run; the lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.task.run(this);
    }
}
