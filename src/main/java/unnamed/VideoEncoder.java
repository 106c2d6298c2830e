/*
 * Runs a MediaCodec encoder whose input Surface is painted by SlideshowRenderer.drawTimeline, and
 * writes encoded video, plus audio from an AudioProducerSource, into a MediaMuxer. drawFrame first
 * drains ready encoder output, then writes audio up to the next video timestamp, then draws the
 * next frame. The muxer only starts at the encoder's format-changed event, when the video track
 * and the optional audio track are added; no sample is written before that. drawFrame does nothing
 * while codec is null. release tears everything down and reports whether a started muxer stopped
 * without error.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * Encodes frames that a {@link SlideshowRenderer} draws on the encoder's input
 * Surface and muxes them with MediaMuxer; audio samples come from an
 * {@link AudioProducerSource}.
 */
public final class VideoEncoder {
    public final SlideshowRenderer config;
    /**
     * Cleared by release; every loop checks it, and volatile makes a release on another thread
     * visible to those loops.
     */
    public volatile boolean running = true;
    public Surface inputSurface;
    public MediaCodec codec;
    public MediaMuxer muxer;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * Timestamp given to the next video sample; each write advances it by 1000000 / frameRate,
     * e.g. 1000000 / 30 = 33333 µs at 30 fps.
     */
    public long nextPtsUs;
    /**
     * -1 means no track has been added yet; release resets both indexes to -1.
     */
    public int videoTrackIndex = -1;
    public int audioTrackIndex = -1;
    public boolean muxerStarted;
    public AudioProducerSource audioSource;
    public ByteBuffer audioBuffer;
    public final MediaCodec.BufferInfo audioBufferInfo = new MediaCodec.BufferInfo();
    /**
     * When set, drainAudio writes the sample already held in audioBuffer and audioBufferInfo
     * instead of reading a new one.
     */
    public boolean audioPending;
    public boolean audioEndOfStream;
    public boolean audioFinished;
    /**
     * Starts at -1 so the first audio pass runs for any video timestamp of 0 or more.
     */
    public long lastAudioPtsUs = -1L;

    public VideoEncoder(SlideshowRenderer config) {
        super();
        this.config = config;
    }

    public final boolean release() {
        // Clearing running first makes any drain or draw loop in progress stop.
        this.running = false;
        boolean primaryOk = false;
        MediaCodec enc = this.codec;
        if (enc != null) {
            // Each teardown step swallows its own exception so one failure does not skip the
            // remaining releases.
            try {
                enc.stop();
            } catch (Exception ignored) {
            }
            try {
                enc.release();
            } catch (Exception ignored) {
            }
        }
        this.codec = null;
        Surface surf = this.inputSurface;
        if (surf != null) {
            try {
                surf.release();
            } catch (Exception ignored) {
            }
        }
        this.inputSurface = null;
        MediaMuxer m = this.muxer;
        if (m != null) {
            try {
                // stop is only called on a started muxer; primaryOk becomes true only when that
                // stop returns normally.
                if (this.muxerStarted) {
                    m.stop();
                    primaryOk = true;
                }
            } catch (Exception ignored) {
            }
            try {
                m.release();
            } catch (Exception ignored) {
            }
        }
        this.muxer = null;
        this.muxerStarted = false;
        this.videoTrackIndex = -1;
        this.audioTrackIndex = -1;
        AudioProducerSource p = this.audioSource;
        if (p != null) {
            // Keeps whether the source had reached its end before the reference is dropped.
            this.audioFinished = this.audioFinished || p.endOfStream;
            try {
                p.release();
            } catch (Throwable ignored) {
            }
        }
        this.audioSource = null;
        this.audioBuffer = null;
        return primaryOk;
    }

    /**
     * With endOfStream false it returns as soon as no output is ready; with true it signals end of
     * input and keeps polling until the buffer flagged end of stream has been handled.
     */
    public final void drainEncoder(boolean endOfStream) {
        MediaCodec enc = this.codec;
        if (enc != null) {
            if (endOfStream) {
                enc.signalEndOfInputStream();
            }
            MediaCodec.BufferInfo info = this.bufferInfo;
            do {
                if (!this.running) {
                    return;
                }
                // Waits up to 500 µs; -1 is INFO_TRY_AGAIN_LATER and -2 is
                // INFO_OUTPUT_FORMAT_CHANGED.
                int next = enc.dequeueOutputBuffer(info, 500);
                if (next == -1) {
                    if (!endOfStream) {
                        return;
                    }
                } else if (next == -2) {
                    // Tracks cannot be added to a started muxer, so a second format change is
                    // treated as an error.
                    if (this.muxerStarted) {
                        TypedDelegate2.throwRuntime("format changed twice");
                        return;
                    }
                    MediaMuxer m = this.muxer;
                    if (m != null) {
                        // Video is added first, then audio if a source exists, and both must be in
                        // place before start.
                        this.videoTrackIndex = m.addTrack(enc.getOutputFormat());
                        AudioProducerSource p = this.audioSource;
                        if (p != null) {
                            this.audioTrackIndex = m.addTrack(p.getFormat());
                        }
                        m.start();
                        this.muxerStarted = true;
                    }
                } else if (next >= 0) {
                    ByteBuffer outBuf = enc.getOutputBuffer(next);
                    if (outBuf == null) {
                        TypedDelegate2.throwRuntime(ListUtils.format(next, "encoderOutputBuffer ", " was null"));
                        return;
                    }
                    // codec config data is not written as a sample
                    if ((info.flags & 2) != 0) {
                        info.size = 0;
                    }
                    if (info.size != 0) {
                        if (!this.muxerStarted) {
                            enc.releaseOutputBuffer(next, false);
                            TypedDelegate2.throwRuntime("muxer hasn't started, cannot write data.");
                            return;
                        }
                        outBuf.position(info.offset);
                        outBuf.limit(info.offset + info.size);
                        // The codec's own timestamp is replaced, so video samples are spaced
                        // exactly one frame apart no matter when frames were drawn.
                        info.presentationTimeUs = this.nextPtsUs;
                        this.nextPtsUs = (1000000L / (long) this.config.frameRate) + info.presentationTimeUs;
                        MediaMuxer m = this.muxer;
                        if ((this.videoTrackIndex != -1) && m != null) {
                            m.writeSampleData(this.videoTrackIndex, outBuf, info);
                        }
                    }
                    enc.releaseOutputBuffer(next, false);
                    // end of stream reached
                    if ((info.flags & 4) != 0) {
                        return;
                    }
                }
            } while (this.running);

            // Reached only when running was cleared during an iteration; release copes with fields
            // that are already null.
            this.release();
        }
    }

    /**
     * Draining first keeps encoded output from piling up and brings audio level with the timestamp
     * this frame will get.
     */
    public final void drawFrame(int slide, int side, int trans, Bitmap a, Bitmap b, int alpha) {
        if (this.running && this.codec != null) {

            this.drainEncoder(false);

            // Audio is written up to nextPtsUs, the timestamp the next video sample will receive.
            this.drainAudio(this.nextPtsUs);
            Surface surf = this.inputSurface;
            if (surf != null) {
                if (this.running) {
                    try {
                        // Exceptions from locking, drawing or posting are swallowed, so a failed
                        // frame is skipped rather than ending the encode; Errors still propagate.
                        Canvas canvas = surf.lockCanvas(null);
                        if (canvas != null) {
                            try {
                                this.config.drawTimeline(canvas, slide, side, trans, a, b, alpha);
                            } catch (Throwable th) {
                                if (this.running) {
                                    // The canvas is posted even when drawing throws so the surface
                                    // is not left locked, unless release has run meanwhile.
                                    surf.unlockCanvasAndPost(canvas);
                                }
                                throw th;
                            }
                            if (this.running) {
                                surf.unlockCanvasAndPost(canvas);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    // Writes audio samples to the muxer until they catch up with the given video timestamp.
    public final void drainAudio(long videoPtsUs) {
        AudioProducerSource p;
        p = this.audioSource;
        if (p != null) {
            ByteBuffer b = this.audioBuffer;
            // Nothing is written until the muxer has started with an audio track, so audio for
            // early frames is left for later calls.
            if (b != null && !this.audioEndOfStream && this.muxerStarted && this.audioTrackIndex != -1) {
                MediaCodec.BufferInfo info = this.audioBufferInfo;
                // Example: with lastAudioPtsUs 40000 and videoPtsUs 66666, samples are written
                // until one stamped 66666 or later has been written, so audio can lead video by
                // one sample.
                while (this.running && !this.audioEndOfStream && this.lastAudioPtsUs < videoPtsUs) {
                    if (this.audioPending) {
                        this.audioPending = false;
                    } else if (!p.readSample(b, info)) {
                        // A failed read marks audio as ended, so no later call writes audio.
                        this.audioEndOfStream = true;
                        return;
                    }
                    this.lastAudioPtsUs = info.presentationTimeUs;
                    MediaMuxer m = this.muxer;
                    if (m != null) {
                        m.writeSampleData(this.audioTrackIndex, b, info);
                    }
                }
            }
        }
    }
}
