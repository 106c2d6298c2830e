/*
 * Scores one video format of a track group against track parameters and renderer support flags,
 * computing all fields once in the constructor. compareRanking orders candidates by support,
 * language, role, channel, label, limit and MIME-preference fields. compareCodecCapability orders
 * them by HDR, pixel count, codec rank, the software-only flag and bitrate. getSupportLevel
 * reports 0, 1 or 2, and isSameTrack matches candidates that share a MIME type and both hardware
 * flags.
 */
package unnamed;

import java.util.Objects;

public final class VideoFormatCandidate extends FormatCandidate {

    public final boolean formatSupported;
    public final int supportLevel;
    public final TrackParameters params;
    public final boolean withinMaxLimits;
    public final boolean isHighFrameRate;
    public final int bitrate;
    public final int pixelCount;
    public final boolean withinMinLimits;
    public final int languageIndex;
    public final int languageScore;
    public final int labelScore;
    public final boolean isDefaultRole;
    public final int roleScore;
    public final int mimeIndex;
    public final int channelScore;
    public final boolean isHardwareAccelerated;
    public final boolean isSoftwareOnly;
    public final boolean isHardwareRequired;
    public final String sampleMimeType;
    public final int mimeRank;
    public final boolean isHdr;

    public VideoFormatCandidate(
            int rendererIndex,
            TrackGroup trackGroup,
            int formatIndex,
            TrackParameters params,
            int trackSupport,
            String language,
            boolean checkLimits) {
        super(rendererIndex, trackGroup, formatIndex);
        this.params = params;

        // Adaptive support bits that allow the highest support level
        int preferredHdrMask = params.preferHdr ? 24 : 16;
        ImmutableList preferredMimeTypes = params.preferredVideoMimeTypes;
        ImmutableList preferredLanguages = params.preferredVideoLanguages;

        boolean formatSupported = false;
        // An unknown value (-1) passes the max-limit checks, and the chain stops at the first
        // dimension that fails. Example: width 1920 with maxVideoWidth 1280 gives false without
        // checking height. When checkLimits is false, the flag stays false.
        if (checkLimits) {
            Format format = this.format;
            formatSupported = format.width == -1 || format.width <= params.maxVideoWidth;
            if (formatSupported) {
                format = this.format;
                formatSupported = format.height == -1 || format.height <= params.maxVideoHeight;
                if (formatSupported) {
                    format = this.format;
                    formatSupported =
                            format.frameRate == -1 || format.frameRate <= (float) params.maxVideoFrameRate;
                    if (formatSupported) {
                        format = this.format;
                        formatSupported = format.bitrate == -1 || format.bitrate <= params.maxVideoBitrate;
                    }
                }
            }
        }
        this.withinMaxLimits = formatSupported;
        // The min-limit checks use the same chain with a lower bound of 0. They also stay false
        // when checkLimits is false.
        formatSupported = false;
        if (checkLimits) {
            Format format = this.format;
            formatSupported = format.width == -1 || format.width >= 0;
            if (formatSupported) {
                format = this.format;
                formatSupported = format.height == -1 || format.height >= 0;
                if (formatSupported) {
                    format = this.format;
                    formatSupported =
                            format.frameRate == -1 || format.frameRate >= 0;
                    if (formatSupported) {
                        format = this.format;
                        formatSupported = format.bitrate == -1 || format.bitrate >= 0;
                    }
                }
            }
        }
        this.withinMinLimits = formatSupported;
        // Support without the fallback setting; it is the first field compareRanking compares.
        this.formatSupported = RendererSupport.isSupported(trackSupport, false);
        Format format = this.format;
        // A frame rate of 10 or above counts as high; an unknown rate (-1) never does.
        this.isHighFrameRate = format.frameRate != -1.0F && format.frameRate >= 10.0F;
        this.bitrate = this.format.bitrate;
        // Example: 1920x1080 gives 2073600. If either side is unknown, the count is -1.
        this.pixelCount = this.format.width != -1 && this.format.height != -1
                ? this.format.width * this.format.height
                : -1;

        // Takes the first preferred language with a positive match score. With no match, the index
        // stays Integer.MAX_VALUE and the score stays 0.
        int languageIndex = Integer.MAX_VALUE;
        int languageScore = 0;
        for (int i = 0; i < preferredLanguages.size(); ++i) {
            int score = FormatUtil.getMatchScore(this.format, (String) preferredLanguages.get(i), false);
            if (score > 0) {
                languageIndex = i;
                languageScore = score;
                break;
            }
        }

        this.languageIndex = languageIndex;
        this.languageScore = languageScore;
        this.roleScore = this.format.selectionFlags != 0 && this.format.selectionFlags == 0
                ? Integer.MAX_VALUE
                : Integer.bitCount(0);
        this.isDefaultRole = this.format.selectionFlags == 0 || (this.format.selectionFlags & 1) != 0;
        // The third argument is true only when getDecoderInfo returns null for that language.
        this.labelScore = FormatUtil.getMatchScore(this.format, language, FormatUtil.getDecoderInfo(language) == null);

        String sampleMimeType2 = this.format.sampleMimeType;
        // Keeps only the trackSupport bits under mask 0x180. When they equal 256, a MIME type
        // derived from the format replaces the sample type if one can be derived.
        int decoderSupport = trackSupport & 0x180;
        if (decoderSupport == 256) {
            String mimeType = MimeUtils.deriveMimeType(this.format);
            if (mimeType != null) {
                sampleMimeType2 = mimeType;
            }
        }

        // Index of the first preferred MIME type equal to the possibly derived sample type. It is
        // Integer.MAX_VALUE when none matches or the type is null.
        int mimeIndex = Integer.MAX_VALUE;
        for (int i = 0; i < preferredMimeTypes.size(); ++i) {
            if (sampleMimeType2 != null && sampleMimeType2.equals(preferredMimeTypes.get(i))) {
                mimeIndex = i;
                break;
            }
        }

        this.mimeIndex = mimeIndex;
        this.channelScore = FormatUtil.getChannelScore(this.format, params.preferredAudioChannelCounts);
        // Masked values 128 and 256 both count as accelerated, but only 128 sets isSoftwareOnly.
        // So a candidate with 128 has both flags true.
        this.isHardwareAccelerated = decoderSupport == 128 || decoderSupport == 256;
        this.isSoftwareOnly = decoderSupport == 128;
        this.isHardwareRequired = (trackSupport & 64) == 64;
        this.sampleMimeType = sampleMimeType2;
        // Ranks the five listed types from 1 to 5; a null or any other MIME type ranks 0.
        this.mimeRank = this.sampleMimeType == null ? 0 :
                switch (this.sampleMimeType) {
                    case "video/avc" -> 1;
                    case "video/x-vnd.on2.vp9" -> 2;
                    case "video/hevc" -> 3;
                    case "video/av01" -> 4;
                    case "video/dolby-vision" -> 5;
                    default -> 0;
                };

        boolean isHdr = false;
        // HDR is only set for software-only candidates with color info whose transfer is 6 or 7.
        if (this.isSoftwareOnly) {
            ColorInfo colorInfo = this.format.colorInfo;
            ColorInfo defaultColor = ColorInfo.DEFAULT;
            if (colorInfo != null) {
                int colorTransfer = colorInfo.colorTransfer;
                isHdr = colorTransfer == 7 || colorTransfer == 6;
            }
        }
        this.isHdr = isHdr;

        // The level is 0 in three cases: selection flag 0x4000 is set, support fails even with the
        // fallback setting, or the format is over the max limits without exceedVideoLimits. Level
        // 2 also needs support without fallback, both limit checks passing, a known bitrate, and a
        // trackSupport bit inside preferredHdrMask. Example: preferHdr false gives mask 16, so 16
        // must be set.
        int supportLevel = 0;
        if ((this.format.selectionFlags & 0x4000) == 0
                && RendererSupport.isSupported(trackSupport, params.allowVideoFallback)
                && (this.withinMaxLimits || params.exceedVideoLimits)) {
            supportLevel = 1;
            if (RendererSupport.isSupported(trackSupport, false)
                    && this.withinMinLimits
                    && this.withinMaxLimits
                    && this.format.bitrate != -1
                    && (preferredHdrMask & trackSupport) != 0) {
                supportLevel = 2;
            }
        }
        this.supportLevel = supportLevel;
    }

    /**
     * languageIndex, channelScore and mimeIndex go through ReverseOrder. The other fields use the
     * chain's plain boolean and int comparisons.
     */
    public static int compareRanking(VideoFormatCandidate o1, VideoFormatCandidate o2) {
        ReverseOrder order = ReverseOrder.INSTANCE;
        return CompareChain.START
                .compareBoolean(o1.formatSupported, o2.formatSupported)
                .compare(o1.languageIndex, o2.languageIndex, order)
                .compareInt(o1.languageScore, o2.languageScore)
                .compareInt(o1.roleScore, o2.roleScore)
                .compare(o1.channelScore, o2.channelScore, order)
                .compareBoolean(o1.isDefaultRole, o2.isDefaultRole)
                .compareInt(o1.labelScore, o2.labelScore)
                .compareBoolean(o1.isHighFrameRate, o2.isHighFrameRate)
                .compareBoolean(o1.withinMaxLimits, o2.withinMaxLimits)
                .compareBoolean(o1.withinMinLimits, o2.withinMinLimits)
                .compare(o1.mimeIndex, o2.mimeIndex, order)
                .compareBoolean(o1.isHardwareAccelerated, o2.isHardwareAccelerated)
                .compareBoolean(o1.isHardwareRequired, o2.isHardwareRequired)
                .result();
    }

    public static int compareCodecCapability(VideoFormatCandidate o1, VideoFormatCandidate o2) {
        // The ordering for pixel count and bitrate is picked from o1 alone: FormatUtil.ORDERING
        // when o1 is within max limits and supported, and a new FallbackOrdering otherwise.
        ValueOrdering bitrateOrdering =
                o1.withinMaxLimits && o1.formatSupported ? FormatUtil.ORDERING : new FallbackOrdering();
        // Throws NullPointerException if o1.params is null, and has no other effect.
        o1.params.getClass();
        CompareChain chain = CompareChain.START
                .compareBoolean(o1.isHdr, o2.isHdr)
                .compare(o1.pixelCount, o2.pixelCount, bitrateOrdering);
        // mimeRank is only compared when o1 is both hardware accelerated and hardware required.
        if (o1.isHardwareAccelerated && o1.isHardwareRequired) {
            chain = chain.compareInt(o1.mimeRank, o2.mimeRank);
        }
        return chain
                .compareBoolean(o1.isSoftwareOnly, o2.isSoftwareOnly)
                .compare(o1.bitrate, o2.bitrate, bitrateOrdering)
                .result();
    }

    @Override
    public int getSupportLevel() {
        return this.supportLevel;
    }

    @Override
    public boolean isSameTrack(FormatCandidate other) {
        // The cast throws ClassCastException for any other FormatCandidate subtype. Objects.equals
        // compares MIME types safely when either is null.
        VideoFormatCandidate videoOther = (VideoFormatCandidate) other;
        return (
                Objects.equals(sampleMimeType, videoOther.sampleMimeType)
                        && isHardwareAccelerated == videoOther.isHardwareAccelerated
                        && isHardwareRequired == videoOther.isHardwareRequired
        );
    }
}
