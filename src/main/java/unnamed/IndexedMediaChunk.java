/*
 * Media chunk that adds a chunk index and clipped start and end times to LoadableChunk, always
 * passing 1 as the third super argument. output and selectedTrackIndices are public and left unset
 * here, and getTrackIndex needs the array to be set first. Subclasses supply isLoadCompleted.
 */
package unnamed;

public abstract class IndexedMediaChunk extends LoadableChunk {

    public ChunkOutput output;

    public int[] selectedTrackIndices;

    public final long chunkIndex;

    public final long clippedStartTimeUs;

    public final long clippedEndTimeUs;

    public IndexedMediaChunk(
            ChunkDataSource dataSource,
            ChunkDataSpec dataSpec,
            androidx.media3.common.b trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs,
            long clippedStartTimeUs,
            long clippedEndTimeUs,
            long chunkIndex) {
        super(
                dataSource,
                dataSpec,
                1,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                startTimeUs,
                endTimeUs);
        // The format is null-checked after super has already received it.
        trackFormat.getClass();
        this.chunkIndex = chunkIndex;
        this.clippedStartTimeUs = clippedStartTimeUs;
        this.clippedEndTimeUs = clippedEndTimeUs;
    }

    /** Returns the selected track index stored for the given output position. */
    public final int getTrackIndex(int outputTrackGroupIndex) {
        int[] indices = this.selectedTrackIndices;
        NullChecks.checkNotNull(indices);
        return indices[outputTrackGroupIndex];
    }

    /** Returns the chunk index after this one, or -1 when the index is unset. */
    public long getNextChunkOffset() {
        // Example: chunk 7 gives 8, while -1 marks an unset index and is passed through rather
        // than becoming 0.
        long index = this.chunkIndex;
        if (index != -1L) {
            return index + 1L;
        }
        return -1L;
    }

    public abstract boolean isLoadCompleted();

}
