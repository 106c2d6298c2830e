/*
 * Scores one video track of a TrackGroup for a renderer during track selection. The constructor
 * derives every ranking field once from the Format, the SelectionParameters and the renderer's
 * format-support bits. These include the limit checks, support flags, preferred MIME index, codec
 * rank and a selection type of 0, 1 or 2 that getType returns. compareCandidates orders two
 * candidates with a Guava ComparisonChain over these fields. isCompatible decides whether two
 * candidates can adapt together by MIME type and their secure and tunneling flags.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.RendererCapabilities;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

public final class VideoCandidate extends RendererSlot {

    public final boolean hasNonNegativeLimits;
    public final boolean ignoreMime;
    public final int frameRate;
    public final boolean isDefaultRole;
    public final boolean isHighFrameRate;
    public final boolean isSecure;
    public final boolean isSupported;
    public final boolean isTunneled;
    public final boolean withinMaxLimits;
    public final int formatRank;
    public final int pixelCount;
    public final SelectionParameters parameters;
    public final int preferredMimeIndex;
    public final int codecRank;
    public final int supportType;

    public VideoCandidate(
            int mediaId,
            TrackGroup trackGroup,
            int trackIndex,
            SelectionParameters parameters,
            int formatSupport,
            int selectionOverride,
            boolean isWithinConstraints) {
        super(mediaId, trackGroup, trackIndex);
        this.parameters = parameters;
        final int maskedSupport;
        final ImmutableList preferredMimeTypes = parameters.preferredVideoMimeTypes;
        int bestMimeIndex;
        // maskedSupport chooses which adaptive-support bits of formatSupport allow type 2. The
        // value 24 admits bits 8 and 16 when non-seamless adaptiveness is allowed; otherwise only
        // bit 16 counts.
        if (parameters.allowVideoNonSeamlessAdaptiveness) {
            maskedSupport = 24;
        } else {
            maskedSupport = 16;
        }
        ignoreMime = false;
        boolean withinMax = false;
        // Each known value must not exceed its parameter maximum, and -1 means unknown and passes.
        // For example, a width of 3840 fails against a maxVideoWidth of 1920. Without
        // isWithinConstraints the flag stays false.
        if (isWithinConstraints) {
            Format thisFormat = format;
            if (thisFormat.width != -1 && thisFormat.width > parameters.maxVideoWidth) {
                withinMax = false;
            } else if (thisFormat.height != -1 && thisFormat.height > parameters.maxVideoHeight) {
                withinMax = false;
            } else if (thisFormat.frameRate != -1.0f && thisFormat.frameRate > parameters.maxVideoFrameRate) {
                withinMax = false;
            } else if (thisFormat.bitrate != -1 && thisFormat.bitrate > parameters.maxVideoBitrate) {
                withinMax = false;
            } else {
                withinMax = true;
            }
        }
        withinMaxLimits = withinMax;
        boolean nonNegative = false;
        // Same walk over the fields, testing for negative values instead. It is likewise false
        // unless isWithinConstraints is set.
        if (isWithinConstraints) {
            Format thisFormat = format;
            if (thisFormat.width != -1 && thisFormat.width < 0) {
                nonNegative = false;
            } else if (thisFormat.height != -1 && thisFormat.height < 0) {
                nonNegative = false;
            } else if (thisFormat.frameRate != -1.0f && thisFormat.frameRate < 0.0f) {
                nonNegative = false;
            } else if (thisFormat.bitrate != -1 && thisFormat.bitrate < 0) {
                nonNegative = false;
            } else {
                nonNegative = true;
            }
        }
        hasNonNegativeLimits = nonNegative;
        // This is the strict check, so FORMAT_EXCEEDS_CAPABILITIES doesn't count here.
        isSupported = isSupported(formatSupport, false);
        Format thisFormat = format;
        // A rate of 10 fps or more counts as high, and an unknown rate of -1 does not.
        isHighFrameRate = thisFormat.frameRate != -1.0f && thisFormat.frameRate >= 10.0f;
        frameRate = thisFormat.bitrate;
        // Product of width and height, or -1 when either is -1; e.g. 1920 and 1080 give 2073600.
        pixelCount = thisFormat.width != -1 && thisFormat.height != -1 ? thisFormat.width * thisFormat.height : -1;
        if (thisFormat.roleFlags != 0 && thisFormat.roleFlags == 0) {
            bestMimeIndex = Integer.MAX_VALUE;
        } else {
            bestMimeIndex = Integer.bitCount(0);
        }
        formatRank = bestMimeIndex;
        // True when the role flags are 0 or has bit 0 set.
        isDefaultRole = thisFormat.roleFlags == 0 || (thisFormat.roleFlags & 1) != 0;
        bestMimeIndex = Integer.MAX_VALUE;
        // Index of the first matching preferred MIME type. It stays Integer.MAX_VALUE when the MIME type is
        // null or nothing matches.
        for (int i = 0; i < preferredMimeTypes.size(); i++) {
            if (thisFormat.sampleMimeType != null && thisFormat.sampleMimeType.equals(preferredMimeTypes.get(i))) {
                bestMimeIndex = i;
                break;
            }
        }
        preferredMimeIndex = bestMimeIndex;
        // Secure requires bit 128 set and bit 256 clear within the 0x180 mask, so 0x180 gives
        // false. Tunneling is bit 0x40 on its own.
        isSecure = (formatSupport & 0x180) == 128;
        isTunneled = (formatSupport & 0x40) == 64;
        // Known MIME types rank from 1 for video/avc up to 5 for video/dolby-vision. A null or any
        // other type gives 0.
        if (thisFormat.sampleMimeType == null) {
            bestMimeIndex = 0;
        } else {
            switch (thisFormat.sampleMimeType) {
                case "video/avc":
                    bestMimeIndex = 1;
                    break;
                case "video/x-vnd.on2.vp9":
                    bestMimeIndex = 2;
                    break;
                case "video/hevc":
                    bestMimeIndex = 3;
                    break;
                case "video/av01":
                    bestMimeIndex = 4;
                    break;
                case "video/dolby-vision":
                    bestMimeIndex = 5;
                    break;
                default:
                    bestMimeIndex = 0;
                    break;
            }
        }
        codecRank = bestMimeIndex;
        int i = 0;
        // supportType stays 0 when flag 0x4000 is set, support fails, or the limits fail without
        // exceedConstraints. It becomes 2 only with full support, all limit checks passing, the bitrate
        // known and a maskedSupport bit present; otherwise it is 1.
        if ((thisFormat.roleFlags & 0x4000) == 0 && isSupported(formatSupport, parameters.exceedRendererCapabilitiesIfNecessary) && (withinMaxLimits || parameters.exceedVideoConstraintsIfNecessary)) {
            // Take full support, all limits passing, a bitrate of 2000000 and bit 16 in
            // formatSupport: that gives 2. The same format with a bitrate of -1 gives 1.
            if (isSupported(formatSupport, false) && hasNonNegativeLimits && withinMaxLimits && thisFormat.bitrate != -1) {
                if ((maskedSupport & formatSupport) != 0) {
                    i = 2;
                } else {
                    i = 1;
                }
            } else {
                i = 1;
            }
        }
        supportType = i;
    }

    public static int compareCandidates(VideoCandidate v1, VideoCandidate v2) {
        // Each step decides only when all earlier steps tie. compareFalseFirst ranks true above
        // false, and the reversed natural order ranks a lower preferred MIME index above a higher
        // one.
        ComparisonChain chain = ComparisonChain.start().compareFalseFirst(v1.isSupported, v2.isSupported).compare(v1.formatRank, v2.formatRank).compareFalseFirst(v1.isDefaultRole, v2.isDefaultRole).compareFalseFirst(v1.isHighFrameRate, v2.isHighFrameRate).compareFalseFirst(v1.withinMaxLimits, v2.withinMaxLimits).compareFalseFirst(v1.hasNonNegativeLimits, v2.hasNonNegativeLimits).compare(v1.preferredMimeIndex, v2.preferredMimeIndex, Ordering.natural().reverse()).compareFalseFirst(v1.isSecure, v2.isSecure).compareFalseFirst(v1.isTunneled, v2.isTunneled);
        // The codecRank step is added only when v1 itself is both secure and tunneled.
        if (v1.isSecure && v1.isTunneled) {
            chain = chain.compare(v1.codecRank, v2.codecRank);
        }
        return chain.result();
    }

    /** Whether the renderer handles the format, or may exceed its capabilities when allowed. */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int support = RendererCapabilities.getFormatSupport(formatSupport);
        return support == C.FORMAT_HANDLED || (allowExceedsCapabilities && support == C.FORMAT_EXCEEDS_CAPABILITIES);
    }

    @Override
    public final int getType() {
        return supportType;
    }

    @Override
    public final boolean isCompatible(RendererSlot v) {
        VideoCandidate candidate = (VideoCandidate) v;
        // ignoreMime is set to false in the constructor, so matching MIME types are required.
        // Candidates must also match on both the secure and tunneling flags.
        if (ignoreMime || MathUtils.areEqual(format.sampleMimeType, candidate.format.sampleMimeType)) {
            parameters.getClass();
            return isSecure == candidate.isSecure && isTunneled == candidate.isTunneled;
        } else {
            return false;
        }
    }
}
