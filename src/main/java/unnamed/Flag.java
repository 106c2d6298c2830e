package unnamed;

/** A mutable boolean that a lambda or a coroutine step sets for its caller. */
public final class Flag {
    public boolean value;
}
