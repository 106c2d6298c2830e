package unnamed;

/**
 * A logging handler of the event transport, told apart by its kind. LogUtil keeps one for traces;
 * nothing reads more of it.
 */
public final class TaggedHandler {
    public final byte kind;

    public TaggedHandler(byte kind) {
        this.kind = kind;
    }
}
