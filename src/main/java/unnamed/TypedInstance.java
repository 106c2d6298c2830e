package unnamed;

/**
 * A ServiceLocator made for one kind. The base answers as the empty locator: it holds no service,
 * and asking it for one is a programming error.
 */
public abstract class TypedInstance implements ServiceLocator {
    public final byte kind;

    protected TypedInstance(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasService(Class serviceClass) {
        return false;
    }

    @Override
    public MessageInfo getService(Class serviceClass) {
        throw new IllegalStateException("This should never be called.");
    }
}
