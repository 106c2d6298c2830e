package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * A music track that is AAC already: its samples go to the muxer as they are, the track starting
 * over at its end (when its length is known) until the video's duration is filled.
 */
public final class PassthroughAudio implements DecodedAudio {
    public final MediaExtractor extractor;
    public final MediaFormat format;
    public final long trackDurationUs;
    public final long targetDurationUs;
    /** Where the current pass over the track starts on the video's timeline. */
    public long loopOffsetUs;
    public boolean endOfStream;

    public PassthroughAudio(MediaExtractor extractor, MediaFormat format, long trackDurationUs, long targetDurationUs) {
        this.extractor = extractor;
        this.format = format;
        this.trackDurationUs = trackDurationUs;
        this.targetDurationUs = targetDurationUs;
    }

    @Override
    public boolean readSample(ByteBuffer destBuffer, MediaCodec.BufferInfo info) {
        if (endOfStream) {
            return false;
        }
        destBuffer.clear();
        int size = extractor.readSampleData(destBuffer, 0);
        if (size < 0 && trackDurationUs > 0) {
            loopOffsetUs += trackDurationUs;
            extractor.seekTo(0L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            size = extractor.readSampleData(destBuffer, 0);
        }
        long ptsUs = loopOffsetUs + extractor.getSampleTime();
        if (size < 0 || ptsUs >= targetDurationUs) {
            endOfStream = true;
            return false;
        }
        int flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
        info.set(0, size, ptsUs, flags);
        extractor.advance();
        return true;
    }

    @Override
    public boolean isEndOfStream() {
        return endOfStream;
    }

    @Override
    public MediaFormat getFormat() {
        return format;
    }

    @Override
    public void release() {
        extractor.release();
    }
}
