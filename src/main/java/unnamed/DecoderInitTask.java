/*
 * Sets up a VideoFrameDecoder on whichever thread runs this task. It builds a
 * SurfaceTextureRenderer and an ARGB bitmap of the given size and rewrites HDR color keys in the
 * decoder's format to SDR. It then creates, configures and starts a MediaCodec decoder that
 * renders to the renderer's surface. Failures are stored in errorRef rather than thrown, and the
 * latch is counted down on every path. A caller waiting on the latch must therefore check errorRef
 * and decoder.ready after await returns.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link Runnable} that initializes the {@link VideoFrameDecoder}.
 */
public final class DecoderInitTask implements Runnable {

  public final VideoFrameDecoder decoder;
  public final int width;
  public final int height;
  public final String mimeType;
  public final AtomicReference<Exception> errorRef;
  public final CountDownLatch latch;

  public DecoderInitTask(
      VideoFrameDecoder decoder,
      int width,
      int height,
      String mimeType,
      AtomicReference<Exception> errorRef,
      CountDownLatch latch) {
    this.decoder = decoder;
    this.width = width;
    this.height = height;
    this.mimeType = mimeType;
    this.errorRef = errorRef;
    this.latch = latch;
  }

  @Override
  public void run() {
    try {
      // Renderer and bitmap are attached to the decoder as they are built, so they stay there even
      // if a later step throws.
      decoder.renderer = new SurfaceTextureRenderer(width, height);
      MediaFormat format = decoder.format;
      if (!decoder.renderer.initialize()) {
        throw new IOException("Failed to initialize GLTextureHelper");
      }

      decoder.frameBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Surface surface = decoder.renderer.surface;
      if (surface == null) {
        throw new IOException("Failed to get GL surface");
      }

      // A format without the transfer key gets 3, which matches neither HDR case, so its color
      // keys are left unchanged.
      int colorTransfer = VideoFrameDecoder.getIntOrDefault(format, MediaFormat.KEY_COLOR_TRANSFER, 3);
      // HDR transfers are switched to SDR BT.709 output.
      switch (colorTransfer) {
        case MediaFormat.COLOR_TRANSFER_HLG:
        case MediaFormat.COLOR_TRANSFER_ST2084:
          // KEY_COLOR_TRANSFER_REQUEST exists only from API 31, so older devices get only the
          // three plain keys rewritten.
          if (Build.VERSION.SDK_INT >= 31) {
            format.setInteger(MediaFormat.KEY_COLOR_TRANSFER_REQUEST, MediaFormat.COLOR_TRANSFER_SDR_VIDEO);
          }
          format.setInteger(MediaFormat.KEY_COLOR_TRANSFER, MediaFormat.COLOR_TRANSFER_SDR_VIDEO);
          format.setInteger(MediaFormat.KEY_COLOR_STANDARD, MediaFormat.COLOR_STANDARD_BT709);
          format.setInteger(MediaFormat.KEY_COLOR_RANGE, MediaFormat.COLOR_RANGE_LIMITED);
          break;
        default:
      }

      if (mimeType == null) {
        throw new IOException("MIME type not found");
      } else {
        decoder.codec = MediaCodec.createDecoderByType(mimeType);
        decoder.codec.configure(format, surface, null, 0);
        decoder.codec.start();
        // ready becomes true only after start succeeds. Any earlier exception leaves it unchanged.
        decoder.ready = true;
      }
    } catch (Exception e) {
      errorRef.set(e);
    } finally {
      // Counting down in finally releases the waiting thread after both success and failure, so it
      // can never block forever on this task.
      latch.countDown();
    }
  }
}
