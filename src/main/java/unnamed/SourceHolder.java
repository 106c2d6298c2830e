/*
 * Immutable wrapper around one Logger3 reference fixed at construction.
 */
package unnamed;

public final class SourceHolder {
    public final Logger3 source;

    public SourceHolder(Logger3 source) {
        this.source = source;
    }
}
