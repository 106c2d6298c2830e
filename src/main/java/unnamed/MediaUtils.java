/*
 * Static helpers with no shared state. One prepares an audio track for AAC output, either passing
 * AAC through or pairing a platform decoder with an AAC encoder, and one builds and loads an
 * inline banner for the reorder screen. The others count bits and parse Vorbis header and comment
 * packets from a ByteReader, where comment parsing reuses the header check.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.base.BaseMultiBannerAd;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;
import com.jalnorex.slideshow.features.order.ReorderImageActivity;

import java.nio.charset.StandardCharsets;

public abstract class MediaUtils {
    public static DecodedAudio decodeAudioFile(long targetDurationUs, String path) {
        // An empty path or a non-positive target returns null before any extractor is created.
        if (path.length() == 0 || targetDurationUs <= 0) {
            return null;
        }
        MediaExtractor mediaExtractor = new MediaExtractor();
        MediaFormat trackFormat;
        try {
            mediaExtractor.setDataSource(path);
            Integer audioTrack = null;
            // Takes the first track whose MIME type starts with audio/, and later audio tracks are
            // ignored.
            for (int i : kotlin.ranges.RangesKt.until(0, mediaExtractor.getTrackCount())) {
                String string = mediaExtractor.getTrackFormat(i).getString("mime");
                if (string != null && StringUtils2.startsWith(string, "audio/", false)) {
                    audioTrack = Integer.valueOf(i);
                    break;
                }
            }
            if (audioTrack == null) {
                mediaExtractor.release();
                return null;
            }
            mediaExtractor.selectTrack(audioTrack.intValue());
            trackFormat = mediaExtractor.getTrackFormat(audioTrack.intValue());
            // getClass throws NullPointerException on a null format, and the catch turns that into
            // a release and a null result.
            trackFormat.getClass();
        } catch (Exception e) {
            mediaExtractor.release();
            return null;
        }
        // A missing durationUs becomes 0, which passes the check below: 0 is kept, 500000 is
        // rejected and 1000000 is kept.
        long trackDurationUs = trackFormat.containsKey("durationUs") ? trackFormat.getLong("durationUs") : 0L;
        // Tracks with a known duration below one second are rejected
        if (1 <= trackDurationUs && trackDurationUs < 1000000) {
            mediaExtractor.release();
            return null;
        }
        String decoderMime = "";
        String trackMime = trackFormat.getString("mime");
        if ((trackMime == null ? "" : trackMime).equals("audio/mp4a-latm")) {
            // AAC input skips decoding, and the extractor is handed to PassthroughAudio instead of
            // being released.
            return new PassthroughAudio(mediaExtractor, trackFormat, trackDurationUs, targetDurationUs);
        }
        AacTranscoder aacTranscoder = new AacTranscoder(mediaExtractor, trackFormat, targetDurationUs);
        // Stays false unless initEncoder reports success; any exception in the try block also
        // leaves it false, which leads to the release below.
        boolean encoderReady = false;
        try {
            String string2 = trackFormat.getString("mime");
            if (string2 != null) {
                decoderMime = string2;
            }
            // Raw audio needs no decoder, so the extractor's own format is checked directly.
            if (!decoderMime.equals("audio/raw")) {
                MediaCodec createDecoderByType = MediaCodec.createDecoderByType(decoderMime);
                createDecoderByType.getClass();
                aacTranscoder.decoder = createDecoderByType;
                createDecoderByType.configure(trackFormat, null, null, 0);
                createDecoderByType.start();
                // Poll the decoder until it reports its output format
                int attempt = 0;
                while (true) {
                    // The poll timeout is 0, so after 300 tries without a format, trackFormat
                    // becomes null and no encoder is built.
                    if (attempt >= 300) {
                        trackFormat = null;
                        break;
                    }
                    int dequeueOutputBuffer = createDecoderByType.dequeueOutputBuffer(aacTranscoder.bufferInfo, 0L);
                    // -2 is MediaCodec.INFO_OUTPUT_FORMAT_CHANGED and -1 is INFO_TRY_AGAIN_LATER,
                    // which is answered by queueing more input; other negative codes only count as
                    // an attempt.
                    if (dequeueOutputBuffer == -2) {
                        trackFormat = createDecoderByType.getOutputFormat();
                        break;
                    }
                    if (dequeueOutputBuffer != -1) {
                        // An output buffer has already arrived, so its format is taken and the
                        // buffer goes to queueOutput.
                        if (dequeueOutputBuffer >= 0) {
                            trackFormat = createDecoderByType.getOutputFormat();
                            trackFormat.getClass();
                            aacTranscoder.queueOutput(createDecoderByType, dequeueOutputBuffer);
                            break;
                        }
                    } else {
                        aacTranscoder.queueInput(createDecoderByType);
                    }
                    attempt++;
                }
            }
            // Accepts a format with no pcm-encoding key or with encoding 2, which is 16-bit PCM;
            // anything else leaves the encoder unset.
            if (trackFormat != null && (!trackFormat.containsKey("pcm-encoding") || trackFormat.getInteger("pcm-encoding") == 2)) {
                aacTranscoder.sampleRate = trackFormat.getInteger("sample-rate");
                int channelCount = trackFormat.getInteger("channel-count");
                if (aacTranscoder.sampleRate > 0 && channelCount > 0) {
                    // Each 16-bit sample takes two bytes per channel, so stereo gives 4 bytes per
                    // frame.
                    aacTranscoder.bytesPerFrame = channelCount * 2;
                    MediaCodec createEncoderByType = MediaCodec.createEncoderByType("audio/mp4a-latm");
                    createEncoderByType.getClass();
                    aacTranscoder.encoder = createEncoderByType;
                    // The encoder keeps the decoded sample rate and channel count; profile 2 is
                    // AAC LC at 192000 bit/s with 65536-byte input buffers, and configure flag 1
                    // selects encoding.
                    MediaFormat createAudioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", aacTranscoder.sampleRate, channelCount);
                    createAudioFormat.setInteger("aac-profile", 2);
                    createAudioFormat.setInteger("bitrate", 192000);
                    createAudioFormat.setInteger("max-input-size", 65536);
                    createEncoderByType.configure(createAudioFormat, null, null, 1);
                    createEncoderByType.start();
                    encoderReady = aacTranscoder.initEncoder(createEncoderByType);
                }
            }
        } catch (Exception ignored) {
        }
        if (encoderReady) {
            return aacTranscoder;
        }
        // Every failure after construction goes through the transcoder's release instead of the
        // extractor's.
        aacTranscoder.release();
        return null;
    }

    public static final void setupInlineBanner(ReorderImageActivity reorderImageActivity) {
        BaseMultiBannerAd baseMultiBannerAd;
        // Does nothing for users with PREFS_PURCHASED set, or when the current banner has already
        // loaded.
        if (!new PrefsStore(reorderImageActivity).getBoolean("PREFS_PURCHASED") && ((baseMultiBannerAd = reorderImageActivity.bannerAd) == null || !baseMultiBannerAd.isLoaded())) {
            if (!ConnectivityUtils.isOnline(reorderImageActivity)) {
                // When offline, records the failure and hides the ad container without creating a
                // banner.
                reorderImageActivity.adLoadFailed = true;
                ViewAnimHelper.hide(reorderImageActivity.binding.layoutAds);
                return;
            }
            reorderImageActivity.adLoadFailed = false;
            ViewAnimHelper.setVisible(reorderImageActivity.binding.layoutAds);
            MultiBannerAd multiBannerAd = reorderImageActivity.bannerAd;
            // An earlier, unloaded banner is destroyed before its replacement is stored in the
            // same field.
            if (multiBannerAd != null) {
                multiBannerAd.destroy();
                reorderImageActivity.bannerAd = null;
            }
            MultiBannerAd newBannerAd = new MultiBannerAd(reorderImageActivity);
            newBannerAd.setUnitId("ca-app-pub-0000000000000000/0000000000", "YOUR_MAX_AD_UNIT_ID", "YOUR_AD_UNIT_ID", "");
            newBannerAd.setPlacement("INLINE_REORDER");
            newBannerAd.setCodeConfig(new ConfigBannerAd(0, 85, BannerAdType.INLINE.getValue()));
            newBannerAd.setListener(new AdCallbackHandler(reorderImageActivity, (byte) 15));
            reorderImageActivity.bannerAd = newBannerAd;
            reorderImageActivity.binding.layoutAds.removeAllViews();
            BannerView bannerView = new BannerView(reorderImageActivity, null);
            BundleUtils.attachView(-1, -1, reorderImageActivity.binding.layoutAds, bannerView);
            // Load only once the banner view has been laid out
            if (!bannerView.isLaidOut() || bannerView.isLayoutRequested()) {
                // BannerLayoutListener receives both the ad and the view, so loading waits for
                // layout; a view that is already laid out loads at once.
                bannerView.addOnLayoutChangeListener(new BannerLayoutListener(newBannerAd, bannerView));
            } else {
                newBannerAd.loadAd(bannerView);
            }
        }
    }

    /**
     * Counts bits up to the highest set one: 5 (binary 101) gives 3, 1 gives 1, and 0 or any
     * negative value gives 0.
     */
    public static int bitLength(int i) {
        int bits = 0;
        while (i > 0) {
            i >>>= 1;
            bits++;
        }
        return bits;
    }

    public static VorbisComment readVorbisComments(ByteReader byteReader, boolean checkHeader, boolean checkFramingBit) throws VorbisException {
        if (checkHeader) {
            // Type 3 is checked with quiet set to false, so a bad header throws instead of
            // returning false.
            checkVorbisHeader(3, byteReader, false);
        }
        // The vendor string is read and dropped; each length is an unsigned 32-bit value cast to
        // int.
        byteReader.readString((int) byteReader.readUnsignedInt(), StandardCharsets.UTF_8);
        String[] comments = new String[(int) byteReader.readUnsignedInt()];
        for (int i = 0; i < comments.length; i++) {
            comments[i] = byteReader.readString((int) byteReader.readUnsignedInt(), StandardCharsets.UTF_8);
        }
        // The framing check looks only at the low bit of the next byte, and it runs only when
        // requested.
        if (!checkFramingBit || (byteReader.readUnsignedByte() & 1) != 0) {
            return new VorbisComment(comments, (byte) 12);
        }
        throw VorbisException.create(null, "framing bit expected to be set");
    }

    // Expects the packet type followed by the bytes of "vorbis"
    public static boolean checkVorbisHeader(int headerType, ByteReader byteReader, boolean quiet) throws VorbisException {
        // Seven bytes are needed: one type byte and six letters.
        if (byteReader.bytesLeft() < 7) {
            if (!quiet) {
                throw VorbisException.create(null, "too short header: " + byteReader.bytesLeft());
            }
            return false;
        } else if (byteReader.readUnsignedByte() == headerType) {
            // Each read consumes a byte, so a mismatch leaves the reader partway through the
            // header.
            if (byteReader.readUnsignedByte() == 118 && byteReader.readUnsignedByte() == 111 && byteReader.readUnsignedByte() == 114 && byteReader.readUnsignedByte() == 98 && byteReader.readUnsignedByte() == 105 && byteReader.readUnsignedByte() == 115) {
                return true;
            }
            if (!quiet) {
                throw VorbisException.create(null, "expected characters 'vorbis'");
            }
            return false;
        } else if (quiet) {
            return false;
        } else {
            // The type prints in hex, so 3 gives "expected header type 3".
            throw VorbisException.create(null, "expected header type ".concat(Integer.toHexString(headerType)));
        }
    }
}
