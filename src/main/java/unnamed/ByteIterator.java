/*
 * Iterates a BannerSize's bytes from index zero; position is the next index to return, and size is
 * read once at construction.
 */
package unnamed;

public final class ByteIterator extends ByteIteratorBase {
    public final int size;
    public final BannerSize bytes;

    public int position;

    public ByteIterator(BannerSize data) {
        super((byte) 9);
        this.bytes = data;
        this.position = 0;
        this.size = data.size();
    }

    @Override
    public final byte nextByte() {
        int p = this.position;
        // A nonzero l means a byte remains. With size 3 and position 3, l is 0 and the exhausted
        // branch runs.
        int l = p < this.size ? p + 1 : 0;
        if (l != 0) {
            this.position = p + 1;
            return this.bytes.byteAt(p);
        } else {
            DispatchHelper.noSuchElement();
            return 0;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }
}
