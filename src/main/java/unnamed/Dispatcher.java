package unnamed;

/** Hands a listener, or a task, on to the code that runs it. */
public interface Dispatcher {
    void dispatch(Object target);
}
