/*
 * Walks two binary tables side by side, giving one offset per step and tracking which run of the
 * first table that step falls in. Each table carries a count at byte 12. The constructor reads
 * both counts and checks the first entry's start index. The advance methods then read entries
 * strictly in order, so nothing else may move either table's read position in between.
 */
package unnamed;

public final class SampleTableIterator {
    public int chunkIndex;
    public final Object primaryTable;
    public final Object secondaryTable;
    /**
     * When true, each offset is read as an unsigned 8-byte value; otherwise it is read as an
     * unsigned 4-byte value.
     */
    public final boolean isLittleEndian;
    public final int sampleCount;
    public int remainingChunks;
    public int sampleIndex;
    public long sampleOffset;
    public int nextChunkStart;

    public SampleTableIterator(ParsableByteArray primary, ParsableByteArray secondary, boolean littleEndian) throws ContainerParserException {
        this.primaryTable = primary;
        this.secondaryTable = secondary;
        this.isLittleEndian = littleEndian;
        secondary.setPosition(12);
        this.sampleCount = secondary.readUnsignedIntToInt();
        primary.setPosition(12);
        this.remainingChunks = primary.readUnsignedIntToInt();
        // The first entry's 1-based start index is consumed here and must be 1, or construction
        // throws the declared parser exception.
        WindowUtils.checkContainerInput("first_chunk must be 1", primary.readInt() == 1);
        this.sampleIndex = -1;
    }

    public SampleTableIterator(ByteReader primary, ByteReader secondary, boolean littleEndian) throws ReaderParserException {
        this.primaryTable = primary;
        this.secondaryTable = secondary;
        this.isLittleEndian = littleEndian;
        secondary.setPosition(12);
        this.sampleCount = secondary.readUnsignedIntToInt();
        primary.setPosition(12);
        this.remainingChunks = primary.readUnsignedIntToInt();
        ReaderChecks.checkContainerInput("first_chunk must be 1", primary.readInt() == 1);
        this.sampleIndex = -1;
    }

    /**
     * Works only when the tables were passed as ParsableByteArray; ByteReader tables use
     * advanceReader. A count of 0 makes the first call return false. nextChunkStart starts at 0,
     * so step 0 reads the first entry. With entries (1, 5) and (3, 2), step 0 sets chunkIndex to 5
     * and nextChunkStart to 2. Step 2 sets chunkIndex to 2, and with no entries left it sets
     * nextChunkStart to -1.
     */
    public final boolean advance() {
        ParsableByteArray primary = (ParsableByteArray) this.primaryTable;
        int index = this.sampleIndex + 1;
        this.sampleIndex = index;
        if (index == this.sampleCount) {
            return false;
        }
        ParsableByteArray secondary = (ParsableByteArray) this.secondaryTable;
        this.sampleOffset = this.isLittleEndian ? secondary.readUnsignedLongToLong() : secondary.readUnsignedInt();
        if (this.sampleIndex == this.nextChunkStart) {
            this.chunkIndex = primary.readUnsignedIntToInt();
            primary.skipBytes(4);
            int remaining = this.remainingChunks - 1;
            this.remainingChunks = remaining;
            // Subtracting 1 turns the next entry's 1-based start into a step index.
            this.nextChunkStart = remaining > 0 ? primary.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }

    public final boolean advanceReader() {
        int index = this.sampleIndex + 1;
        this.sampleIndex = index;
        if (index == this.sampleCount) {
            return false;
        }
        ByteReader secondary = (ByteReader) this.secondaryTable;
        this.sampleOffset = this.isLittleEndian ? secondary.readUnsignedLongToLong() : secondary.readUnsignedInt();
        if (this.sampleIndex == this.nextChunkStart) {
            ByteReader primary = (ByteReader) this.primaryTable;
            this.chunkIndex = primary.readUnsignedIntToInt();
            primary.skipBytes(4);
            int remaining = this.remainingChunks - 1;
            this.remainingChunks = remaining;
            this.nextChunkStart = remaining > 0 ? primary.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
