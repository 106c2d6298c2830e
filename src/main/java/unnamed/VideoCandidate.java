package unnamed;

import androidx.media3.common.Format;

/**
 * Scores one video track. Its fields feed compareCandidates, getType and isCompatible.
 */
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
            TrackGroupInfo trackGroup,
            int trackIndex,
            SelectionParameters parameters,
            int formatSupport,
            int selectionOverride,
            boolean isWithinConstraints) {
        super(mediaId, trackGroup, trackIndex);
        this.parameters = parameters;
        final int maskedSupport;
        final ImmutableList2 preferredMimeTypes = parameters.preferredMimeTypes;
        int bestMimeIndex;
        // maskedSupport holds the support bits that decide between supportType 2 and 1: 24 when
        // mixed support is allowed, 16 otherwise.
        if (parameters.allowMixedSupport) {
            maskedSupport = 24;
        } else {
            maskedSupport = 16;
        }
        ignoreMime = false;
        boolean withinMax = false;
        // A field equal to -1 is skipped, so an unset value never fails a limit. When
        // isWithinConstraints is false, withinMaxLimits stays false.
        if (isWithinConstraints) {
            Format thisFormat = trackFormat;
            if (thisFormat.r != -1 && thisFormat.r > parameters.maxWidth) {
                withinMax = false;
            } else if (thisFormat.s != -1 && thisFormat.s > parameters.maxHeight) {
                withinMax = false;
            } else if (thisFormat.t != -1.0f && thisFormat.t > parameters.maxFrameRate) {
                withinMax = false;
            } else if (thisFormat.i != -1 && thisFormat.i > parameters.maxBitrate) {
                withinMax = false;
            } else {
                withinMax = true;
            }
        }
        withinMaxLimits = withinMax;
        boolean nonNegative = false;
        // Same shape as the max check, but compared against zero. It is also false when
        // isWithinConstraints is false.
        if (isWithinConstraints) {
            Format thisFormat = trackFormat;
            if (thisFormat.r != -1 && thisFormat.r < 0) {
                nonNegative = false;
            } else if (thisFormat.s != -1 && thisFormat.s < 0) {
                nonNegative = false;
            } else if (thisFormat.t != -1.0f && thisFormat.t < 0.0f) {
                nonNegative = false;
            } else if (thisFormat.i != -1 && thisFormat.i < 0) {
                nonNegative = false;
            } else {
                nonNegative = true;
            }
        }
        hasNonNegativeLimits = nonNegative;
        isSupported = FormatSupportUtil.isSupported(formatSupport, false);
        Format thisFormat = trackFormat;
        // True from 10 upward; an unset -1 gives false.
        isHighFrameRate = thisFormat.t != -1.0f && thisFormat.t >= 10.0f;
        frameRate = thisFormat.i;
        // Product of r and s, or -1 when either is -1; e.g. 1920 and 1080 give 2073600.
        pixelCount = thisFormat.r != -1 && thisFormat.s != -1 ? thisFormat.r * thisFormat.s : -1;
        if (thisFormat.f != 0 && thisFormat.f == 0) {
            bestMimeIndex = Integer.MAX_VALUE;
        } else {
            bestMimeIndex = Integer.bitCount(0);
        }
        formatRank = bestMimeIndex;
        // True when f is 0 or has bit 0 set.
        isDefaultRole = thisFormat.f == 0 || (thisFormat.f & 1) != 0;
        bestMimeIndex = Integer.MAX_VALUE;
        // Index of the first matching preferred MIME type. It stays Integer.MAX_VALUE when m is
        // null or nothing matches.
        for (int i = 0; i < preferredMimeTypes.size(); i++) {
            if (thisFormat.m != null && thisFormat.m.equals(preferredMimeTypes.get(i))) {
                bestMimeIndex = i;
                break;
            }
        }
        preferredMimeIndex = bestMimeIndex;
        // isSecure needs 0x80 set and 0x100 clear within the 0x180 bits; isTunneled tests bit
        // 0x40.
        isSecure = (formatSupport & 0x180) == 128;
        isTunneled = (formatSupport & 0x40) == 64;
        // codecRank is 1 to 5 for the listed types in order, and 0 for null or unlisted ones.
        if (thisFormat.m == null) {
            bestMimeIndex = 0;
        } else {
            switch (thisFormat.m) {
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
        // exceedConstraints. It becomes 2 only with full support, all limit checks passing, i
        // known and a maskedSupport bit present; otherwise it is 1.
        if ((thisFormat.f & 0x4000) == 0 && FormatSupportUtil.isSupported(formatSupport, parameters.exceedCapabilities) && (withinMaxLimits || parameters.exceedConstraints)) {
            if (FormatSupportUtil.isSupported(formatSupport, false) && hasNonNegativeLimits && withinMaxLimits && thisFormat.i != -1) {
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

    /**
     * Criteria are applied in the order written. codecRank is compared only when v1 is both secure
     * and tunneled.
     */
    public static int compareCandidates(VideoCandidate v1, VideoCandidate v2) {
        ComparisonStep chain = ComparisonStep.START.compareBooleans(v1.isSupported, v2.isSupported).compareInts(v1.formatRank, v2.formatRank).compareBooleans(v1.isDefaultRole, v2.isDefaultRole).compareBooleans(v1.isHighFrameRate, v2.isHighFrameRate).compareBooleans(v1.withinMaxLimits, v2.withinMaxLimits).compareBooleans(v1.hasNonNegativeLimits, v2.hasNonNegativeLimits).compareWith(v1.preferredMimeIndex, v2.preferredMimeIndex, su3.a).compareBooleans(v1.isSecure, v2.isSecure).compareBooleans(v1.isTunneled, v2.isTunneled);
        if (v1.isSecure && v1.isTunneled) {
            chain = chain.compareInts(v1.codecRank, v2.codecRank);
        }
        return chain.result();
    }

    @Override
    public final int getType() {
        return supportType;
    }

    @Override
    public final boolean isCompatible(RendererSlot v) {
        VideoCandidate candidate = (VideoCandidate) v;
        if (ignoreMime || MathUtils.areEqual(trackFormat.m, candidate.trackFormat.m)) {
            parameters.getClass();
            return isSecure == candidate.isSecure && isTunneled == candidate.isTunneled;
        } else {
            return false;
        }
    }
}
