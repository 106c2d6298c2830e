/*
 * Read-only window of length elements starting at offset inside a source ImmutableList3, sharing
 * the source's backing array. Offsets add up through nested windows, so getOffset and getEndIndex
 * are positions in that array.
 */
package unnamed;

public final class SubImmutableList
extends ImmutableList3 {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList3 source;

    public SubImmutableList(ImmutableList3 immutableList3 , int n , int n2 ) {
        super((byte)1);
        this.source = immutableList3;
        this.offset = n;
        this.length = n2;
    }

    @Override
    public final int getEndIndex() {
        // Example: source offset 2, this offset 3 and length 4 give getOffset 5 and end index 9.
        return this.source.getOffset() + this.offset + this.length;
    }

    @Override
    public final int getOffset() {
        return this.source.getOffset() + this.offset;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.source.getBackingArray();
    }

    @Override
    public final Object get(int n) {
        Preconditions2.checkElementIndex(n, this.length);
        return this.source.get(n + this.offset);
    }

    @Override
    public final ImmutableList3 subList(int n, int n2) {
        Preconditions2.checkRange(n, n2, this.length);
        ImmutableList3 immutableList3 = this.source;
        int n3 = this.offset;
        // Bounds are shifted into source coordinates and the source builds the result, so with
        // offset 3, subList(1, 3) asks the source for 4 to 6.
        return immutableList3.subList(n + n3, n2 + n3);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
