/*
 * A Kotlin coroutine continuation that stores a fixed arity, reports it through HasArity, and
 * renders itself with LambdaRenderer while no completion is attached.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public abstract class ArityContinuation extends ContinuationImpl implements HasArity {
    private final int arity;

    public ArityContinuation(int i, Continuation continuation) {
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
            // getClass() here throws NullPointerException if the factory field is null, before any
            // rendering happens.
            ReflectionFactoryHolder.factory.getClass();
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
