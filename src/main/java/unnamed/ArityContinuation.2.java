package unnamed;

/**
 * Continuation carrying a fixed arity. Without a completion, toString renders it through
 * LambdaRenderer instead.
 */
public abstract class ArityContinuation extends ContinuationImpl2 implements HasArity {
    private final int arity;

    public ArityContinuation(int i, Continuation2 continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override // unnamed.HasArity
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            ReflectionFactoryHolder.factory.getClass();
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
