package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

public abstract class RendererSlot {
    public final int index;
    public final TrackGroup trackInfo;
    public final int groupIndex;
    public final Format format;

    public RendererSlot(int i, TrackGroup mappedTrackInfo, int i2) {
        this.index = i;
        this.trackInfo = mappedTrackInfo;
        this.groupIndex = i2;
        // The format is read once, so i2 must be a valid index into the group.
        this.format = mappedTrackInfo.getFormat(i2);
    }

    /** Whether this track can adapt with the other; a slot that does not say can not. */
    public boolean isCompatible(RendererSlot rendererSlot) {
        return false;
    }

    public abstract int getType();
}
