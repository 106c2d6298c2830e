/*
 * Declares a call that can be executed directly, enqueued with a priority and callback, or
 * cancelled, and that reports its target class and request.
 */
package unnamed;

public interface CancellableCall {
    void cancel();

    Class getTargetClass();

    DataSource getRequest();

    void execute();

    void enqueue(LoadPriority priority, LoadCallback call);
}
