/*
 * Immutable value describing a playback position: the period and window identifiers and indices,
 * the media item, the position and content position in milliseconds, and the ad group and ad
 * indices. equals and hashCode both cover all nine fields, so equal instances hash alike. toString
 * adds content position and ad details only when adGroupIndex is not -1.
 */
package unnamed;

import java.util.Objects;

public final class PositionInfo {
    public final long contentPositionMs;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final MediaItemInfo mediaItem;
    public final Object periodUid;
    public final int periodIndex;
    public final long positionMs;
    public final Object windowUid;
    public final int windowIndex;

    static {
        String name = AudioFormats.NAME;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
    }

    /**
     * Window and period indices must be zero or more; for example, windowIndex -1 fails
     * checkArgument. Ad indices are not checked.
     */
    public PositionInfo(Object obj, int i, MediaItemInfo item, Object obj2, int i2, long j, long j2, int i3, int i4) {
        Assertions.checkArgument(i >= 0);
        Assertions.checkArgument(i2 >= 0);
        this.periodUid = obj;
        this.windowIndex = i;
        this.mediaItem = item;
        this.windowUid = obj2;
        this.periodIndex = i2;
        this.positionMs = j;
        this.contentPositionMs = j2;
        this.adGroupIndex = i3;
        this.adIndexInAdGroup = i4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only exact PositionInfo instances can be equal.
        if (obj == null || PositionInfo.class != obj.getClass()) {
            return false;
        }
        PositionInfo positionInfo = (PositionInfo) obj;
        return this.windowIndex == positionInfo.windowIndex && this.periodIndex == positionInfo.periodIndex && this.positionMs == positionInfo.positionMs && this.contentPositionMs == positionInfo.contentPositionMs && this.adGroupIndex == positionInfo.adGroupIndex && this.adIndexInAdGroup == positionInfo.adIndexInAdGroup && Objects.equals(this.mediaItem, positionInfo.mediaItem) && Objects.equals(this.periodUid, positionInfo.periodUid) && Objects.equals(this.windowUid, positionInfo.windowUid);
    }

    @Override
    public final int hashCode() {
        // The hash lists the fields in a different order from equals but includes the same nine,
        // which keeps it consistent with equals.
        return Objects.hash(new Object[]{this.periodUid, Integer.valueOf(this.windowIndex), this.mediaItem, this.windowUid, Integer.valueOf(this.periodIndex), Long.valueOf(this.positionMs), Long.valueOf(this.contentPositionMs), Integer.valueOf(this.adGroupIndex), Integer.valueOf(this.adIndexInAdGroup)});
    }

    @Override
    public final String toString() {
        int i = this.windowIndex;
        int i2 = this.periodIndex;
        StringBuilder sb = new StringBuilder();
        // Writes the window and period indices with their labels into the builder.
        ExceptionUtil.appendPair(i, i2, "mediaItem=", ", period=", sb);
        sb.append(", pos=");
        sb.append(this.positionMs);
        String s = sb.toString();
        // An adGroupIndex of -1 means no ad, so the text ends after the position. Any other value
        // adds contentPos, adGroup and ad.
        if (this.adGroupIndex == -1) {
            return s;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(s);
        sb2.append(", contentPos=");
        sb2.append(this.contentPositionMs);
        return ExceptionUtil.appendPairAndBuild(this.adGroupIndex, this.adIndexInAdGroup, ", adGroup=", ", ad=", sb2);
    }
}
