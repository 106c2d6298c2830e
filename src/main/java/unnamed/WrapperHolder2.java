/*
 * Holds one WrappedSource, set at construction and never changed.
 */
package unnamed;

public final class WrapperHolder2 {
    public final WrappedSource source;
    public WrapperHolder2(WrappedSource source) {
        this.source = source;
    }
}
