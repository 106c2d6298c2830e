package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/** AAC samples of a decoded music track, read one at a time into the render's muxer. */
public interface DecodedAudio {
    boolean readSample(ByteBuffer destBuffer, MediaCodec.BufferInfo info);

    boolean isEndOfStream();

    MediaFormat getFormat();

    void release();
}
