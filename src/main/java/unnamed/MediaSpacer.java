package unnamed;

/** An empty grid cell that pads a row. */
public final class MediaSpacer extends AbstractMediaItem {
}
