/*
 * Immutable holder pairing a ChunkSource with start and end offsets, stored as given without range
 * checks.
 */
package unnamed;

public final class ChunkSpan {
    public final ChunkSource source;
    public final long startOffset;
    public final long endOffset;

    public ChunkSpan(ChunkSource source, long startOffset, long endOffset) {
        this.source = source;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
