/*
 * Pulls frames one by one from the first video track of a file: MediaExtractor feeds samples into
 * a MediaCodec decoder whose output surface belongs to a SurfaceTextureRenderer, and each frame is
 * drawn with GLES and read back into one reused bitmap. The constructor posts renderer, codec and
 * bitmap setup to its own HandlerThread and waits for it. decodeFrame and skipFrame advance the
 * same stream through shared end-of-stream flags and frameCount, and stopThread releases
 * everything on the decode thread before ending it.
 */
package unnamed;

import com.jalnorex.slideshow.data.model.Video;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Decoder for extracting individual frames from a video file into a bitmap.
 * Codec and renderer setup runs on a dedicated handler thread.
 */
public final class VideoFrameDecoder {
    public final String sourcePath;
    public final Context context;
    /**
     * Upper bound for the output size; zero or negative in either value keeps the video's own
     * size.
     */
    public final int requestedWidth;
    public final int requestedHeight;
    
    // Codec and extractor
    public final MediaExtractor extractor;
    /**
     * Created on the decode thread during setup and set back to null by releaseCodec.
     */
    public MediaCodec codec;
    public MediaFormat format;
    
    // Renderer for frame extraction
    public SurfaceTextureRenderer renderer;
    
    // Video properties
    public final int videoWidth;
    /**
     * Display size after the rotation swap, or zero if setup failed before the size was read.
     */
    public final int videoHeight;
    public final int frameRate;
    
    // State
    public boolean inputEos = false;
    /**
     * inputEos is set once the extractor is exhausted and an end-of-stream buffer is queued;
     * outputEos is set on codec end of stream or on a one-second timeout, after which decodeFrame
     * returns null and skipFrame false straight away.
     */
    public boolean outputEos = false;
    /**
     * Counts frames returned by decodeFrame plus frames dropped by skipFrame.
     */
    public int frameCount = 0;
    /**
     * Single bitmap overwritten by every successful decodeFrame, so a caller holding an earlier
     * result sees it change.
     */
    public Bitmap frameBitmap;
    /**
     * Set true on the decode thread only after renderer, codec and bitmap all exist; cleared if
     * construction fails.
     */
    public boolean ready = false;
    
    // Threading
    public final HandlerThread decodeThread;
    public final Handler decodeHandler;
    
    public VideoFrameDecoder(Context context, String videoPath, int width, int height) {
        this.context = context;
        this.sourcePath = videoPath;
        this.requestedWidth = width;
        this.requestedHeight = height;
        
        // Create extractor
        this.extractor = new MediaExtractor();
        
        // Create decode thread
        this.decodeThread = new HandlerThread("GLDecoderThread");
        this.decodeThread.start();
        this.decodeHandler = new Handler(decodeThread.getLooper());
        
        int vw = 0, vh = 0, fr = 30;
        
        try {
            // Initialize extractor and find video track
            extractor.setDataSource(videoPath);
            
            int trackIndex = -1;
            // The first track whose MIME type starts with video/ is chosen; other tracks and later
            // video tracks are ignored.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat fmt = extractor.getTrackFormat(i);
                String mime = fmt.getString(MediaFormat.KEY_MIME);
                if (mime != null && StringUtils2.startsWith(mime, "video/", false)) {
                    trackIndex = i;
                    break;
                }
            }
            
            if (trackIndex == -1) {
                throw new IOException("No video track found in " + videoPath);
            }
            
            extractor.selectTrack(trackIndex);
            format = extractor.getTrackFormat(trackIndex);
            
            // Get video dimensions
            int rawWidth = format.getInteger(MediaFormat.KEY_WIDTH);
            int rawHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
            
            // Handle rotation
            int rot = getIntOrDefault(format, "rotation-degrees", 0);
            // Rotated tracks swap dimensions: a 1920x1080 track tagged 90 degrees reports
            // 1080x1920.
            if (rot == 90 || rot == 270) {
                vw = rawHeight;
                vh = rawWidth;
            } else {
                vw = rawWidth;
                vh = rawHeight;
            }
            
            // Get frame rate
            fr = getIntOrDefault(format, MediaFormat.KEY_FRAME_RATE, 30);
            long durationUs = format.getLong(MediaFormat.KEY_DURATION);
            String mime = format.getString(MediaFormat.KEY_MIME);
            
            // Read color metadata
            int colorTransfer = getIntOrDefault(format, "color-transfer", -1);
            int colorStandard = getIntOrDefault(format, "color-standard", -1);
            int colorRange = getIntOrDefault(format, "color-range", -1);
            int profile = getIntOrDefault(format, MediaFormat.KEY_PROFILE, -1);
            int level = getIntOrDefault(format, MediaFormat.KEY_LEVEL, -1);
            
            // Initialize codec and bitmap on decode thread
            CountDownLatch initLatch = new CountDownLatch(1);
            AtomicReference<Exception> initError = new AtomicReference<>(null);
            
            // Calculate output dimensions (maintain aspect ratio, scale to fit)
            int outW = vw, outH = vh;
            // Fits inside the requested box without upscaling. Example: 1920x1080 into 640x640
            // gives scaleX 0.333, scaleY 0.593, scale 0.333, so 640x360; a 3840x2160 request
            // clamps scale to 1.
            if (width > 0 && height > 0 && vw > 0 && vh > 0) {
                float scaleX = width / (float) vw;
                float scaleY = height / (float) vh;
                float scale = Math.min(scaleX, scaleY);
                scale = Math.min(scale, 1.0f); // Don't scale up
                
                int scaledW = (int) (vw * scale);
                int scaledH = (int) (vh * scale);
                
                
                
                // Round down to even
                outW = Math.max(2, scaledW) & ~1;
                // Both sides clear the low bit to round down to even, so 641 becomes 640, and the
                // max keeps each side at least 2.
                outH = Math.max(2, scaledH) & ~1;
                
                
            }
            
            final int finalWidth = outW, 
                      finalHeight = outH;
            decodeHandler.post(() -> {
                try {
                    // Create renderer with output dimensions
                    renderer = new SurfaceTextureRenderer(context, finalWidth, finalHeight);
                    // The renderer is built and initialized on the decode thread, the same thread
                    // that creates and starts the codec.
                    renderer.initialize();
                    
                    // Configure codec for decoding into the renderer's SurfaceTexture
                    MediaFormat config = format;
                    // The decoder is picked by the track's MIME type and given the renderer's
                    // surface, so frames go to a GPU texture instead of CPU buffers.
                    codec = MediaCodec.createDecoderByType(mime);
                    codec.configure(config, renderer.getSurface(), null, 0);
                    codec.start();
                    
                    // Create bitmap for CPU-side copy at the output dimensions
                    frameBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
                    ready = true;
                    
                } catch (Exception e) {
                    initError.set(e);
                } finally {
                    // Counted down in finally so the waiting constructor wakes on failure too.
                    initLatch.countDown();
                }
            });
            
            // Wait for decode thread to finish initialization
            if (!initLatch.await(5, TimeUnit.SECONDS)) {
                // Raised when setup on the decode thread has not finished within five seconds.
                throw new IOException("Timeout initializing decoder");
            }
            
            Exception error = initError.get();
            if (error != null) {
                // Rethrown so errors from the decode thread take the same path as errors here.
                throw error;
            }
            
        } catch (Exception e) {
            
            // Every setup failure ends here without propagating: resources are released and ready
            // is false, yet the object is still constructed.
            releaseCodec();
            ready = false;
        }
        
        // The final fields are assigned after the try so each is set exactly once whether or not
        // setup failed.
        this.videoWidth = vw;
        this.videoHeight = vh;
        this.frameRate = fr;
    }
    
    /**
     * Decode and return a video frame bitmap.
     * Returns null on timeout (1 second) or decoder error.
     * 
     * @return Bitmap containing the frame, or null if decode failed
     */
    public Bitmap decodeFrame() {
        // A missing codec, renderer or bitmap means setup failed or resources were released.
        if (codec == null || renderer == null || frameBitmap == null || outputEos) {
            return null;
        }
        
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        long timeoutMs = 1000;
        // One wall-clock budget covers the whole call, however many loop passes it takes.
        long startTime = System.currentTimeMillis();
        
        while (!outputEos) {
            // Check timeout
            if (System.currentTimeMillis() - startTime > timeoutMs) {
                
                // A timeout also sets outputEos, so it ends all further decoding, not only this
                // call.
                outputEos = true;
                return null;
            }
            
            // Feed input buffer
            if (!inputEos) {
                // Timeout 0 means no wait; if no input buffer is free, this pass only polls
                // output.
                int inputBufferIndex = codec.dequeueInputBuffer(0);
                if (inputBufferIndex >= 0) {
                    ByteBuffer inputBuffer = codec.getInputBuffer(inputBufferIndex);
                    inputBuffer.getClass();
                    int sampleSize = extractor.readSampleData(inputBuffer, 0);
                    
                    // An empty buffer flagged end of stream lets the codec drain the frames it
                    // holds and later report end of stream on output.
                    if (sampleSize < 0) {
                        // End of stream
                        codec.queueInputBuffer(inputBufferIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputEos = true;
                    } else {
                        long presentationTimeUs = extractor.getSampleTime();
                        codec.queueInputBuffer(inputBufferIndex, 0, sampleSize, presentationTimeUs, 0);
                        extractor.advance();
                    }
                }
            }
            
            // Get output frame
            int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 5000);
            
            // Output was polled for at most 5000 microseconds; on end of stream any last buffer is
            // released unrendered, so no frame is returned.
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                outputEos = true;
                if (outputBufferIndex >= 0) {
                    codec.releaseOutputBuffer(outputBufferIndex, false);
                }
                return null; // EOS with no frame
            }
            
            // Negative indices are status codes without a frame and the loop polls again; a real
            // frame is released with rendering on, which sends it to the renderer's surface.
            if (outputBufferIndex >= 0) {
                // Frame is available, render to bitmap
                codec.releaseOutputBuffer(outputBufferIndex, true);
                
                // Texture transform matrix, filled from the SurfaceTexture below
                float[] texMatrix = renderer.transformMatrix;
                
                // Without an initialized renderer the frame is already consumed and the loop moves
                // on.
                if (!renderer.initialized) {
                    continue;
                }
                try {
                    EGLDisplay display = renderer.eglDisplay;
                    EGLSurface surface = renderer.eglSurface;
                    // Binds the renderer's EGL context to whichever thread calls decodeFrame,
                    // which the GL calls below need.
                    EGL14.eglMakeCurrent(display, surface, surface, renderer.eglContext);
                    SurfaceTexture surfaceTexture = renderer.surfaceTexture;
                    if (surfaceTexture != null) {
                        // Latches the newest decoded frame into the external texture; its
                        // transform matrix is fetched next for the shader.
                        surfaceTexture.updateTexImage();
                    }
                    SurfaceTexture transformSource = renderer.surfaceTexture;
                    if (transformSource != null) {
                        transformSource.getTransformMatrix(texMatrix);
                    }
                    // Draws a quad as a 4-vertex triangle strip with two floats per position and
                    // per texture coordinate.
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    GLES20.glUseProgram(renderer.program);
                    GLES20.glEnableVertexAttribArray(renderer.positionHandle);
                    FloatBuffer vertexBuffer = renderer.vertexBuffer;
                    GLES20.glVertexAttribPointer(renderer.positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
                    GLES20.glEnableVertexAttribArray(renderer.texCoordHandle);
                    FloatBuffer texCoordBuffer = renderer.texCoordBuffer;
                    GLES20.glVertexAttribPointer(renderer.texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                    // SurfaceTexture frames are sampled through the external OES target, bound
                    // here to texture unit 0.
                    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, renderer.textureId);
                    GLES20.glUniform1i(renderer.textureHandle, 0);
                    GLES20.glUniformMatrix4fv(renderer.matrixHandle, 1, false, texMatrix, 0);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    ((Buffer) renderer.pixelBuffer).rewind();
                    // The buffer is rewound before the read so pixels land from position 0, and
                    // after it so copyPixelsFromBuffer reads from the start.
                    GLES20.glReadPixels(0, 0, renderer.width, renderer.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, renderer.pixelBuffer);
                    ((Buffer) renderer.pixelBuffer).rewind();
                    ((Buffer) renderer.pixelBuffer).rewind();
                    // Copies the RGBA bytes into the reused bitmap, replacing the previous frame.
                    frameBitmap.copyPixelsFromBuffer(renderer.pixelBuffer);
                    GLES20.glDisableVertexAttribArray(renderer.positionHandle);
                    GLES20.glDisableVertexAttribArray(renderer.texCoordHandle);
                } catch (Exception e) {
                    // Bitmap extraction failed, but we got a frame - continue to next
                    continue;
                }
                
                // Counted only once the bitmap is filled; a frame whose GL work threw is dropped
                // and the loop keeps going within the budget.
                frameCount++;
                return frameBitmap;
            }
        }
        
        return null;
    }
    
    /**
     * Skip the next frame in the stream without decoding it into a pixel buffer.
     * Cheap: codec releases output without rendering, so no GL readPixels.
     * Returns true if a frame was skipped; false on EOS or timeout.
     */
    public boolean skipFrame() {
        // Needs only the codec, since no pixels are produced.
        if (codec == null || outputEos) {
            return false;
        }
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        long startTime = System.currentTimeMillis();
        long timeoutMs = 1000;

        while (!outputEos) {
            if (System.currentTimeMillis() - startTime > timeoutMs) {
                outputEos = true;
                return false;
            }
            if (!inputEos) {
                int inputBufferIndex = codec.dequeueInputBuffer(0);
                if (inputBufferIndex >= 0) {
                    ByteBuffer inputBuffer = codec.getInputBuffer(inputBufferIndex);
                    inputBuffer.getClass();
                    int sampleSize = extractor.readSampleData(inputBuffer, 0);
                    if (sampleSize < 0) {
                        codec.queueInputBuffer(inputBufferIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputEos = true;
                    } else {
                        long presentationTimeUs = extractor.getSampleTime();
                        codec.queueInputBuffer(inputBufferIndex, 0, sampleSize, presentationTimeUs, 0);
                        extractor.advance();
                    }
                }
            }
            int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 5000);
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                outputEos = true;
                if (outputBufferIndex >= 0) {
                    codec.releaseOutputBuffer(outputBufferIndex, false);
                }
                return false;
            }
            if (outputBufferIndex >= 0) {
                // Released with rendering off, so nothing reaches the surface and no GL work
                // happens.
                codec.releaseOutputBuffer(outputBufferIndex, false);
                frameCount++;
                return true;
            }
        }
        return false;
    }

    /**
     * Release all resources on the decode thread, then stop that thread.
     */
    public void stopThread() {
        // Release runs on the decode thread, where setup created the codec and renderer.
        CountDownLatch latch = new CountDownLatch(1);
        decodeHandler.post(() -> {
            releaseCodec();
            latch.countDown();
        });
        
        try {
            // Waits up to two seconds, then quits the thread even if release has not finished.
            latch.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        
        // quitSafely lets messages already queued run before the looper stops.
        decodeThread.quitSafely();
    }
    
    public void releaseCodec() {
        try {
            if (codec != null) {
                try {
                    // A failed stop is ignored so release still runs.
                    codec.stop();
                } catch (Exception e) {
                    // Ignore stop errors
                }
                codec.release();
            }
            codec = null;
            
            // The extractor is released on every call, including the constructor's failure path.
            extractor.release();

            if (renderer != null) {
                renderer.release();
            }
            // Clearing renderer and bitmap makes later decodeFrame calls return null at once.
            renderer = null;
            frameBitmap = null;
        } catch (Exception e) {
            // Ignore release errors
        }
    }
    
    /**
     * Returns def when the key is absent or reading it as an integer throws.
     */
    public static int getIntOrDefault(MediaFormat fmt, String key, int def) {
        try {
            if (fmt.containsKey(key)) {
                return fmt.getInteger(key);
            }
        } catch (Exception e) {
            // Ignore
        }
        return def;
    }
}
