package unnamed;

/** A scheduler: the workers it creates run the tasks given to them. */
public abstract class ProtoBaseMessage {
    public abstract ScheduledTaskExecutor createWorker();
}
