/*
 * Immutable description of one track group: the group, whether it is adaptive, and per-track
 * format-support levels and enabled flags. Both arrays are cloned, so later changes by the caller
 * do not reach this object. equals and hashCode use the group, the adaptive flag and both arrays.
 * size comes from the group's length and is left out of both.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupInfo {
    public final TrackGroup group;
    public final boolean adaptive;
    public final int[] formatSupport;
    public final boolean[] trackEnabled;
    public final int size;

    public TrackGroupInfo(TrackGroup trackGroup, boolean adaptiveSupported, int[] formatSupport, boolean[] trackEnabled) {
        this.size = trackGroup.length;
        // All three lengths must match. For example, a group of 3 tracks needs support and enabled
        // arrays of length 3 each.
        Assertions.checkArgument(size == formatSupport.length && size == trackEnabled.length);
        this.group = trackGroup;
        // A single track can never be adaptive
        this.adaptive = adaptiveSupported && size > 1;
        this.formatSupport = formatSupport.clone();
        this.trackEnabled = trackEnabled.clone();
    }

    public final boolean isTrackSupported(int n) {
        // n must lie in 0 to size-1. Only support level 4 returns true; every other level returns
        // false.
        return formatSupport[n] == 4;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        Class<?> clazz = object.getClass();
        if (TrackGroupInfo.class != clazz) {
            return false;
        }
        TrackGroupInfo other = (TrackGroupInfo) object;
        return this.adaptive == other.adaptive
                && this.group.equals(other.group)
                && Arrays.equals(this.formatSupport, other.formatSupport)
                && Arrays.equals(this.trackEnabled, other.trackEnabled);
    }

    @Override
    public final int hashCode() {
        // Computes ((group*31 + adaptive)*31 + formatHash)*31 + enabledHash over the same fields
        // that equals compares, so equal objects hash alike.
        int n = (group.hashCode() * 31 + (adaptive ? 1 : 0)) * 31;
        n = (Arrays.hashCode(formatSupport) + n) * 31;
        return Arrays.hashCode(trackEnabled) + n;
    }

    static {
        // Calls intToStringMaxRadix for 0, 1, 3 and 4 when the class loads and discards the
        // results.
        MathUtils.intToStringMaxRadix(0);
        MathUtils.intToStringMaxRadix(1);
        MathUtils.intToStringMaxRadix(3);
        MathUtils.intToStringMaxRadix(4);
    }
}
