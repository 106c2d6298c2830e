/*
 * Immutable holder that keeps a single ComponentN reference set at construction.
 */
package unnamed;

public final class ValueHolder {
    public final ComponentN value;

    public ValueHolder(ComponentN componentN) {
        this.value = componentN;
    }
}
