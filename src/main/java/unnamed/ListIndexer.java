package unnamed;

/** Reports an index that a collection does not reach. */
public final class ListIndexer {
    public final byte kind;
    public final int index;

    public ListIndexer(byte kind, int index) {
        this.kind = kind;
        this.index = index;
    }

    public final Object invoke(int index) {
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
    }
}
