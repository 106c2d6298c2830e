package unnamed;

/** A mutable int that a lambda or a coroutine step updates for its caller. */
public final class Counter {
    public int value;
}
