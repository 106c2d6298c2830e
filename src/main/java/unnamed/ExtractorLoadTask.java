/*
 * Media chunk that pushes one data source through an extractor and can resume across load calls.
 * position holds the bytes consumed past the chunk start, and load reopens the source at that
 * offset. cancelLoad sets a volatile flag, which the read loop checks between reads.
 */
package unnamed;

import androidx.media3.common.Format;

import java.io.IOException;

public final class ExtractorLoadTask extends MediaChunk {
    public final ExtractorHolder extractorHolder;
    public KeysetHandle trackOutput;
    public long position;
    public volatile boolean loadCanceled;

    public ExtractorLoadTask(
            DataSourceFactory dataSource,
            DataSpec dataSpec,
            Format trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            ExtractorHolder extractorHolder
        ) {
        // Type 2, and both start and end times are the unset time value.
        super(dataSource, dataSpec, 2, trackFormat, trackSelectionReason, trackSelectionData, /* startTimeUs= */ -9223372036854775807L, /* endTimeUs= */ -9223372036854775807L);
        this.extractorHolder = extractorHolder;
    }

    @Override
    public final void load() throws IOException {
        // Only a load starting at offset 0 initialises the extractor. A resumed load keeps the
        // extractor's state.
        if (position == 0) {
            extractorHolder.init(trackOutput, -9223372036854775807L, -9223372036854775807L);
        }
        try {
            DataSpec loadDataSpec = chunkSpec.seekTo(position);
            BoundedInput dataReader;
            // The reader gets the absolute start offset, so its position counts from the start of
            // the source, not the chunk.
            dataReader = new BoundedInput(dataSource, loadDataSpec.position, dataSource.open(loadDataSpec));
            try {
                // 0 = continue reading; 1 must not occur; any other result ends the loop
                int result = 0;
                while (result == 0 && !loadCanceled) {
                    result = extractorHolder.extractor.read(dataReader, ExtractorHolder.POSITION_HOLDER);
                    Assertions.checkArgument(result != 1);
                }
            } finally {
                // The finally block saves progress even after an exception or a cancel. A chunk at
                // 1000 with the reader at 5000 stores 4000, and the next load resumes there.
                position = dataReader.position - chunkSpec.position;
            }
        } finally {
            // The source is closed whether opening or reading failed.
            SourceUtils.closeQuietly(dataSource);
        }
    }

    @Override
    public final void cancelLoad() {
        loadCanceled = true;
    }
}
