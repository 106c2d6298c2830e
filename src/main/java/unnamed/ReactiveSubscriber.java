package unnamed;

/** A subscription to a stream of items: the subscriber asks for more, or cancels. */
public interface ReactiveSubscriber {
    void request(long n);

    void cancel();
}
