/*
 * Immutable pair that keeps a header list and a lookup together.
 */
package unnamed;

public final class DependencyPair {

    public final HeaderList headers;

    public final Lookup lookup;

    public DependencyPair(HeaderList headers, Lookup lookup) {
        this.headers = headers;
        this.lookup = lookup;
    }
}
