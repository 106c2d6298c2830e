/*
 * The muxer pulls encoded AAC through readSample and getFormat. Each pull drains the encoder's
 * output first and calls feedEncoder when nothing is ready; feedEncoder in turn pulls PCM through
 * pullPcm from the decoder or the raw track. Decoded bytes wait in pendingPcm between calls.
 * framesQueued alone sets the encoder's timestamps, so rewinding the track never moves time back.
 * The encoder, sampleRate and bytesPerFrame must be set before the first readSample or getFormat
 * call.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * A music track in another format: decoded to 16-bit PCM (or read as PCM when it is raw), the
 * track starting over at its end, and encoded to AAC until the video's duration is filled.
 * MediaUtils.decodeAudioFile sets the codecs and the PCM layout up.
 */
public final class AacTranscoder implements DecodedAudio {
    /**
     * Each dequeue waits at most 10 ms. A negative index means nothing was ready, and the caller
     * returns so the next loop turn can try again.
     */
    private static final long TIMEOUT_US = 10000L;

    public final MediaExtractor extractor;
    public final MediaFormat trackFormat;
    public final long targetDurationUs;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * Null when the track is already PCM; pullPcm then copies raw samples instead of decoding.
     */
    public MediaCodec decoder;
    public MediaCodec encoder;
    public int sampleRate;
    public int bytesPerFrame;
    /** Decoded PCM that the encoder has not taken yet. */
    public ByteBuffer pendingPcm;
    /**
     * Frames handed to the encoder, giving each input timestamp as framesQueued * 1,000,000 /
     * sampleRate. Example: 88,200 frames at 44,100 Hz give 2,000,000 us.
     */
    public long framesQueued;
    /**
     * Set only when the track yields no sample even right after a rewind, or when the decoder
     * reports end of stream.
     */
    public boolean inputDone;
    public boolean encoderInputDone;
    public boolean endOfStream;
    public MediaFormat outputFormat;
    public final MediaCodec.BufferInfo encodedInfo = new MediaCodec.BufferInfo();

    public AacTranscoder(MediaExtractor extractor, MediaFormat trackFormat, long targetDurationUs) {
        this.extractor = extractor;
        this.trackFormat = trackFormat;
        this.targetDurationUs = targetDurationUs;
    }

    /** Feeds the decoder one sample of the track, starting the track over at its end. */
    public final void queueInput(MediaCodec codec) {
        if (inputDone) {
            return;
        }
        int index = codec.dequeueInputBuffer(TIMEOUT_US);
        if (index < 0) {
            return;
        }
        ByteBuffer input = codec.getInputBuffer(index);
        int size = extractor.readSampleData(input, 0);
        // At the end the track is read again from its start. The decoder then sees timestamps fall
        // back to zero, which is harmless because the encoder's timestamps come from framesQueued.
        if (size < 0) {
            extractor.seekTo(0L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            size = extractor.readSampleData(input, 0);
        }
        if (size < 0) {
            inputDone = true;
            codec.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            return;
        }
        codec.queueInputBuffer(index, 0, size, extractor.getSampleTime(), 0);
        extractor.advance();
    }

    /** Keeps the PCM of decoder output buffer index for the encoder, and gives the buffer back. */
    public final void queueOutput(MediaCodec codec, int index) {
        ByteBuffer output = codec.getOutputBuffer(index);
        // The PCM is copied because the codec buffer goes back to the decoder below. An empty or
        // missing buffer adds an empty copy.
        ByteBuffer copy = ByteBuffer.allocate(bufferInfo.size);
        if (output != null && bufferInfo.size > 0) {
            output.position(bufferInfo.offset);
            output.limit(bufferInfo.offset + bufferInfo.size);
            copy.put(output);
        }
        copy.flip();
        appendPcm(copy);
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            inputDone = true;
        }
        codec.releaseOutputBuffer(index, false);
    }

    /** The encoder is set up and started: nothing more is needed before samples are read. */
    public final boolean initEncoder(MediaCodec codec) {
        // Only checks the fields. A zero sampleRate would make feedEncoder divide by zero, and a
        // zero bytesPerFrame would make its modulo throw.
        return codec != null && sampleRate > 0 && bytesPerFrame > 0;
    }

    private void appendPcm(ByteBuffer pcm) {
        ByteBuffer pending = pendingPcm;
        if (pending == null || !pending.hasRemaining()) {
            pendingPcm = pcm;
            return;
        }
        // Only the unread part of the old buffer is kept. Example: 60 bytes left of 100, plus 200
        // new bytes, give a 260-byte buffer at position 0.
        ByteBuffer joined = ByteBuffer.allocate(pending.remaining() + pcm.remaining());
        joined.put(pending).put(pcm);
        joined.flip();
        pendingPcm = joined;
    }

    /** More PCM: from the decoder, or the raw track itself. */
    private void pullPcm() {
        if (decoder == null) {
            ByteBuffer raw = ByteBuffer.allocate(65536);
            int size = extractor.readSampleData(raw, 0);
            if (size < 0) {
                extractor.seekTo(0L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                size = extractor.readSampleData(raw, 0);
            }
            if (size < 0) {
                inputDone = true;
                return;
            }
            raw.limit(size);
            extractor.advance();
            appendPcm(raw);
            return;
        }
        // Makes one input and one output attempt per call. A negative output index, such as a
        // format change or nothing ready, is left for the next call.
        queueInput(decoder);
        int index = decoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
        if (index >= 0) {
            queueOutput(decoder, index);
        }
    }

    /** Gives the encoder PCM up to the video's duration, then its end of stream. */
    private void feedEncoder() {
        if (encoderInputDone) {
            return;
        }
        ByteBuffer pending = pendingPcm;
        // full is set once the queued audio reaches the video's duration. With nothing pending and
        // the track finished, the end is sent early instead, and no encoder buffer is taken while
        // PCM is fetched.
        boolean full = framesQueued * 1000000L / sampleRate >= targetDurationUs;
        if (!full && (pending == null || !pending.hasRemaining())) {
            if (inputDone) {
                full = true;
            } else {
                pullPcm();
                return;
            }
        }
        int index = encoder.dequeueInputBuffer(TIMEOUT_US);
        if (index < 0) {
            return;
        }
        long ptsUs = framesQueued * 1000000L / sampleRate;
        if (full) {
            encoder.queueInputBuffer(index, 0, 0, ptsUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            encoderInputDone = true;
            return;
        }
        ByteBuffer input = encoder.getInputBuffer(index);
        input.clear();
        // Caps the copy at the frames still needed. Example: 44,100 Hz, a 1,000,000 us target and
        // 44,000 frames queued leave 100 frames. At 4 bytes per frame, at most 400 of 3,000
        // pending bytes go in, and the next call sends end of stream.
        long framesLeft = (targetDurationUs * sampleRate / 1000000L) - framesQueued;
        int bytes = (int) Math.min(Math.min(input.remaining(), pending.remaining()), Math.max(1L, framesLeft) * bytesPerFrame);
        // Whole frames only. If less than one frame fits or is pending, the leftover bytes go in
        // as they are and framesQueued does not grow.
        bytes -= bytes % bytesPerFrame;
        if (bytes <= 0) {
            bytes = Math.min(input.remaining(), pending.remaining());
        }
        // The limit is narrowed so put copies exactly the counted bytes, then restored. The rest
        // stays pending from the advanced position.
        int limit = pending.limit();
        pending.limit(pending.position() + bytes);
        input.put(pending);
        pending.limit(limit);
        encoder.queueInputBuffer(index, 0, bytes, ptsUs, 0);
        framesQueued += bytes / bytesPerFrame;
    }

    @Override
    public boolean readSample(ByteBuffer destBuffer, MediaCodec.BufferInfo info) {
        // Loops until one encoded sample is copied out or the encoder's end of stream is seen;
        // when the encoder has no output ready, it is fed once more.
        while (!endOfStream) {
            int index = encoder.dequeueOutputBuffer(encodedInfo, TIMEOUT_US);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                outputFormat = encoder.getOutputFormat();
            } else if (index >= 0) {
                if ((encodedInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    endOfStream = true;
                }
                boolean config = (encodedInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                // Codec-config buffers are dropped, since the output format carries that data.
                // Samples are always copied to offset 0 of destBuffer.
                if (encodedInfo.size > 0 && !config) {
                    ByteBuffer output = encoder.getOutputBuffer(index);
                    output.position(encodedInfo.offset);
                    output.limit(encodedInfo.offset + encodedInfo.size);
                    destBuffer.clear();
                    destBuffer.put(output);
                    destBuffer.flip();
                    // The end-of-stream flag is cleared in the returned flags. endOfStream is set
                    // instead, so the next call returns false at once.
                    info.set(0, encodedInfo.size, encodedInfo.presentationTimeUs, encodedInfo.flags & ~MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    encoder.releaseOutputBuffer(index, false);
                    return true;
                }
                encoder.releaseOutputBuffer(index, false);
            } else {
                feedEncoder();
            }
        }
        return false;
    }

    @Override
    public boolean isEndOfStream() {
        return endOfStream;
    }

    /** The AAC format for the muxer, known once the encoder has made its first output. */
    @Override
    public MediaFormat getFormat() {
        // Pumps the encoder, feeding it whenever it has no output, until the format is known or
        // its stream has ended. In the second case null can be returned.
        while (outputFormat == null && !endOfStream) {
            int index = encoder.dequeueOutputBuffer(encodedInfo, TIMEOUT_US);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                outputFormat = encoder.getOutputFormat();
            } else if (index >= 0) {
                // A sample before the format (no codec gives one): its format is the encoder's.
                outputFormat = encoder.getOutputFormat();
                encoder.releaseOutputBuffer(index, false);
            } else {
                feedEncoder();
            }
        }
        return outputFormat;
    }

    @Override
    public void release() {
        // Each codec is stopped in its own try, so a failure on the decoder still lets the encoder
        // and then the extractor be released.
        try {
            if (decoder != null) {
                decoder.stop();
                decoder.release();
            }
        } catch (RuntimeException ignored) {
        }
        try {
            if (encoder != null) {
                encoder.stop();
                encoder.release();
            }
        } catch (RuntimeException ignored) {
        }
        decoder = null;
        encoder = null;
        extractor.release();
    }
}
