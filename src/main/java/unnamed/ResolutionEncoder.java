/*
 * Probes the largest H.264 surface-input encoder size the device accepts and records it in prefs.
 * configureEncoder stores maxResolution, derives a 9:16 size, creates, configures and starts an
 * encoder, and when configuration fails it lowers maxResolution one step and recurses. Every path
 * calls release, which tears down the codec and surface, sets the quality flag from the stored
 * value and logs it to analytics.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

public final class ResolutionEncoder {
    public Surface inputSurface = null;
    public short maxResolution;
    public MediaCodec codec;

    public final void configureEncoder(PrefsStore prefs) {
        prefs.putInt(this.maxResolution, "PREFS_RESO_MAX");
        try {
            new MediaCodec.BufferInfo();
            int width = this.maxResolution;
            // maxResolution is the short side: 1080 gives (1080 / 9) * 16 = 1920 and 320 gives 568
            // after truncation; an odd value is lowered by one so both sides stay even.
            int height = (int) ((width / 9.0f) * 16.0f);
            if (width % 2 == 1) {
                width--;
            }
            if (height % 2 == 1) {
                height--;
            }
            MediaFormat createVideoFormat = MediaFormat.createVideoFormat("video/avc", width, height);
            createVideoFormat.getClass();
            // 2130708361 is COLOR_FormatSurface
            createVideoFormat.setInteger("color-format", 2130708361);
            // Bitrate is 15 times the pixel count, e.g. 1080 x 1920 gives 31,104,000.
            createVideoFormat.setInteger("bitrate", (int) (width * 15.0f * height));
            createVideoFormat.setInteger("frame-rate", 30);
            createVideoFormat.setInteger("i-frame-interval", 5);
            MediaCodec mediaCodec;
            try {
                mediaCodec = MediaCodec.createEncoderByType("video/avc");
                this.codec = mediaCodec;
            } catch (Exception e) {
                // If no encoder can be created, 720 is recorded without probing further.
                prefs.putInt(720, "PREFS_RESO_MAX");
                release(prefs);
                return;
            }
            try {
                // 1 is CONFIGURE_FLAG_ENCODE
                mediaCodec.configure(createVideoFormat, null, null, 1);
                MediaCodec mediaCodec2 = this.codec;
                mediaCodec2.getClass();
                this.inputSurface = mediaCodec2.createInputSurface();
                MediaCodec mediaCodec3 = this.codec;
                mediaCodec3.getClass();
                mediaCodec3.start();
            } catch (Exception e) {
                // The encoder rejected this size: retry with the next lower resolution.
                short s = this.maxResolution;
                // Steps are 1440 to 1080 to 720 to 480 to 320; any other value, 320 included,
                // stays unchanged.
                if (s != 480) {
                    if (s != 720) {
                        if (s != 1080) {
                            if (s == 1440) {
                                this.maxResolution = (short) 1080;
                            }
                        } else {
                            this.maxResolution = (short) 720;
                        }
                    } else {
                        this.maxResolution = (short) 480;
                    }
                } else {
                    this.maxResolution = (short) 320;
                }
                // An unchanged value means no lower step is left, so the search ends with the
                // failing size still stored.
                if (this.maxResolution == s) {
                    release(prefs);
                    return;
                }
                try {
                    // The failed codec is released before the retry; any error doing so is
                    // ignored.
                    mediaCodec.release();
                } catch (Exception e2) {
                }
                this.codec = null;
                // Depth is bounded by the step chain: at most four retries starting from 1440.
                configureEncoder(prefs);
                return;
            }
        } catch (Exception e) {
            prefs.putInt(720, "PREFS_RESO_MAX");
            release(prefs);
        }
        // On success the started encoder is torn down here too, so only the stored size outlives
        // this call.
        release(prefs);
    }

    public final void release(PrefsStore prefs) {
        MediaCodec mediaCodec = this.codec;
        if (mediaCodec != null) {
            try {
                try {
                    // stop and release errors are both swallowed, and release runs even when stop
                    // throws.
                    mediaCodec.stop();
                } finally {
                    try {
                        mediaCodec.release();
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e2) {
            }
        }
        this.codec = null;
        Surface surface = this.inputSurface;
        if (surface != null) {
            try {
                surface.release();
            } catch (Exception e3) {
            }
        }
        this.inputSurface = null;
        prefs.getClass();
        // An unset value reads as 0, which clears the quality flag.
        int i = prefs.prefs.getInt("PREFS_RESO_MAX", 0);
        // e.g. a stored 1080 turns the flag on, and 720 turns it off.
        if (i < 980) {
            prefs.putBoolean2("PREFS_SHOW_QUALITY", false);
        } else {
            prefs.putBoolean2("PREFS_SHOW_QUALITY", true);
        }
        Analytics analytics = Analytics.INSTANCE;
        Bundle bundle = new Bundle();
        bundle.putString("MaxResolution", i + "");
        AnalyticsEvent2 analyticsEvent = new AnalyticsEvent2(bundle, "Quaility_MaxResolution_String");
        analytics.getClass();
        Analytics.log(analyticsEvent);
    }
}
