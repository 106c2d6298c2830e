/*
 * Immutable holder for a single ConfigDelegate reference set at construction.
 */
package unnamed;

public final class DelegateHolder {
    public final ConfigDelegate delegate;

    public DelegateHolder(ConfigDelegate delegate) {
        this.delegate = delegate;
    }
}
