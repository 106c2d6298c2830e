package unnamed;

public abstract class RendererSlot {
    public final int index;
    public final MappedTrackInfo trackInfo;
    public final int groupIndex;
    public final androidx.media3.common.b format;

    public RendererSlot(int i, MappedTrackInfo mappedTrackInfo, int i2) {
        this.index = i;
        this.trackInfo = mappedTrackInfo;
        this.groupIndex = i2;
        // The format is read once, so i2 must be a valid index into trackInfo.formats.
        this.format = mappedTrackInfo.formats[i2];
    }

    /**
     * Any argument that is not a SelectedTrackSlot throws ClassCastException. Otherwise the result
     * is always false.
     */
    public boolean canReuse(RendererSlot rendererSlot) {
        SelectedTrackSlot selected = (SelectedTrackSlot) rendererSlot;
        return false;
    }

    public abstract int getType();
}
