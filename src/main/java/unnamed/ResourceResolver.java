/*
 * An abstract resolver that reports whether it matches a request and resolves it to an array of
 * continuations.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ResourceResolver {
    public abstract boolean matches(ResolveRequest request);

    public abstract Continuation[] resolve(ResolveRequest request);
}
