package hoststandin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaCodec;

import java.nio.ByteBuffer;

/**
 * Stand-in for the device's surface-input video encoder (Robolectric's codec has no input
 * surface): each frame drawn on the input surface is queued to the codec as one small sample (its
 * first pixel), and the end of the input stream is queued as an empty end-of-stream sample; the
 * codec and the muxer behind it are Robolectric's own.
 */
@Implements(MediaCodec.class)
public class ShadowSurfaceEncoder extends ShadowMediaCodec {
    @RealObject
    private MediaCodec codec;
    private long framePtsUs;

    @Implementation
    protected Surface createInputSurface() {
        return new Surface(new SurfaceTexture(false)) {
            private Bitmap frame;

            @Override
            public Canvas lockCanvas(Rect dirty) {
                frame = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
                return new Canvas(frame);
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
                queue(ByteBuffer.allocate(4).putInt(0, frame.getPixel(0, 0)), 0);
            }
        };
    }

    @Implementation
    protected void signalEndOfInputStream() {
        queue(ByteBuffer.allocate(0), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }

    private void queue(ByteBuffer sample, int flags) {
        int index = codec.dequeueInputBuffer(-1);
        ByteBuffer input = codec.getInputBuffer(index);
        input.put(sample);
        codec.queueInputBuffer(index, 0, sample.capacity(), framePtsUs, flags);
        framePtsUs += 33333;
    }
}
