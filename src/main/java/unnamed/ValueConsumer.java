package unnamed;

/** Takes a value that a task or a listener hands on. */
public interface ValueConsumer {
    void accept(Object value);
}
