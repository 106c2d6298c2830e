package unnamed;

public abstract class ResourceResolver {
    public abstract boolean matches(ResolveRequest request);

    public abstract Continuation2[] resolve(ResolveRequest request);
}
