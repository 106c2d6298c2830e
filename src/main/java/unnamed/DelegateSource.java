package unnamed;

/** A source that a TypedDelegate of kind 9 wraps. */
public interface DelegateSource {
}
