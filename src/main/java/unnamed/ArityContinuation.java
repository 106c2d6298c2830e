/*
 * Abstract restricted-suspend continuation that always reports an arity of two. When it has no
 * completion, toString renders it as a lambda instead of using the default text.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ArityContinuation extends RestrictedSuspendContinuation implements ArityProvider {
    private final int arity;

    public ArityContinuation(Continuation continuation2) {
        super(continuation2);
        this.arity = 2;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            ReflectionHolder.factory.getClass();
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
