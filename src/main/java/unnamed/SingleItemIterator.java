/*
 * Iterator over one value: hasNext stays true until next returns it, and any later next goes to
 * DispatchHelper.throwNoSuchElement.
 */
package unnamed;

public final class SingleItemIterator extends AbstractIterator {
    public final Object value;
    public boolean consumed;

    public SingleItemIterator(Object value) {
        super((byte) 8);
        this.value = value;
    }

    public final boolean hasNext() {
        return !this.consumed;
    }

    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }

        DispatchHelper.throwNoSuchElement();
        return null;
    }
}
