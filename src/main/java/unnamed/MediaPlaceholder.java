package unnamed;

/** A grid cell that stands for media still loading. */
public final class MediaPlaceholder extends AbstractMediaItem {
}
